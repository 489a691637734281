package app.layout.binding;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DetailFormBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton buttonSave;

  @NonNull
  public final TextInputLayout inputBarang;

  @NonNull
  public final TextInputEditText inputEditBarang;

  @NonNull
  public final TextInputLayout inputHarga;

  @NonNull
  public final TextInputLayout inputJmlstok;

  @NonNull
  public final TextInputEditText inputStok;

  @NonNull
  public final TextInputLayout layoutKategori;

  @NonNull
  public final MaterialAutoCompleteTextView listKategori;

  @NonNull
  public final MaterialAutoCompleteTextView listSatuan;

  public DetailFormBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputLayout inputBarang,
      @NonNull TextInputEditText inputEditBarang, @NonNull TextInputLayout inputHarga,
      @NonNull TextInputLayout inputJmlstok, @NonNull TextInputEditText inputStok,
      @NonNull TextInputLayout layoutKategori,
      @NonNull MaterialAutoCompleteTextView listKategori,
      @NonNull MaterialAutoCompleteTextView listSatuan, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.inputBarang = inputBarang;
    this.inputEditBarang = inputEditBarang;
    this.inputHarga = inputHarga;
    this.inputJmlstok = inputJmlstok;
    this.inputStok = inputStok;
    this.layoutKategori = layoutKategori;
    this.listKategori = listKategori;
    this.listSatuan = listSatuan;
  }

}
