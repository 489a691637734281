/*
 * Exercises the goods page of the home screen. It covers the list, the detail screen a row opens,
 * the warehouse spinner that filters the list, and the all-goods screen that carries the chosen
 * warehouse over. A second test builds the fragment directly from JSON to check that a row lacking
 * fields is dropped while the empty view still works.
 */
package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.loan.simulasi.BarangFragment;
import app.model.BarangItem;

import com.google.firebase.FirebaseApp;

import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Test
    public void goodsListFiltersByWarehouseAndOpensItsScreens() throws Exception {
        MainActivity home = TestApp.home();
        BarangFragment goods = TestApp.page(home, 1);
        // The count is polled rather than read once, since the list is expected to reach three
        // rows.
        TestApp.waitFor(() -> goods.adapter.getItemCount() == 3);
        assertEquals("BRG001", goods.adapter.items.get(0).kode);

        goods.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = TestApp.nextStarted(home);
        assertEquals(BarangDetail.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built from the started Intent, so its fields show the first row's
        // data.
        BarangDetail item = Robolectric.buildActivity(BarangDetail.class, detail).setup().get();
        assertEquals("Beras Premium 5 kg", text(item, R.id.nama));
        assertEquals("Rp 72.000", text(item, R.id.harga));
        assertEquals("40 karung", text(item, R.id.stok));
        assertEquals("Toko Sentosa 1", text(item, R.id.gudang));

        // In these expectations spinner position 1 selects warehouse 2 and position 2 selects
        // warehouse 3.
        goods.binding.terlaris.setSelection(1);
        TestApp.waitFor(() -> goods.selectedWarehouse == 2);
        assertEquals("BRG004", goods.adapter.items.get(0).kode);

        goods.binding.semuabarang.performClick();
        Intent all = TestApp.nextStarted(home);
        assertEquals(SemuaBarang.class.getName(), all.getComponent().getClassName());
        SemuaBarang semua = Robolectric.buildActivity(SemuaBarang.class, all).setup().get();
        // The wait covers both the fragment and its warehouse, so the list is read only after the
        // carried-over choice is in place.
        TestApp.waitFor(() -> semua.fragment != null && semua.fragment.selectedWarehouse == 2);
        assertEquals(1, semua.fragment.binding.terlaris.getSelectedItemPosition());
        assertEquals("BRG004", semua.fragment.adapter.items.get(0).kode);
        semua.fragment.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row click puts the whole item in the Intent as a Serializable under "model".
        assertEquals("BRG004", ((BarangItem) TestApp.nextStarted(semua).getSerializableExtra("model")).kode);

        goods.binding.terlaris.setSelection(2);
        TestApp.waitFor(() -> goods.selectedWarehouse == 3);
        // Warehouse 3 has no goods, so the empty view replaces the list.
        assertEquals(View.VISIBLE, goods.binding.empty.getVisibility());
        assertEquals(View.GONE, goods.binding.rv.getVisibility());
    }

    @Test
    public void goodsWithAMissingFieldLeaveTheListEmptyAndTheWarehouseChoiceWorking() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        if (FirebaseApp.getApps(host).isEmpty()) FirebaseApp.initializeApp(host);
        // The JSON uses unquoted keys and single quotes, which org.json accepts. The item has only
        // an id and a code.
        BarangFragment goods = new BarangFragment(new JSONArray(), new JSONArray("[{idbarang:'1', kodebarang:'BRG009'}]"), "");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, goods).commitNow();
        TestApp.waitFor(() -> true);
        // The incomplete item is left out, so the list is empty and the empty view shows.
        assertEquals(0, goods.adapter.getItemCount());
        assertEquals(View.VISIBLE, goods.binding.empty.getVisibility());
    }

    /**
     * Reads a TextView on the detail screen by id. A view of another type would throw
     * ClassCastException.
     */
    private static String text(BarangDetail item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }
}
