/*
 * Walks a loan application from the home screen's button to the sent request. It covers choosing
 * type and tenor, the refusal while the agreement box is unticked, the confirmation summary, a
 * wrong PIN and then the right one. A fresh home screen at the end shows the new request among the
 * pending loans.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.koperasi.pemu.transpinjaman.TransPinjaman;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanApplicationTest {
    /**
     * Continuing from the confirmation opens a PIN dialog. The PIN is only typed and no button is
     * pressed, so the result checked after each call follows from entering the text alone.
     */
    private static void enterPin(Dialog confirm, String pin) {
        confirm.findViewById(R.id.button_lanjut).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.pin) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.pin)).setText(pin);
    }

    @Test
    public void theRightPinSendsTheApplicationAndClosesTheScreen() throws Exception {
        MainActivity home = TestApp.home();
        home.binding.fab.performClick();
        TransPinjaman screen = Robolectric.buildActivity(TransPinjaman.class, TestApp.nextStarted(home)).setup().get();
        MaterialAutoCompleteTextView tenor = screen.findViewById(R.id.list_tenor);
        CheckBox agree = screen.findViewById(R.id.setuju);
        agree.setChecked(true);
        TestApp.choose(screen.findViewById(R.id.list_jenis), 1);
        // The tenor choices arrive after a type is chosen, so the tenor field is used only once
        // its adapter exists.
        TestApp.waitFor(() -> tenor.getAdapter() != null);
        // Choosing a type unticks the agreement box, so the box is ticked again before the second
        // submit.
        assertFalse(agree.isChecked());
        TestApp.choose(tenor, 1);
        ((TextView) screen.findViewById(R.id.input_jumlah)).setText("6000000");
        screen.findViewById(R.id.button_ajukan).performClick();
        assertEquals("Isi data dengan benar", ShadowToast.getTextOfLatestToast());

        agree.setChecked(true);
        screen.findViewById(R.id.button_ajukan).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("PR - Pinjaman Reguler\n12 Bulan\nRp 6.000.000", ((TextView) confirm.findViewById(R.id.ringkasan)).getText().toString());

        enterPin(confirm, "000000");
        assertEquals("Pin yang anda masukan salah.!", ShadowToast.getTextOfLatestToast());
        // The confirmation dialog stays and is reused for the next attempt.
        assertFalse(screen.isFinishing());

        enterPin(confirm, "123456");
        TestApp.waitFor(screen::isFinishing);
        assertEquals("Berhasil Mengajukan Pinjaman", ShadowToast.getTextOfLatestToast());
        assertFalse(confirm.isShowing());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestApp.waitFor(() -> again.binding.pager.getAdapter() != null);
        // Two pending loans, one more than the single pending row ListsTest expects: the request
        // just sent.
        assertEquals(2, ((app.ui2.PendingLoanFragment) TestApp.page(again, 10)).loans.size());
        assertTrue(again.jenisPinjaman.contains("Pinjaman Reguler"));
    }
}
