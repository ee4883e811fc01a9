// Stand-in for the Firebase Realtime Database client's DatabaseReference: a place in the tree.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(List<String> path) {
        super(path, 0);
    }

    // The path may hold several segments ("a/b"); empty segments are ignored.
    public DatabaseReference child(String pathString) {
        List<String> childPath = new ArrayList<String>(path);
        for (String segment : pathString.split("/")) {
            if (!segment.isEmpty()) {
                childPath.add(segment);
            }
        }
        return new DatabaseReference(childPath);
    }
}
