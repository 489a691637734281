/*
 * Holds id, name and label strings; toString joins the label and the name.
 */
package app.model;

@SuppressWarnings("unused")
public class Option {
    public String name, id, label;

    public Option() {

    }

    public Option(String id,
                   String name,
                   String label,
                   String jenisbarang,
                   String idowner,
                   String satuan) {
        this.id = id;
        this.name = name;
        this.label = label;
    }

    public String getId() {
        return id;
    }

    /**
     * For label "KG" and name "Beras" this gives "KG - Beras"; a null part prints as "null".
     */
    @Override
    public String toString() {
        return label + " - " + name;
    }
}
