package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.loan.simulasi.BillFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillTest {
    @Test
    public void billShowsItsListsTotalAndArrearsAndOpensTheLoanDetail() throws Exception {
        MainActivity home = TestApp.home();
        BillFragment bill = TestApp.page(home, 2);

        assertEquals(2, bill.loanAdapter.getItemCount());
        assertEquals(2, bill.savingsAdapter.getItemCount());
        assertEquals(1, bill.depositAdapter.getItemCount());
        assertEquals(View.GONE, bill.binding.emptytitipan.getVisibility());
        // loans 1.120.000 + 530.000, savings 150.000, deposit 25.000, payroll 225.000
        assertEquals("Rp 2.050.000", bill.binding.total.getText().toString());
        assertEquals("Rp 1.900.000", bill.binding.totalpayroll.getText().toString());
        assertEquals("Rp 150.000", bill.binding.totaltunggakan.getText().toString());
        assertEquals(View.VISIBLE, bill.binding.keterangan.getVisibility());
        assertEquals("Fix", bill.binding.status.getText().toString());

        bill.binding.cvPinjaman.performClick();
        Intent detail = TestApp.nextStarted(home);
        assertEquals(DetailPotonganPinjaman.class.getName(), detail.getComponent().getClassName());
        assertEquals("101|102", detail.getStringExtra("idksp"));
    }
}
