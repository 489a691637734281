/*
 * Shows the details of one loan. It sends the "idksp" extra to pinjaman/detail and, once the reply
 * arrives, places a LoanFragment built from its data array as the whole content of the screen.
 */
package com.koperasi.pemu;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogHelper;
import app.ui2.LoanFragment;

import java.util.HashMap;

public class DetailPotonganPinjaman extends AppCompatActivity {
    public DialogHelper helper;
    public LoanFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new DialogHelper(this, this);
        HashMap<String, String> map = new HashMap<>();
        map.put("idksp", getIntent().getStringExtra("idksp"));
        helper.submitMessage("pinjaman/detail", map, (key, response) -> {
            fragment = new LoanFragment(response.getJSONArray("data"));
            // There is no layout of its own, so android.R.id.content is the container. commitNow
            // applies the replacement at once.
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        });
    }
}
