/*
 * Runs BillFragment inside a Robolectric activity and checks how it renders a bill JSON. It covers
 * the title and status of a planned versus a fixed bill, the arrears card, the empty-list notices,
 * the total, and whether tapping the loan card starts an activity.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.loan.simulasi.BillFragment;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillRulesTest {
    /**
     * commitNow takes the fragment through creation at once, so its binding is filled when show
     * returns. Firebase is initialized only if absent, because initializing the default app twice
     * throws.
     */
    private static BillFragment show(String bill) throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        if (FirebaseApp.getApps(host).isEmpty()) FirebaseApp.initializeApp(host);
        BillFragment fragment = new BillFragment(new JSONObject(bill));
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aPlanShowsNoArrearsAndEmptyListsTheirNotice() throws Exception {
        BillFragment plan = show("{pinjaman:[], simpanan:[{idtrans:'S', potongan:'100000', jenis:'Wajib'}], titipan:[],"
                + "pemi1:'1', pemi2:'2', pemi3:'3', judul:'', status:false, tunggakan:{payroll:0, keterangan:''}}");
        assertEquals("Belum Fix", plan.binding.status.getText().toString());
        assertEquals("INFORMASI RENCANA TAGIHAN PAYROLL", plan.binding.judul.getText().toString());
        assertEquals(View.GONE, plan.binding.cvTunggakan.getVisibility());
        assertEquals(View.VISIBLE, plan.binding.emptypinjaman.getVisibility());
        assertEquals(View.GONE, plan.binding.rvpinjaman.getVisibility());
        // The expected 100.006 is the one savings deduction of 100000 plus pemi1 to pemi3 (1 + 2 +
        // 3), grouped with a dot.
        assertEquals("Rp 100.006", plan.binding.total.getText().toString());
        plan.binding.cvPinjaman.performClick();
        // With status false, tapping the loan card starts no activity.
        assertEquals(null, TestApp.nextStarted(plan.requireActivity()));
    }

    @Test
    public void aFixedBillPaidInFullHidesItsNote() throws Exception {
        BillFragment paid = show("{pinjaman:[{idtrans:'P', potongan:'500', jenis:'Pinjaman'}], simpanan:[], titipan:[],"
                + "pemi1:'0', pemi2:'0', pemi3:'0', judul:'', status:true, tunggakan:{payroll:500, keterangan:'x'}}");
        assertEquals("INFORMASI TAGIHAN PAYROLL", paid.binding.judul.getText().toString());
        assertEquals(View.VISIBLE, paid.binding.cvTunggakan.getVisibility());
        // The expected Rp 0 matches payroll 500 less the single 500 loan deduction.
        assertEquals("Rp 0", paid.binding.totaltunggakan.getText().toString());
        assertEquals(View.GONE, paid.binding.keterangan.getVisibility());
        paid.binding.cvPinjaman.performClick();
        // The started Intent carries the loan's idtrans as "idksp", the extra that
        // DetailPotonganPinjaman reads.
        assertEquals("P", TestApp.nextStarted(paid.requireActivity()).getStringExtra("idksp"));
    }
}
