/*
 * Checks signing in. A correct card number and password start the home screen and store the
 * member's id, name and PIN in preferences. A wrong password shows the server's message and stores
 * nothing, and a stored member id skips the form.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Runs before every test, so each one starts from TestApp.restart's state rather than a
     * session left by another test.
     */
    @Before
    public void start() throws Exception {
        TestApp.restart();
    }

    @Test
    public void memberSignsInAndLandsOnHome() {
        Login login = TestApp.signIn("31700007", "rahasia7");
        // The test polls until a next screen has been started before reading it.
        TestApp.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), TestApp.nextStarted(login).getComponent().getClassName());
        assertEquals("7", login.helper.prefs.getString("anggota_id", ""));
        assertEquals("Budi Santoso", login.helper.prefs.getString("nama", ""));
        assertEquals("123456", login.helper.prefs.getString("pin", ""));
    }

    @Test
    public void wrongPasswordShowsTheServerMessage() {
        Login login = TestApp.signIn("31700007", "salah");

        assertEquals("Nomor kartu atau password salah", TestApp.dialogText(R.id.pesannya));
        assertNull(TestApp.nextStarted(login));
        assertEquals("", login.helper.prefs.getString("anggota_id", ""));
    }

    @Test
    public void storedSessionOpensHomeAtOnce() {
        // Writing anggota_id into the preferences file named after the package is enough for Login
        // to start the home screen during setup, with no waiting.
        RuntimeEnvironment.getApplication().getSharedPreferences("com.koperasi.pemu", Context.MODE_PRIVATE)
                .edit().putString("anggota_id", "7").commit();
        Login login = Robolectric.buildActivity(Login.class).setup().get();

        assertEquals(MainActivity.class.getName(), TestApp.nextStarted(login).getComponent().getClassName());
    }
}
