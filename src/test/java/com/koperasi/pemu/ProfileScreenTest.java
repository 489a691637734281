package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.loan.simulasi.ProfileFragment;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreenTest {
    @Test
    public void profileShowsTheStoredSession() {
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context);
        context.getSharedPreferences("com.koperasi.pemu", Context.MODE_PRIVATE).edit()
                .putString("nama", "Budi Santoso").putString("gapok", "6500000").putString("maxlimit", "1").putString("maxkredit", "2").putString("maxmlg", "3")
                .putString("rekening", "123").putString("nmrekening", "Budi")
                .putString("tgllahir", "1985-03-09").putString("linkfoto", "http://127.0.0.1:1/").commit();
        ActivityController<BarangDetail> controller = Robolectric.buildActivity(BarangDetail.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ProfileFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        BarangDetail activity = controller.get();
        assertEquals("Budi Santoso", ((TextView) activity.findViewById(R.id.nama)).getText().toString());
        assertEquals("Rp 6.500.000", ((TextView) activity.findViewById(R.id.gapok)).getText().toString());
        assertEquals("09 Maret 1985", ((TextView) activity.findViewById(R.id.tgllahir)).getText().toString());
        assertEquals("123 (Budi)", ((TextView) activity.findViewById(R.id.rekening)).getText().toString());
    }
}
