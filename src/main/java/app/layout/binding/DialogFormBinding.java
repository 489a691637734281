/*
 * Holds the views of a dialog form with a RelativeLayout root: two buttons, an email
 * TextInputLayout with its edit text, and a second TextInputLayout. The constructor stores each
 * argument unchanged in the field of the same name. There is no inflate or getRoot, so callers
 * find the views themselves and read rootView directly.
 */
package app.layout.binding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFormBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonBatal;

  @NonNull
  public final MaterialButton buttonLanjut;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputEditText textEmail;

  @NonNull
  public final TextInputLayout verifyEmail;

  public DialogFormBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonBatal, @NonNull MaterialButton buttonLanjut,
      @NonNull TextInputLayout inputEmail, @NonNull TextInputEditText textEmail,
      @NonNull TextInputLayout verifyEmail) {
    this.rootView = rootView;
    this.buttonBatal = buttonBatal;
    this.buttonLanjut = buttonLanjut;
    this.inputEmail = inputEmail;
    this.textEmail = textEmail;
    this.verifyEmail = verifyEmail;
  }

}
