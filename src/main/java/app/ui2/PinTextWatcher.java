/*
 * Checks a PIN as it is typed and compares it with the one stored in the helper's preferences. On
 * a match, it shows the loading dialog and, once fetchLink supplies a link, passes the params and
 * the path "pinjaman/pengajuan" to showMessageDialog. The response callback closes the dialogs and
 * notifies the screen.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import app.dialog.DialogHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.koperasi.pemu.transpinjaman.TransPinjaman;

import java.util.HashMap;
import java.util.Objects;

public class PinTextWatcher implements TextWatcher {

    public final TransPinjaman screen;
    public final HashMap params;
    public final BottomSheetDialog successDialog;
    public final BottomSheetDialog pinDialog;

    public PinTextWatcher(TransPinjaman screen, HashMap params, BottomSheetDialog successDialog, BottomSheetDialog pinDialog) {
        this.screen = screen;
        this.params = params;
        this.successDialog = successDialog;
        this.pinDialog = pinDialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Acts only when the text is exactly six characters, and again each time an edit brings it
        // back to six.
        if (s.length() == 6) {
            DialogHelper.MessageCallback callback = (call, response) -> {
                if (response.getBoolean("success")) {
                    successDialog.dismiss();
                    TransPinjaman.onSubmitSuccess(screen);
                    Toast.makeText(screen, "Berhasil Mengajukan Pinjaman", Toast.LENGTH_SHORT).show();
                }
                // Runs whatever success is, so the PIN dialog closes after every response the
                // callback receives.
                pinDialog.dismiss();
            };
            // The comparison is numeric, so "012345" matches a stored "12345"; an absent stored
            // PIN or a non-digit entry makes parseInt throw NumberFormatException.
            if (Integer.parseInt(Objects.requireNonNull(screen.helper.prefs.getString("pin", ""))) != Integer.parseInt(s.toString())) {
                Toast.makeText(screen, "Pin yang anda masukan salah.!", Toast.LENGTH_SHORT).show();
                pinDialog.dismiss();
            } else {
                screen.helper.loadingDialog.show();
                screen.helper.fetchLink(link -> screen.helper.showMessageDialog(params, "pinjaman/pengajuan", callback, link));
            }
        }
    }
}
