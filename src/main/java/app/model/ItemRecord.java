/*
 * Holds id, title and detail strings. The six-argument constructor copies those three arguments
 * into their namesake fields, and the empty constructor leaves them null.
 */
package app.model;

@SuppressWarnings("unused")
public class ItemRecord {
    public String id, title, detail;
    public ItemRecord() {

    }

    public ItemRecord(String item,
                      String id,
                      String title,
                      String subtitle,
                      String detail,
                      String content) {
        this.id = id;
        this.title = title;
        this.detail = detail;
    }
}
