// Stand-in for the Firebase Realtime Database client's DataSnapshot: the value found at a place,
// with its children in the database's key order (integer keys by number, then the rest by string).
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public <T> T getValue(Class<T> cls) {
        if (value == null) {
            return null;
        }
        return FirebaseDatabase.MAPPER.convertValue(value, cls);
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<DataSnapshot>();
        for (Map.Entry<String, Object> e : orderedChildren(value).entrySet()) {
            children.add(new DataSnapshot(e.getKey(), e.getValue()));
        }
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }

    // The value one step down, or null when nothing is there.
    static Object childValue(Object value, String segment) {
        if (value instanceof Map) {
            return ((Map<?, ?>) value).get(segment);
        }
        if (value instanceof List) {
            List<?> list = (List<?>) value;
            try {
                int index = Integer.parseInt(segment);
                return index >= 0 && index < list.size() ? list.get(index) : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    // Only the last n children, in key order; a value without children is kept as it is.
    static Object lastChildren(Object value, int n) {
        if (!(value instanceof Map) && !(value instanceof List)) {
            return value;
        }
        List<Map.Entry<String, Object>> all =
                new ArrayList<Map.Entry<String, Object>>(orderedChildren(value).entrySet());
        LinkedHashMap<String, Object> kept = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, Object> e : all.subList(Math.max(0, all.size() - n), all.size())) {
            kept.put(e.getKey(), e.getValue());
        }
        return kept;
    }

    // Children of a Map or List (List keys are "0", "1", ...), null children left out, in key order.
    static LinkedHashMap<String, Object> orderedChildren(Object value) {
        Map<String, Object> children = new LinkedHashMap<String, Object>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.put(String.valueOf(e.getKey()), e.getValue());
            }
        } else if (value instanceof List) {
            List<?> list = (List<?>) value;
            for (int i = 0; i < list.size(); i++) {
                children.put(String.valueOf(i), list.get(i));
            }
        }
        List<String> keys = new ArrayList<String>(children.keySet());
        Collections.sort(keys, KEY_ORDER);
        LinkedHashMap<String, Object> ordered = new LinkedHashMap<String, Object>();
        for (String k : keys) {
            if (children.get(k) != null) {
                ordered.put(k, children.get(k));
            }
        }
        return ordered;
    }

    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = asInt(a);
            Integer ib = asInt(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    // The key as an int when it is written exactly as one ("7", "-3"; not "07" or "7.0").
    private static Integer asInt(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
