/*
 * Holds name, id, code, type and note strings; the empty constructor leaves them null.
 */
package app.model;

@SuppressWarnings("unused")
public class ItemDetail {
    public String name, id, code, type, note;
    public ItemDetail() {

    }

    /**
     * The type field takes the title argument, while name, id, code and note take their namesakes.
     */
    public ItemDetail(String title,
                      String subtitle,
                      String description,
                      String name,
                      String id,
                      String code,
                      String note,
                      String detail) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.type = title;
        this.note = note;
    }
}
