/*
 * Shows the signed-in member's profile, read from stored preferences, and offers logout, password
 * change and PIN change. onCreateView inflates the profile layout and resolves every required view
 * into a ProfileBinding. It then creates a DialogHelper whose preferences supply the displayed
 * text, and wires the three buttons to the dialog methods. Both reset dialogs check their input
 * locally and send it through the helper's submitMessage; the callback then calls logout, which
 * clears the preferences and restarts at the Login screen in a new task. The button handlers use
 * the session field, which onCreateView assigns before any listener is attached.
 */
package app.loan.simulasi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.dialog.DialogHelper;
import app.layout.binding.ProfileBinding;
import util.text.InputChecks;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.koperasi.pemu.Login;
import com.koperasi.pemu.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.Objects;

public class ProfileFragment extends Fragment {
    /**
     * Assigned only after every view lookup succeeds, so within this class it stays unset when
     * onCreateView throws for a missing view.
     */
    public ProfileBinding binding;
    public View root;
    /**
     * Gives the fragment its preferences (prefs and prefsEditor), the date and money formatters
     * and the submitMessage request call; a new helper is built each time the view is created.
     */
    public DialogHelper session;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile, container, false);

        // Look up every required view; the first one missing is reported by its resource name
        int missingId;
        // The normal path returns from inside this labeled block, so the code after the block runs
        // only when a break leaves it because a lookup returned null.
        bind:
        {
            // missingId is set before each lookup so that a break reports the view just tried; for
            // example, if R.id.foto is absent, missingId holds R.id.foto when control leaves the
            // block.
            missingId = R.id.alamat;
            MaterialTextView alamat = view.findViewById(R.id.alamat);
            if (alamat == null) break bind;
            missingId = R.id.atas;
            RelativeLayout atas = view.findViewById(R.id.atas);
            if (atas == null) break bind;
            missingId = R.id.btn_logout;
            MaterialButton btnLogout = view.findViewById(R.id.btn_logout);
            if (btnLogout == null) break bind;
            missingId = R.id.btn_reset_pin;
            MaterialButton btnResetPin = view.findViewById(R.id.btn_reset_pin);
            if (btnResetPin == null) break bind;
            missingId = R.id.btn_reset_psw;
            MaterialButton btnResetPsw = view.findViewById(R.id.btn_reset_psw);
            if (btnResetPsw == null) break bind;
            missingId = R.id.email;
            MaterialTextView email = view.findViewById(R.id.email);
            if (email == null) break bind;
            missingId = R.id.foto;
            CircleImageView foto = view.findViewById(R.id.foto);
            if (foto == null) break bind;
            missingId = R.id.gapok;
            MaterialTextView gapok = view.findViewById(R.id.gapok);
            if (gapok == null) break bind;
            missingId = R.id.ikon1;
            ImageView ikon1 = view.findViewById(R.id.ikon1);
            if (ikon1 == null) break bind;
            missingId = R.id.ikon2;
            ImageView ikon2 = view.findViewById(R.id.ikon2);
            if (ikon2 == null) break bind;
            missingId = R.id.ikon3;
            ImageView ikon3 = view.findViewById(R.id.ikon3);
            if (ikon3 == null) break bind;
            missingId = R.id.ikon4;
            ImageView ikon4 = view.findViewById(R.id.ikon4);
            if (ikon4 == null) break bind;
            missingId = R.id.ikon5;
            ImageView ikon5 = view.findViewById(R.id.ikon5);
            if (ikon5 == null) break bind;
            missingId = R.id.ikon6;
            ImageView ikon6 = view.findViewById(R.id.ikon6);
            if (ikon6 == null) break bind;
            missingId = R.id.ikon7;
            ImageView ikon7 = view.findViewById(R.id.ikon7);
            if (ikon7 == null) break bind;
            missingId = R.id.ikon8;
            ImageView ikon8 = view.findViewById(R.id.ikon8);
            if (ikon8 == null) break bind;
            missingId = R.id.ikon9;
            ImageView ikon9 = view.findViewById(R.id.ikon9);
            if (ikon9 == null) break bind;
            missingId = R.id.label1;
            MaterialTextView label1 = view.findViewById(R.id.label1);
            if (label1 == null) break bind;
            missingId = R.id.label2;
            MaterialTextView label2 = view.findViewById(R.id.label2);
            if (label2 == null) break bind;
            missingId = R.id.label3;
            MaterialTextView label3 = view.findViewById(R.id.label3);
            if (label3 == null) break bind;
            missingId = R.id.label4;
            MaterialTextView label4 = view.findViewById(R.id.label4);
            if (label4 == null) break bind;
            missingId = R.id.label5;
            MaterialTextView label5 = view.findViewById(R.id.label5);
            if (label5 == null) break bind;
            missingId = R.id.label6;
            MaterialTextView label6 = view.findViewById(R.id.label6);
            if (label6 == null) break bind;
            missingId = R.id.label7;
            MaterialTextView label7 = view.findViewById(R.id.label7);
            if (label7 == null) break bind;
            missingId = R.id.label8;
            MaterialTextView label8 = view.findViewById(R.id.label8);
            if (label8 == null) break bind;
            missingId = R.id.label9;
            MaterialTextView label9 = view.findViewById(R.id.label9);
            if (label9 == null) break bind;
            missingId = R.id.maxkredit;
            MaterialTextView maxkredit = view.findViewById(R.id.maxkredit);
            if (maxkredit == null) break bind;
            missingId = R.id.maxlimit;
            MaterialTextView maxlimit = view.findViewById(R.id.maxlimit);
            if (maxlimit == null) break bind;
            missingId = R.id.maxmlg;
            MaterialTextView maxmlg = view.findViewById(R.id.maxmlg);
            if (maxmlg == null) break bind;
            missingId = R.id.nama;
            MaterialTextView nama = view.findViewById(R.id.nama);
            if (nama == null) break bind;
            missingId = R.id.nohp;
            MaterialTextView nohp = view.findViewById(R.id.nohp);
            if (nohp == null) break bind;
            missingId = R.id.nokartu;
            MaterialTextView nokartu = view.findViewById(R.id.nokartu);
            if (nokartu == null) break bind;
            missingId = R.id.rekening;
            MaterialTextView rekening = view.findViewById(R.id.rekening);
            if (rekening == null) break bind;
            missingId = R.id.tgllahir;
            MaterialTextView tgllahir = view.findViewById(R.id.tgllahir);
            if (tgllahir == null) break bind;
            missingId = R.id.idbank;
            MaterialTextView idbank = view.findViewById(R.id.idbank);
            if (idbank == null) break bind;

            // The cast assumes the inflated root is a RelativeLayout and throws ClassCastException
            // otherwise; the arguments are positional, so their order must match the
            // ProfileBinding constructor's parameter list.
            binding = new ProfileBinding((RelativeLayout) view, alamat, atas, btnLogout, btnResetPin, btnResetPsw, email,
                    foto, gapok, ikon1, ikon2, ikon3, ikon4, ikon5, ikon6, ikon7, ikon8, ikon9,
                    label1, label2, label3, label4, label5, label6, label7, label8, label9,
                    maxkredit, maxlimit, maxmlg, nama, nohp, nokartu, rekening, tgllahir, idbank);
            root = binding.rootView;

            // requireContext and requireActivity throw IllegalStateException when the fragment is
            // not attached, which holds during onCreateView.
            session = new DialogHelper(requireContext(), requireActivity());

            // The photo URL is the base link followed by the stored path, with an empty string for
            // any absent key; the nouser drawable is shown while loading and again if the load
            // fails.
            Picasso.with(requireContext()).load(session.prefs.getString("linkfoto", "") + session.prefs.getString("pathphoto", "")).placeholder(R.drawable.nouser).error(R.drawable.nouser).into(binding.foto, null);
            binding.foto.setOnClickListener(v -> {
            });

            binding.nama.setText(session.prefs.getString("nama", ""));
            binding.email.setText(session.prefs.getString("email", ""));
            binding.nohp.setText(session.prefs.getString("nohp", ""));
            // The birth date is stored as a string and shown after passing through the helper's
            // short local date format.
            binding.tgllahir.setText(session.formatDateShortLocal(session.prefs.getString("tgllahir", "")));
            binding.alamat.setText(session.prefs.getString("alamat", ""));
            binding.nokartu.setText(session.prefs.getString("nokartu", ""));
            binding.idbank.setText(session.prefs.getString("idbank", ""));
            // Combines account number and account name as "number (name)", so "123" and "ABC"
            // display as "123 (ABC)", and two absent keys display " ()".
            binding.rekening.setText(session.prefs.getString("rekening", "") + " (" + session.prefs.getString("nmrekening", "") + ")");
            // The four money values are stored as strings and pass through formatRupiah, with an
            // empty string passed when a key is absent.
            binding.gapok.setText(DialogHelper.formatRupiah(session.prefs.getString("gapok", "")));
            binding.maxlimit.setText(DialogHelper.formatRupiah(session.prefs.getString("maxlimit", "")));
            binding.maxkredit.setText(DialogHelper.formatRupiah(session.prefs.getString("maxkredit", "")));
            binding.maxmlg.setText(DialogHelper.formatRupiah(session.prefs.getString("maxmlg", "")));

            // Method references fit View.OnClickListener, which is why the three dialog methods
            // take a View parameter they do not use.
            binding.btnLogout.setOnClickListener(this::showLogoutDialog);
            binding.btnResetPsw.setOnClickListener(this::showResetPasswordDialog);
            binding.btnResetPin.setOnClickListener(this::showResetPinDialog);

            return root;
        }
        // getResourceName turns the numeric id into its full resource name, so a layout that lacks
        // a view fails at once with a message naming that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so the user must pick a button;
     * the negative button has no listener and only closes the dialog.
     */
    public void showLogoutDialog(View view) {
        new MaterialAlertDialogBuilder(requireContext())
                .setMessage("Logout")
                .setCancelable(false)
                .setPositiveButton("IYA", (dialog, which) -> {
                    // The dialog is dismissed before logout finishes the activity.
                    dialog.dismiss();
                    logout();
                })
                .setNegativeButton("TIDAK", null)
                .show();
    }

    public void showResetPasswordDialog(View view) {
        // The dialog layout is inflated with no parent, and the three input wrappers are looked up
        // from it before the builder is created.
        View dialogView = View.inflate(requireContext(), R.layout.dialogresetpwd, null);
        TextInputLayout passwordnow = dialogView.findViewById(R.id.passwordnow);
        TextInputLayout new_password = dialogView.findViewById(R.id.new_password);
        TextInputLayout re_new_password = dialogView.findViewById(R.id.re_new_password);

        MaterialAlertDialogBuilder alertdialog = new MaterialAlertDialogBuilder(requireContext());
        alertdialog.setTitle("Ubah Password");
        alertdialog.setCancelable(false);
        alertdialog.setView(dialogView);

        // A positive-button click on a standard alert dialog closes it after this listener
        // returns, so a failed check shows its toast and the user has to open the dialog again.
        alertdialog.setPositiveButton("Iya", (dialog, which) -> {
            // First check: all three fields must be non-empty; requireNonNull turns a wrapper with
            // no EditText into a NullPointerException rather than a silent skip.
            if (InputChecks.isEmpty(Objects.requireNonNull(passwordnow.getEditText())) || InputChecks.isEmpty(Objects.requireNonNull(new_password.getEditText())) || InputChecks.isEmpty(Objects.requireNonNull(re_new_password.getEditText()))) {
                Toast.makeText(requireContext(), "Isi Data Dengan Benar", Toast.LENGTH_SHORT).show();
                return;
            }
            // Second check: the new value and its confirmation must be equal strings
            // (String.equals, case-sensitive); the current password is not compared locally and is
            // sent for the server to judge.
            if (!Objects.requireNonNull(new_password.getEditText()).getText().toString().equals(Objects.requireNonNull(re_new_password.getEditText()).getText().toString())) {
                Toast.makeText(requireContext(), "Konfirmasi Password Baru Tidak Sama.", Toast.LENGTH_SHORT).show();
                return;
            }

            // Request keys: password_baru carries the new password and password_lama the current
            // one.
            HashMap<String, String> parameter = new HashMap<>();
            parameter.put("password_baru", Objects.requireNonNull(new_password.getEditText()).getText().toString());
            parameter.put("password_lama", Objects.requireNonNull(passwordnow.getEditText()).getText().toString());
            // The callback does not read responseCode; it shows the response's message, dismisses
            // the dialog and logs out, so the user must sign in again with the new password.
            session.submitMessage("auth/resetpassword", parameter, (responseCode, responseObject) -> {
                Toast.makeText(requireContext(), responseObject.getString("message"), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                logout();
            });

        }).setNegativeButton("Tidak", null);

        alertdialog.show();
    }

    public void showResetPinDialog(View view) {
        // Same flow as the password dialog, using the PIN layout, PIN fields and the auth/resetpin
        // endpoint.
        View dialogView = View.inflate(requireContext(), R.layout.dialogresetpin, null);
        TextInputLayout pinnow = dialogView.findViewById(R.id.pinnow);
        TextInputLayout new_pin = dialogView.findViewById(R.id.new_pin);
        TextInputLayout re_new_pin = dialogView.findViewById(R.id.re_new_pin);

        MaterialAlertDialogBuilder alertdialog = new MaterialAlertDialogBuilder(requireContext());
        alertdialog.setTitle("Ubah PIN");
        alertdialog.setCancelable(false);
        alertdialog.setView(dialogView);

        alertdialog.setPositiveButton("Iya", (dialog, which) -> {
            if (InputChecks.isEmpty(Objects.requireNonNull(pinnow.getEditText())) || InputChecks.isEmpty(Objects.requireNonNull(new_pin.getEditText())) || InputChecks.isEmpty(Objects.requireNonNull(re_new_pin.getEditText()))) {
                Toast.makeText(requireContext(), "Isi Data Dengan Benar", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!Objects.requireNonNull(new_pin.getEditText()).getText().toString().equals(Objects.requireNonNull(re_new_pin.getEditText()).getText().toString())) {
                Toast.makeText(requireContext(), "Konfirmasi PIN Baru Tidak Sama.", Toast.LENGTH_SHORT).show();
                return;
            }

            HashMap<String, String> parameter = new HashMap<>();
            // Request keys: pin_baru carries the new PIN and pin_lama the current one.
            parameter.put("pin_baru", Objects.requireNonNull(new_pin.getEditText()).getText().toString());
            parameter.put("pin_lama", Objects.requireNonNull(pinnow.getEditText()).getText().toString());
            session.submitMessage("auth/resetpin", parameter, (responseCode, responseObject) -> {
                // Stores the response's data field under the pin key; commit writes synchronously,
                // before the toast and logout run.
                session.prefsEditor.putString("pin", responseObject.getString("data"));
                session.prefsEditor.commit();
                Toast.makeText(requireContext(), responseObject.getString("message"), Toast.LENGTH_SHORT).show();
                dialog.dismiss();
                logout();
            });

        }).setNegativeButton("Tidak", null);

        alertdialog.show();
    }

    /**
     * Shared by the logout confirmation and both reset callbacks, so every one of these paths ends
     * the session the same way.
     */
    public final void logout() {
        // Removes every key in the session preferences, including all the profile values shown
        // above; apply writes to disk asynchronously.
        session.prefs.edit().clear().apply();
        Intent intent = new Intent(requireContext(), Login.class);
        // NEW_TASK together with CLEAR_TASK clears the existing task's activities before Login
        // starts, so Back cannot return to the profile.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The hosting activity is also finished, because the new Login task replaces it.
        requireActivity().finish();
    }
}
