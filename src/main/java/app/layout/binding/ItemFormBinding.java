/*
 * Holds the views of a form laid out in a LinearLayout: a save button, a name TextInputLayout with
 * its TextInputEditText, a price TextInputLayout and a MaterialToolbar. The constructor copies
 * each argument into the field of the same name and does nothing else. With no inflate or getRoot,
 * callers read rootView.
 */
package app.layout.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemFormBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInputEditText editNama;

  @NonNull
  public final TextInputLayout inputNama;

  @NonNull
  public final TextInputLayout inputPrice;

  @NonNull
  public final MaterialToolbar toolbar;

  public ItemFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonSave,
      @NonNull TextInputEditText editNama, @NonNull TextInputLayout inputNama,
      @NonNull TextInputLayout inputPrice, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editNama = editNama;
    this.inputNama = inputNama;
    this.inputPrice = inputPrice;
    this.toolbar = toolbar;
  }

}
