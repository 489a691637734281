/*
 * Checks the row counts and first-row texts of the savings, mutation and loan list pages on the
 * home screen. Two helpers read the RecyclerView with id rv on any page. One counts the adapter's
 * items, and the other waits until row 0 has a view holder and reads one of its TextViews.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.LoanFragment;
import app.ui2.PendingLoanFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {
    private static String firstRow(Fragment page, int id) {
        RecyclerView list = page.requireView().findViewById(R.id.rv);
        // Row 0 is polled because its view holder exists only after layout. For an empty list this
        // condition never becomes true.
        TestApp.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    private static int rows(Fragment page) {
        return ((RecyclerView) page.requireView().findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    @Test
    public void savingsAndMutationListsShowTheirRows() throws Exception {
        MainActivity home = TestApp.home();
        // Indexed by page minus 4: page 4 has 3 rows and page 8 has 10.
        int[] counts = {3, 2, 2, 3, 10};
        for (int page = 4; page <= 8; page++) {
            assertEquals(counts[page - 4], rows(TestApp.page(home, page)));
        }
        Fragment wajib = TestApp.page(home, 4);
        assertEquals("MT71001", firstRow(wajib, R.id.nomutasi));
        assertEquals("Setoran wajib November", firstRow(wajib, R.id.keterangan));
        // Amounts show a type letter, a dash, then the Rupiah value.
        assertEquals("K - Rp 100.000", firstRow(wajib, R.id.nominal));
        assertEquals("25 November 2024", firstRow(wajib, R.id.tgl));
    }

    @Test
    public void loansLeaveOutCompletedTenorsAndPendingOnesShow() throws Exception {
        MainActivity home = TestApp.home();
        LoanFragment loans = TestApp.page(home, 9);
        // Two loans, the same count HomeTest expects for page 9's list.
        assertEquals(2, loans.loans.size());
        assertEquals("3/12", firstRow(loans, R.id.infotenor));
        assertEquals("Rp 9.000.000", firstRow(loans, R.id.saldopokok));

        PendingLoanFragment pending = TestApp.page(home, 10);
        assertEquals(1, rows(pending));
        assertEquals("Menunggu Persetujuan", firstRow(pending, R.id.ketstatus));
        RecyclerView list = pending.requireView().findViewById(R.id.rv);
        // On a pending loan the principal-balance label is hidden.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lsaldopokok).getVisibility());
    }
}
