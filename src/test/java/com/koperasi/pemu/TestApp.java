package com.koperasi.pemu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialog.VolleySingleton;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Runs the app as a member would, against a fresh stubs/server.py. */
public final class TestApp {
    private static Process server;

    private TestApp() {
    }

    /** A fresh server (its data as shipped) and a fresh app: no session, no request queue of an earlier test. */
    public static void restart() throws Exception {
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
        server = new ProcessBuilder("python3", "stubs/server.py").redirectErrorStream(true).start();
        new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        VolleySingleton.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context);
    }

    /** Lets the app's main looper run until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("the app did not get there in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Login signIn(String nokartu, String password) {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        ((TextView) login.findViewById(R.id.edit_nama)).setText(nokartu);
        ((TextInputLayout) login.findViewById(R.id.input_price)).getEditText().setText(password);
        login.findViewById(R.id.button_save).performClick();
        return login;
    }

    /** Signs in as the first stub member and opens the home screen once its pages are built. */
    public static MainActivity home() throws Exception {
        return homeController().get();
    }

    public static ActivityController<MainActivity> homeController() throws Exception {
        restart();
        Login login = signIn("31700007", "rahasia7");
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).setup();
        waitFor(() -> home.get().binding.pager.getAdapter() != null);
        return home;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(MainActivity home, int position) {
        home.binding.pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        return (T) home.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + position);
    }

    /** Picks an entry of a dropdown as a tap on it does: the text, then the item listener. */
    public static void choose(AutoCompleteTextView dropdown, int position) {
        ListView list = new ListView(dropdown.getContext());
        list.setAdapter(dropdown.getAdapter());
        dropdown.setText(String.valueOf(dropdown.getAdapter().getItem(position)), false);
        dropdown.getOnItemClickListener().onItemClick(list, null, position, position);
    }

    public static Intent nextStarted(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for a new dialog holding the given view id and answers that view's text. */
    public static String dialogText(int id) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
