/*
 * Shows one goods item, passed in as a serialized BarangItem under the Intent extra "model", in
 * the item_barang layout. It displays the photo, name, code, the price formatted as rupiah, the
 * stock joined with its unit, and the warehouse name.
 */
package com.koperasi.pemu;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogHelper;
import app.model.BarangItem;

import com.google.android.material.textview.MaterialTextView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class BarangDetail extends AppCompatActivity {
    public BarangItem model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.item_barang);
        // The extra must be present: a missing one leaves model null, and the next line then
        // throws.
        model = (BarangItem) getIntent().getSerializableExtra("model");

        // Picasso loads the photo asynchronously. noimage is shown while the photo loads and again
        // if the load fails.
        RequestCreator requestCreator = Picasso.with(this).load(model.foto);
        requestCreator.placeholder(R.drawable.noimage);
        requestCreator.error(R.drawable.noimage);
        requestCreator.into(findViewById(R.id.foto), null);

        ((MaterialTextView) findViewById(R.id.nama)).setText(model.nama);
        ((MaterialTextView) findViewById(R.id.kode)).setText(model.kode);
        ((MaterialTextView) findViewById(R.id.harga)).setText(DialogHelper.formatRupiah(model.harga));
        ((MaterialTextView) findViewById(R.id.stok)).setText(model.stok + " " + model.satuan);
        MaterialTextView gudang = findViewById(R.id.gudang);
        gudang.setText(model.namaGudang);
        gudang.setVisibility(View.VISIBLE);
    }
}
