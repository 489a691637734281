/*
 * Pairs an id with a display label; toString returns the label, so list adapters that call
 * toString display it.
 */
package app.model;

public class Category {
    public String id, dalambulan;

    public Category() {

    }

    public Category(String id, String dalambulan) {
        this.id = id;
        this.dalambulan = dalambulan;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return dalambulan;
    }
}
