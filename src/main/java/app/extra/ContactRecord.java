/*
 * Holds id, name and phone strings, set by the constructor and public for direct access.
 */
package app.extra;

public class ContactRecord {
    public String name, id, phone;

    public ContactRecord(String id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }
}
