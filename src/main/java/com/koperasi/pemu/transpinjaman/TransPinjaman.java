/*
 * Reads the loan types passed as a JSON string in the "jenis" extra and offers them in the first
 * dropdown. The LoanItemClickListener is given the same selection holders, checkbox and dropdowns
 * that onOptionSelected works on. The submit button checks the form, builds the request parameters
 * and opens a confirmation sheet. Continuing from that sheet opens a PIN sheet whose
 * PinTextWatcher receives the parameters and both sheets. onSubmitSuccess closes the screen.
 */
package com.koperasi.pemu.transpinjaman;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.CurrencyTextWatcher;
import app.dialog.DialogHelper;
import app.loan.simulasi.LoanSimulationFragment;
import app.model.Category;
import app.model.Option;
import app.ui2.LoanItemClickListener;
import app.ui2.PinTextWatcher;
import util.text.InputChecks;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.koperasi.pemu.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The loan application: a loan type, its tenor and an amount, sent once the member's PIN is entered. */
public class TransPinjaman extends AppCompatActivity {
    public DialogHelper helper;
    public ArrayList<Option> jenisList = new ArrayList<>();
    public ArrayList<Category> tenorList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_pinjaman);
        helper = new DialogHelper(this, this);

        MaterialAutoCompleteTextView listJenis = findViewById(R.id.list_jenis);
        MaterialAutoCompleteTextView listTenor = findViewById(R.id.list_tenor);
        TextInputEditText inputJumlah = findViewById(R.id.input_jumlah);
        CheckBox setuju = findViewById(R.id.setuju);
        inputJumlah.addTextChangedListener(new CurrencyTextWatcher(inputJumlah));

        // A malformed extra is only logged. Types parsed before the bad element stay in the list.
        // An empty list leaves the dropdown with nothing to pick, which is what happens when
        // MainActivity still holds "[]".
        try {
            JSONArray jenisArray = new JSONArray(getIntent().getStringExtra("jenis"));
            for (int j = 0; j < jenisArray.length(); j++) {
                JSONObject jb = jenisArray.getJSONObject(j);
                jenisList.add(new Option(jb.getString("id"), jb.getString("jenis"), jb.getString("kode"), jb.getString("pola"), jb.getString("max_pinjaman"), jb.getString("provisi")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ArrayAdapter shows each Option by calling its toString.
        listJenis.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, jenisList));

        // One-element arrays act as mutable holders. The lambdas and the click listener need final
        // references, yet the selection changes, so they share element 0 and replace it. Both
        // start as empty objects until a type and a tenor are chosen.
        final Option[] jenis = {new Option()};
        final Category[] tenor = {new Category()};
        listJenis.setOnItemClickListener(new LoanItemClickListener(this, jenis, setuju, listJenis, listTenor, tenor));

        findViewById(R.id.button_ajukan).setOnClickListener(v -> {
            // The agreement box must be checked, and it is cleared whenever another type is
            // picked, so the member has to agree again for each type.
            if (InputChecks.isEmpty(listJenis) || InputChecks.isEmpty(listTenor) || InputChecks.isEmpty(inputJumlah) || !setuju.isChecked()) {
                Toast.makeText(this, "Isi data dengan benar", Toast.LENGTH_SHORT).show();
                return;
            }
            // The amount field carries a CurrencyTextWatcher, so its text goes through
            // parseCurrency before it is sent.
            String jumlah = String.valueOf(CurrencyTextWatcher.parseCurrency(inputJumlah.getText().toString()));
            HashMap<String, String> params = new HashMap<>();
            params.put("idpinjaman", jenis[0].getId());
            params.put("iddetail", tenor[0].getId());
            params.put("totalpinjaman", jumlah);
            // The summary has three lines: the type, the tenor and the amount formatted as rupiah.
            showConfirmation(params, listJenis.getText() + "\n" + listTenor.getText() + "\n" + DialogHelper.formatRupiah(jumlah));
        });
    }

    public void showConfirmation(HashMap<String, String> params, String summary) {
        BottomSheetDialog confirmSheet = new BottomSheetDialog(this);
        View confirmView = View.inflate(this, R.layout.sheet_konfirmasi, null);
        ((MaterialTextView) confirmView.findViewById(R.id.ringkasan)).setText(summary);
        // A new PIN sheet is built on each press, and its watcher is handed both sheets along with
        // the parameters.
        confirmView.findViewById(R.id.button_lanjut).setOnClickListener(v -> {
            BottomSheetDialog pinSheet = new BottomSheetDialog(this);
            View pinView = View.inflate(this, R.layout.sheet_pin, null);
            ((TextInputEditText) pinView.findViewById(R.id.pin)).addTextChangedListener(new PinTextWatcher(this, params, confirmSheet, pinSheet));
            pinSheet.setContentView(pinView);
            pinSheet.show();
        });
        confirmSheet.setContentView(confirmView);
        confirmSheet.show();
    }

    /** A new loan type clears the agreement, then loads the type's tenors as the simulation does. */
    public void onOptionSelected(Option[] items, CheckBox checkBox, MaterialAutoCompleteTextView firstField, MaterialAutoCompleteTextView secondField, Category[] categories, AdapterView<?> parent, View view, int position, long id) {
        // getItemAtPosition returns the adapter's Option, which replaces the holder's element so
        // the submit handler sees the new choice.
        items[0] = (Option) parent.getItemAtPosition(position);
        checkBox.setChecked(false);
        LoanSimulationFragment.loadTenors(helper, items[0].getId(), tenorList, secondField, categories);
    }

    /**
     * Static, so code holding only the screen can end it. Finishing returns to the screen that
     * opened this one.
     */
    public static void onSubmitSuccess(TransPinjaman screen) {
        screen.finish();
    }
}
