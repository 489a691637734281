/*
 * Pairs a label with two ints, count and total, set in the constructor and read through getters;
 * the public fields can also be written directly.
 */
package app.model;

@SuppressWarnings("unused")
public class CountedLabel {
    public String label;
    public int count, total;

    public CountedLabel(String label, int count, int total) {
        this.label = label;
        this.count = count;
        this.total = total;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }
}
