/*
 * Captures a TransPinjaman screen, the option and category arrays, a checkbox and two autocomplete
 * fields. On each list item click it forwards all of them, plus the click's view, position and id,
 * to screen.onOptionSelected. The references are fixed at construction, so the listener sees later
 * changes inside the arrays but never a replacement array.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import app.model.Category;
import app.model.Option;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.koperasi.pemu.transpinjaman.TransPinjaman;

public final class LoanItemClickListener implements AdapterView.OnItemClickListener {

    public final TransPinjaman screen;
    public final Category[] categories;

    public final Option[] items;

    public final MaterialAutoCompleteTextView firstField;
    public final MaterialAutoCompleteTextView secondField;

    public final CheckBox checkBox;

    public LoanItemClickListener(TransPinjaman screen, Option[] items, CheckBox checkBox, MaterialAutoCompleteTextView firstField, MaterialAutoCompleteTextView secondField, Category[] categories) {
        this.screen = screen;
        this.items = items;
        this.checkBox = checkBox;
        this.firstField = firstField;
        this.secondField = secondField;
        this.categories = categories;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        screen.onOptionSelected(items, checkBox, firstField, secondField, categories, adapterView, view, i, id);
    }
}
