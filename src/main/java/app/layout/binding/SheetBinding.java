/*
 * Wraps a LinearLayout sheet. Its constructor receives a save button, a toolbar and six
 * TextInputLayouts, and it keeps only rootView as a field.
 */
package app.layout.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class SheetBinding {

  @NonNull
  public final LinearLayout rootView;

  public SheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonSave,
      @NonNull TextInputLayout inputAge, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextInputLayout inputCode, @NonNull TextInputLayout inputContact,
      @NonNull TextInputLayout inputName, @NonNull MaterialToolbar toolbar,
      @NonNull TextInputLayout inputTempatLahir) {
    this.rootView = rootView;
  }

}
