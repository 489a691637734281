/*
 * Holds id, code, label and amount strings taken from its constructor.
 */
package app.model;

@SuppressWarnings("unused")
public class CodedAmount {
    public String id, code, amount, label;

    /**
     * The argument order puts label before amount, the reverse of the field declaration.
     */
    public CodedAmount(String id,
                       String code,
                       String label,
                       String amount,
                       String unit) {
        this.id = id;
        this.code = code;
        this.label = label;
        this.amount = amount;
    }
}
