/*
 * Drives the profile page: the session fields it shows, logging out through a confirmation dialog,
 * a password change refused for a mismatched confirmation, and a PIN change that a later sign-in
 * picks up. The fill helper types into the latest dialog and presses its positive button, so the
 * right dialog must be open before it is called.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import app.loan.simulasi.ProfileFragment;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Takes ids and values in pairs. Each value is an int written with String.valueOf, so leading
     * zeros cannot be entered, and an odd count throws ArrayIndexOutOfBoundsException at i + 1.
     */
    private static androidx.appcompat.app.AlertDialog fill(int... idsAndTexts) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((TextInputLayout) dialog.findViewById(idsAndTexts[i])).getEditText().setText(String.valueOf(idsAndTexts[i + 1]));
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> true);
        return dialog;
    }

    @Test
    public void profileShowsTheSessionAndLogoutClearsIt() throws Exception {
        MainActivity home = TestApp.home();
        ProfileFragment profile = TestApp.page(home, 3);
        assertEquals("Budi Santoso", profile.binding.nama.getText().toString());
        assertEquals("31700007", profile.binding.nokartu.getText().toString());
        assertEquals("01 Januari 1985", profile.binding.tgllahir.getText().toString());
        assertEquals("0123456789007 (Budi Santoso)", profile.binding.rekening.getText().toString());
        assertEquals("BRI", profile.binding.idbank.getText().toString());
        // The credit ceiling is shown Rupiah-formatted.
        assertEquals("Rp 30.000.000", profile.binding.maxkredit.getText().toString());

        // Logging out asks first; the positive button of that dialog confirms.
        profile.binding.btnLogout.performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> true);
        assertEquals(Login.class.getName(), TestApp.nextStarted(home).getComponent().getClassName());
        // The stored member id is cleared and home finishes.
        assertEquals("", profile.session.prefs.getString("anggota_id", ""));
        assertTrue(home.isFinishing());
    }

    @Test
    public void mismatchedPasswordsSendNothing() throws Exception {
        MainActivity home = TestApp.home();
        ProfileFragment profile = TestApp.page(home, 3);
        profile.binding.btnResetPsw.performClick();
        fill(R.id.passwordnow, 1, R.id.new_password, 2, R.id.re_new_password, 3);

        assertEquals("Konfirmasi Password Baru Tidak Sama.", ShadowToast.getTextOfLatestToast());
        // The mismatch is caught before any request: the loading dialog is not showing and no
        // screen was started.
        assertFalse(profile.session.loadingDialog.dialog.isShowing());
        assertNull(TestApp.nextStarted(home));
    }

    @Test
    public void pinResetStoresTheNewPin() throws Exception {
        MainActivity home = TestApp.home();
        ProfileFragment profile = TestApp.page(home, 3);
        profile.binding.btnResetPin.performClick();
        fill(R.id.pinnow, 123456, R.id.new_pin, 246810, R.id.re_new_pin, 246810);

        // The PIN change ends by starting another screen, which is awaited before the toast is
        // read.
        TestApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals("PIN berhasil diubah", ShadowToast.getTextOfLatestToast());
        Login login = TestApp.signIn("31700007", "rahasia7");
        // Signing in again stores the PIN returned at sign-in, which must now be the new one.
        TestApp.waitFor(() -> !login.helper.prefs.getString("pin", "").isEmpty());
        assertEquals("246810", login.helper.prefs.getString("pin", ""));
    }
}
