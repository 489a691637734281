package com.koperasi.pemu;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import app.loan.simulasi.BarangFragment;
import app.model.BarangItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoodsTest {
    @Test
    public void goodsListFiltersByWarehouseAndOpensItsScreens() throws Exception {
        MainActivity home = TestApp.home();
        BarangFragment goods = TestApp.page(home, 1);
        TestApp.waitFor(() -> goods.adapter.getItemCount() == 3);
        assertEquals("BRG001", goods.adapter.items.get(0).kode);

        goods.binding.rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = TestApp.nextStarted(home);
        assertEquals(BarangDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("BRG001", ((BarangItem) detail.getSerializableExtra("model")).kode);

        goods.binding.terlaris.setSelection(1);
        TestApp.waitFor(() -> goods.selectedWarehouse == 2);
        assertEquals("BRG004", goods.adapter.items.get(0).kode);

        goods.binding.terlaris.setSelection(2);
        TestApp.waitFor(() -> goods.selectedWarehouse == 3);
        assertEquals(View.VISIBLE, goods.binding.empty.getVisibility());
        assertEquals(View.GONE, goods.binding.rv.getVisibility());

        goods.binding.semuabarang.performClick();
        Intent all = TestApp.nextStarted(home);
        assertEquals(SemuaBarang.class.getName(), all.getComponent().getClassName());
        assertEquals(3, all.getIntExtra("gudang", 0));
    }
}
