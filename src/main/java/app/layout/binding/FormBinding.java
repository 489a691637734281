/*
 * Holds final references to a form screen with a submit button, one edit field, five input layouts
 * and a toolbar, each copied once from the constructor.
 */
package app.layout.binding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final MaterialButton submitButton;

    @NonNull
    public final TextInputEditText inputField;

    @NonNull
    public final TextInputLayout field1;

    @NonNull
    public final TextInputLayout field2;

    @NonNull
    public final TextInputLayout field3;

    @NonNull
    public final TextInputLayout field4;

    @NonNull
    public final TextInputLayout field5;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * The five TextInputLayout arguments share a type, so their order alone sets which of field1
     * to field5 each becomes.
     */
    public FormBinding(@NonNull LinearLayout rootView,
            @NonNull MaterialButton addButton,
            @NonNull TextInputEditText inputEditText,
            @NonNull TextInputLayout inputLayout,
            @NonNull TextInputLayout inputLayout2,
            @NonNull TextInputLayout inputLayout3,
            @NonNull TextInputLayout inputLayout4,
            @NonNull TextInputLayout inputLayout5,
            @NonNull MaterialToolbar toolbar) {
        this.root = rootView;
        // submitButton holds the argument named addButton and inputField holds inputEditText.
        this.submitButton = addButton;
        this.inputField = inputEditText;
        // field1 to field5 take inputLayout through inputLayout5 in order, e.g. inputLayout3
        // becomes field3.
        this.field1 = inputLayout;
        this.field2 = inputLayout2;
        this.field3 = inputLayout3;
        this.field4 = inputLayout4;
        this.field5 = inputLayout5;
        this.toolbar = toolbar;
    }

}
