/*
 * Binds the views of the R.layout.fragment_simulasi form: a NestedScrollView root, a save button,
 * text input layouts and edit texts for name, price and stock, and two dropdowns. Callers get it
 * through inflate, which inflates the layout and attaches it if asked. It then looks each view up
 * by id and passes them to the constructor in parameter order, and getRoot returns the scroll
 * view.
 */
package app.layout.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.koperasi.pemu.R;

public final class DetailFormBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout priceLayout;

  @NonNull
  public final TextInputLayout stockLayout;

  @NonNull
  public final TextInputEditText priceInput;

  @NonNull
  public final TextInputLayout categoryLayout;

  @NonNull
  public final MaterialAutoCompleteTextView categoryDropdown;

  @NonNull
  public final MaterialAutoCompleteTextView warehouseDropdown;

  /**
   * Parameters land in fields with different names, such as buttonSave in saveButton and
   * listSatuan in warehouseDropdown.
   */
  public DetailFormBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton buttonSave, @NonNull TextInputLayout inputBarang,
      @NonNull TextInputEditText inputEditBarang, @NonNull TextInputLayout inputHarga,
      @NonNull TextInputLayout inputJmlstok, @NonNull TextInputEditText inputStok,
      @NonNull TextInputLayout layoutKategori,
      @NonNull MaterialAutoCompleteTextView listKategori,
      @NonNull MaterialAutoCompleteTextView listSatuan, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.saveButton = buttonSave;
    this.nameLayout = inputBarang;
    this.nameInput = inputEditBarang;
    this.priceLayout = inputHarga;
    this.stockLayout = inputJmlstok;
    // priceInput is the view passed as inputStok, which inflate looks up under R.id.input_stok.
    this.priceInput = inputStok;
    this.categoryLayout = layoutKategori;
    this.categoryDropdown = listKategori;
    this.warehouseDropdown = listSatuan;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // the cast below relies on that; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_simulasi, parent, false);
    // With attachToParent true, the parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return new DetailFormBinding((NestedScrollView) root, root.findViewById(R.id.button_save),
        root.findViewById(R.id.input_barang), root.findViewById(R.id.input_edit_barang),
        root.findViewById(R.id.input_harga), root.findViewById(R.id.input_jmlstok),
        root.findViewById(R.id.input_stok), root.findViewById(R.id.layout_kategori),
        root.findViewById(R.id.list_kategori), root.findViewById(R.id.list_satuan),
        root.findViewById(R.id.toolbar));
  }
}
