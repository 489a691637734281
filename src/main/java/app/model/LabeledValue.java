/*
 * Holds a name and a code and renders them as one display string.
 */
package app.model;

import app.dialog.DialogHelper;

@SuppressWarnings("unused")
public class LabeledValue {
    public String code, name;
    public LabeledValue() {

    }
    public LabeledValue(String id,
                        String text,
                        String name,
                        String detail,
                        String code,
                        String note) {
        this.name = name;
        this.code = code;
    }

    /**
     * Produces the name followed by the code in parentheses, formatted through
     * DialogHelper.formatRupiah; a null name prints as "null".
     */
    @Override
    public String toString() {
        return name + "(" + DialogHelper.formatRupiah(code) + ")";
    }
}
