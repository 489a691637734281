/*
 * Lists the shopping deductions for one period. It posts the "periode" Intent extra to the
 * tagihan/belanja endpoint through DialogHelper. It turns each object of the response's data array
 * into a BillFragment.Deduction and shows them with BillFragment's adapter. It then switches
 * between the list and the empty notice with the same helper BillFragment uses.
 */
package com.koperasi.pemu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DialogHelper;
import app.loan.simulasi.BillFragment;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class DetailPotonganBelanja extends AppCompatActivity {
    public DialogHelper helper;
    public ArrayList<BillFragment.Deduction> items = new ArrayList<>();
    public BillFragment.DeductionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.detailbelanja);
        RecyclerView rv = findViewById(R.id.rvbelanja);
        MaterialTextView empty = findViewById(R.id.emptybelanja);
        // The adapter is given the items list itself, so the callback refills that same list and
        // notifies the adapter rather than creating a new one.
        adapter = new BillFragment.DeductionAdapter(items, this, this);
        rv.setAdapter(adapter);
        helper = new DialogHelper(this, this);

        HashMap<String, String> map = new HashMap<>();
        map.put("periode", getIntent().getStringExtra("periode"));
        helper.submitMessage("tagihan/belanja", map, (key, response) -> {
            JSONArray data = response.getJSONArray("data");
            // Clearing first keeps a repeated response from duplicating rows.
            items.clear();
            for (int i = 0; i < data.length(); i++) {
                JSONObject deduction = data.getJSONObject(i);
                items.add(new BillFragment.Deduction(
                        deduction.getString("idtrans")
                        , deduction.getString("potongan")
                        , deduction.getString("jenis")
                ));
            }
            BillFragment.updateListVisibility(items, rv, empty);
            adapter.notifyDataSetChanged();
        });
    }
}
