/*
 * Holds five strings: id, name, label, amount and note. The no-argument constructor leaves them
 * null so the public fields can be assigned later.
 */
package app.model;

@SuppressWarnings("unused")
public class DetailRecord {
    public String id, name, amount, label, note;
    public DetailRecord() {

    }

    public DetailRecord(String id,
                        String name,
                        String label,
                        String amount,
                        String note) {
        this.id = id;
        this.name = name;
        this.label = label;
        this.amount = amount;
        this.note = note;
    }
}
