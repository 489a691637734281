/*
 * Each run starts from TestApp.restart, so the drawn screens reflect the server's shipped data.
 * show renders the whole window at a fixed 1080 by 1920 and prints the visible texts depth-first.
 */
package com.koperasi.pemu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): launches Login against the server stand-in, writes the screen to
 * target/ and prints its texts; with -Dnokartu and -Dpassword it signs in and shows the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        TestApp.restart();
        String nokartu = System.getProperty("nokartu");
        if (nokartu == null) {
            show(Robolectric.buildActivity(Login.class).setup().get(), "login");
            return;
        }
        Login login = TestApp.signIn(nokartu, System.getProperty("password"));
        // The screen is drawn before waitFor lets the main looper run, so the server's answer to
        // the sign-in has not been handled yet.
        show(login, "login");
        TestApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        // The activity is built from the intent that Login started, so whatever Login put in it
        // reaches MainActivity.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, TestApp.nextStarted(login)).setup().get();
        // A non-empty banner list is also awaited so the home screenshot has its slider filled.
        TestApp.waitFor(() -> home.binding.pager.getAdapter() != null && !home.bannerUrls.isEmpty());
        show(home, "home");
    }

    private static void show(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // target/ must already exist, since FileOutputStream throws FileNotFoundException
        // otherwise.
        try (FileOutputStream out = new FileOutputStream("target/screen-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + name + " (target/screen-" + name + ".png)");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
