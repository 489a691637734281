/*
 * Shows the full goods catalogue. It fetches barang/semua and fills the screen with a
 * BarangFragment built from the categories, goods and link in the reply.
 */
package com.koperasi.pemu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogHelper;
import app.loan.simulasi.BarangFragment;

import java.util.HashMap;

import org.json.JSONObject;

public class SemuaBarang extends AppCompatActivity {
    public DialogHelper helper;
    public BarangFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new DialogHelper(this, this);
        helper.submitMessage("barang/semua", new HashMap<>(), (key, response) -> {
            JSONObject data = response.getJSONObject("data");
            fragment = new BarangFragment(data.getJSONArray("kategori"), data.getJSONArray("barang"), data.getString("linkbarang"));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
            // commitNow creates the fragment's views before this line reads its binding. The
            // "gudang" extra counts from 1: the default 1 selects position 0, and a value of 3
            // selects position 2.
            fragment.binding.terlaris.setSelection(getIntent().getIntExtra("gudang", 1) - 1);
        });
    }
}
