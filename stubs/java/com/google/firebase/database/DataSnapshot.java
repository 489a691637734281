/* Stand-in for com.google.firebase.database.DataSnapshot (see FirebaseDatabase). */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value == JSONObject.NULL ? null : value;
    }

    public <T> T getValue(Class<T> type) {
        // This stub only casts, so a JSON number arrives as Integer or Double and
        // getValue(Long.class) throws, whereas Firebase converts and gives Long for whole numbers.
        return value == null ? null : type.cast(value);
    }

    /** The children in key order, as the database gives them. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            TreeSet<String> keys = new TreeSet<>();
            for (Iterator<String> it = object.keys(); it.hasNext(); ) keys.add(it.next());
            for (String key : keys) children.add(new DataSnapshot(object.opt(key)));
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            for (int i = 0; i < array.length(); i++) {
                if (!array.isNull(i)) children.add(new DataSnapshot(array.opt(i)));
            }
        }
        return children;
    }
}
