/*
 * Drives the loan simulation page: choosing a loan type and tenor, entering an amount, and reading
 * the bottom sheet of results. The remaining-ceiling and payout figures on that sheet change as
 * existing loans are ticked for topup. Further tests cover an amount that would push the ceiling
 * below zero and a topup larger than the new loan. Every type and tenor choice goes through
 * chooseLoan, which waits for the tenor list that a type choice reloads.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.loan.simulasi.LoanSimulationFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoanSimulationTest {
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The tenor list is held by the dropdown named warehouseDropdown. Its adapter is captured
     * before the type is chosen, and the wait lasts until a different adapter is set. Without it,
     * the tenor choice could land on the previous type's list.
     */
    private static LoanSimulationFragment chooseLoan(MainActivity home, int type, int tenor) {
        LoanSimulationFragment simulation = TestApp.page(home, 0);
        Object earlierTenors = simulation.binding.warehouseDropdown.getAdapter();
        TestApp.choose(simulation.binding.categoryDropdown, type);
        TestApp.waitFor(() -> simulation.binding.warehouseDropdown.getAdapter() != earlierTenors);
        TestApp.choose(simulation.binding.warehouseDropdown, tenor);
        return simulation;
    }

    @Test
    public void simulationShowsTheServersResultAndATopupMovesTheCeiling() throws Exception {
        MainActivity home = TestApp.home();
        LoanSimulationFragment simulation = TestApp.page(home, 0);
        // The field starts with the ceiling, 6.500.000, from which the sheet's remaining ceiling
        // below is derived.
        assertEquals("Rp 6.500.000", simulation.binding.nameInput.getText().toString());
        simulation.binding.saveButton.performClick();
        // Saving before a type and tenor are chosen is refused.
        assertEquals("Isi data dengan benar", ShadowToast.getTextOfLatestToast());

        chooseLoan(home, 0, 0);
        assertEquals(2, simulation.tenorList.size());
        assertEquals("3 Bulan", simulation.tenorList.get(1).toString());
        chooseLoan(home, 1, 0);
        assertEquals(5, simulation.tenorList.size());
        simulation.binding.priceInput.setText("10000000");
        assertEquals("Rp 10.000.000", simulation.binding.priceInput.getText().toString());

        simulation.binding.saveButton.performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Pinjaman Reguler", text(sheet, R.id.jenispinjaman));
        assertEquals("Rp 10.000.000", text(sheet, R.id.jumlahpinjaman));
        // 10.000.000 over 6 months is 1.666.666,67, shown rounded to 1.666.667. With the 100.000
        // fee the monthly total is 1.766.667.
        assertEquals("Rp 1.666.667", text(sheet, R.id.jmlangsuran));
        assertEquals("6 Bulan", text(sheet, R.id.tenor));
        assertEquals("Rp 100.000", text(sheet, R.id.jmljasa));
        assertEquals("Rp 1.766.667", text(sheet, R.id.totalangsuran1));
        // 6.500.000 minus the 1.766.667 monthly total leaves 4.733.333.
        assertEquals("Rp 4.733.333", text(sheet, R.id.sisaplafon));
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.listpinjaman).getVisibility());

        RecyclerView topups = sheet.findViewById(R.id.rvpinjaman);
        TestApp.waitFor(() -> topups.findViewHolderForAdapterPosition(0) != null);
        LoanSimulationFragment.TopupAdapter.TopupViewHolder first = (LoanSimulationFragment.TopupAdapter.TopupViewHolder) topups.findViewHolderForAdapterPosition(0);
        first.checkBox.performClick();
        // Ticking the first topup raises the remaining ceiling by 1.000.001, to 5.733.334.
        assertEquals("Rp 5.733.334", text(sheet, R.id.sisaplafon));
        assertEquals("Rp 120.000", text(sheet, R.id.pokok));
        assertEquals("Rp 9.654.999", text(sheet, R.id.totalpencariran));

        // a row bound again keeps the payout; a recycled row shows its own loan unticked
        topups.getAdapter().bindViewHolder(first, 0);
        assertTrue(first.checkBox.isChecked());
        assertEquals("Rp 9.654.999", text(sheet, R.id.totalpencariran));
        // Binding the same holder to row 1 must not carry over the tick from row 0.
        topups.getAdapter().bindViewHolder(first, 1);
        assertFalse(first.checkBox.isChecked());

        // a new simulation starts with no topup ticked
        simulation.binding.saveButton.performClick();
        // Waits for a sheet other than the earlier one, so the checks below read the new
        // simulation.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != sheet && ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        Dialog again = ShadowDialog.getLatestDialog();
        RecyclerView newTopups = again.findViewById(R.id.rvpinjaman);
        TestApp.waitFor(() -> newTopups.findViewHolderForAdapterPosition(0) != null);
        ((LoanSimulationFragment.TopupAdapter.TopupViewHolder) newTopups.findViewHolderForAdapterPosition(0)).checkBox.performClick();
        // The first click on the new sheet gives the same 120.000 as the first tick did before, so
        // no topup carried over.
        assertEquals("Rp 120.000", text(again, R.id.pokok));
    }

    @Test
    public void aCeilingBelowZeroAsksBeforeSimulating() throws Exception {
        // With type 0's first tenor, 8.000.000 leaves the remaining ceiling below zero, so a
        // message dialog opens instead of the sheet.
        LoanSimulationFragment simulation = chooseLoan(TestApp.home(), 0, 0);
        simulation.binding.priceInput.setText("8000000");
        simulation.binding.saveButton.performClick();
        assertTrue(TestApp.dialogText(R.id.pesannya).startsWith("Sisa Plafon Tidak Mencukupi"));
    }

    @Test
    public void aTopupBeyondTheLoanIsRefusedAndUnticked() throws Exception {
        LoanSimulationFragment simulation = chooseLoan(TestApp.home(), 0, 1);
        simulation.binding.priceInput.setText("1000000");
        simulation.binding.saveButton.performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        RecyclerView topups = ShadowDialog.getLatestDialog().findViewById(R.id.rvpinjaman);
        // Row 1 is polled because it may not be bound yet when the sheet first appears.
        TestApp.waitFor(() -> topups.findViewHolderForAdapterPosition(1) != null);
        CheckBox second = ((LoanSimulationFragment.TopupAdapter.TopupViewHolder) topups.findViewHolderForAdapterPosition(1)).checkBox;
        second.performClick();

        androidx.appcompat.app.AlertDialog refusal = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Jumlah Pinjaman Tidak Mencukupi Melakukan Topup.", ((TextView) refusal.findViewById(android.R.id.message)).getText().toString());
        // Pressing OK on the refusal must leave the box unticked and topupList empty, so nothing
        // from the refused tick stays counted.
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.waitFor(() -> true);
        assertFalse(second.isChecked());
        assertTrue(simulation.topupList.isEmpty());
    }
}
