// Stand-in for the Firebase Realtime Database client's Query: a path in the tree plus an optional
// limitToLast count; a single-value read answers later on the main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class Query {

    final List<String> path;
    final int limitLast; // 0 means no limit

    Query(List<String> path, int limitLast) {
        this.path = path;
        this.limitLast = limitLast;
    }

    public Query limitToLast(int limit) {
        return new Query(path, limit);
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer(listener);
            }
        });
    }

    private void answer(ValueEventListener listener) {
        Object value;
        try {
            value = FirebaseDatabase.readTree();
        } catch (Exception e) {
            listener.onCancelled(new DatabaseError("could not read the database: " + e.getMessage()));
            return;
        }
        for (String segment : path) {
            value = DataSnapshot.childValue(value, segment);
        }
        if (limitLast > 0 && value != null) {
            value = DataSnapshot.lastChildren(value, limitLast);
        }
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        listener.onDataChange(new DataSnapshot(key, value));
    }
}
