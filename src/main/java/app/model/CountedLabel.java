package app.model;

@SuppressWarnings("unused")
public class CountedLabel {
    public String label;
    public int count, total;

    public CountedLabel(String date, int months, int total) {
        this.label = date;
        this.count = months;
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
