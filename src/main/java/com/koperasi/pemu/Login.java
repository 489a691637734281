/*
 * Decides on launch between the home screen and the sign-in form, then signs the member in. A
 * non-empty anggota_id in DialogHelper's preferences counts as a session and skips the form.
 * Otherwise signIn sends the card number and password to auth/login. It copies every field of the
 * returned data object into those preferences before opening MainActivity.
 */
package com.koperasi.pemu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.DialogHelper;
import app.layout.binding.ItemFormBinding;
import util.text.InputChecks;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

/** The launcher: opens the home screen for a stored session, else signs the member in. */
public class Login extends AppCompatActivity {
    public DialogHelper helper;
    public ItemFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initializing only when no app exists avoids the exception Firebase throws when the
        // default app is initialized twice.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this);
        }
        helper = new DialogHelper(this, this);
        if (!Objects.requireNonNull(helper.prefs.getString("anggota_id", "")).isEmpty()) {
            openHome();
            return;
        }

        View view = View.inflate(this, R.layout.login, null);
        binding = new ItemFormBinding((LinearLayout) view, view.findViewById(R.id.button_save),
                view.findViewById(R.id.edit_nama), view.findViewById(R.id.input_nama),
                view.findViewById(R.id.input_price), view.findViewById(R.id.toolbar));
        setContentView(view);
        binding.buttonSave.setOnClickListener(v -> signIn());
    }

    public void signIn() {
        // Both fields are trimmed before the check, so input made only of spaces is rejected.
        if (InputChecks.isEmpty(binding.editNama) || InputChecks.isEmpty(Objects.requireNonNull(binding.inputPrice.getEditText()))) {
            Toast.makeText(this, "Isi data dengan benar", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("nokartu", binding.editNama.getText().toString());
        params.put("password", binding.inputPrice.getEditText().getText().toString());
        helper.submitMessage("auth/login", params, (key, response) -> {
            JSONObject member = response.getJSONObject("data");
            for (Iterator<String> it = member.keys(); it.hasNext(); ) {
                String name = it.next();
                helper.prefsEditor.putString(name, member.getString(name));
            }
            // commit writes synchronously, so the stored keys are saved before MainActivity
            // starts.
            helper.prefsEditor.commit();
            openHome();
        });
    }

    /**
     * finish removes this screen, so pressing Back on the home screen does not return to the form.
     */
    public void openHome() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
