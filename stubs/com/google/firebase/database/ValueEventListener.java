// Stand-in for the Firebase Realtime Database client's ValueEventListener: receives a read's answer.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
