package com.koperasi.pemu;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.dialog.VolleySingleton;

import com.google.firebase.FirebaseApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Starts stubs/server.py for the tests and drives the paused main looper until the app is done. */
public final class StubServer {
    private static Process process;

    private StubServer() {
    }

    /** A fresh server (its data as shipped) and a fresh app: no session, no cached request queue. */
    public static void restart() throws Exception {
        if (process != null) {
            process.destroy();
            process.waitFor();
        }
        process = new ProcessBuilder("python3", "stubs/server.py").redirectErrorStream(true).start();
        new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        VolleySingleton.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context);
    }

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
}
