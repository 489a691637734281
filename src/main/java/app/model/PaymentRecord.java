/*
 * Holds code, id, amount and label strings.
 */
package app.model;

@SuppressWarnings("unused")
public class PaymentRecord {
    public String code, id, amount, label;
    public PaymentRecord() {

    }

    /**
     * Fields are not filled by name: code takes the amount argument, amount takes the type
     * argument, and id and label match.
     */
    public PaymentRecord(String code,
                         String id,
                         String amount,
                         String label,
                         String type,
                         String tahun) {
        this.id = id;
        this.code = amount;
        this.label = label;
        this.amount = type;
    }
}
