/*
 * Opens the home screen, moves to its bill page and checks the loan, savings and deposit lists,
 * the three money totals and the status label. It then follows the loan and shopping cards into
 * their detail screens. Each detail screen is built from the Intent the bill page started, so the
 * extras that Intent carries are what the detail screen loads from.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.loan.simulasi.BillFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillTest {
    @Test
    public void billShowsItsListsTotalAndArrearsAndOpensItsDeductionDetails() throws Exception {
        MainActivity home = TestApp.home();
        BillFragment bill = TestApp.page(home, 2);

        assertEquals(2, bill.loanAdapter.getItemCount());
        assertEquals(2, bill.savingsAdapter.getItemCount());
        assertEquals(1, bill.depositAdapter.getItemCount());
        assertEquals(View.GONE, bill.binding.emptytitipan.getVisibility());
        // loans 1.120.000 + 530.000, savings 150.000, deposit 25.000, payroll 225.000
        assertEquals("Rp 2.050.000", bill.binding.total.getText().toString());
        // The expected figures fit together: 2.050.000 minus the 150.000 arrears is this 1.900.000
        // payroll total.
        assertEquals("Rp 1.900.000", bill.binding.totalpayroll.getText().toString());
        assertEquals("Rp 150.000", bill.binding.totaltunggakan.getText().toString());
        assertEquals(View.VISIBLE, bill.binding.keterangan.getVisibility());
        assertEquals("Fix", bill.binding.status.getText().toString());

        bill.binding.cvPinjaman.performClick();
        Intent detail = TestApp.nextStarted(home);
        assertEquals(DetailPotonganPinjaman.class.getName(), detail.getComponent().getClassName());
        // The extra is expected as two values joined by a pipe, and the screen built from it below
        // holds two loans.
        assertEquals("101|102", detail.getStringExtra("idksp"));
        DetailPotonganPinjaman loans = Robolectric.buildActivity(DetailPotonganPinjaman.class, detail).setup().get();
        // The fragment is waited for before the assertions below read its loan list.
        TestApp.waitFor(() -> loans.fragment != null);
        assertEquals(2, loans.fragment.loans.size());
        assertEquals("PJ2024100101", loans.fragment.loans.get(0).kdTrans);

        // this month's purchases: pemi 1 100.000 + 50.000, pemi 2 75.000; last month's is not billed
        assertEquals("Rp 150.000", bill.binding.pemi1.getText().toString());
        bill.binding.cvBelanja.performClick();
        Intent shopping = TestApp.nextStarted(home);
        DetailPotonganBelanja month = Robolectric.buildActivity(DetailPotonganBelanja.class, shopping).setup().get();
        // Three rows: the two pemi 1 purchases and the one pemi 2 purchase, so index 2 is the pemi
        // 2 row. Its deduction is a bare digit string, not Rupiah-formatted.
        TestApp.waitFor(() -> month.items.size() == 3);
        assertEquals("Kredit Barang Elektronik (Pemi 2)", month.items.get(2).jenis);
        assertEquals("75000", month.items.get(2).potongan);

        // The same Intent is reused with a different period. No purchases are expected for that
        // period, so the empty view shows and the list hides.
        shopping.putExtra("periode", "2000-01");
        DetailPotonganBelanja none = Robolectric.buildActivity(DetailPotonganBelanja.class, shopping).setup().get();
        TestApp.waitFor(() -> none.findViewById(R.id.emptybelanja).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, none.findViewById(R.id.rvbelanja).getVisibility());
    }
}
