package util.text;

import android.widget.EditText;

public final class InputChecks {
    private InputChecks() {
    }

    /** True when the field holds nothing but white space. */
    public static boolean isEmpty(EditText editText) {
        return editText.getText().toString().trim().isEmpty();
    }
}
