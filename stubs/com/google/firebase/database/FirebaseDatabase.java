// Stand-in for the Firebase Realtime Database client: server and client in one. The database tree
// is the JSON file named by the system property "firebase.database.file", read anew at each query.
package com.google.firebase.database;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class FirebaseDatabase {

    public static final String FILE_PROPERTY = "firebase.database.file";

    // Reads the file (integers as Long, decimals as Double) and fills beans in DataSnapshot.getValue(Class).
    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.USE_LONG_FOR_INTS, true)
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(new ArrayList<String>());
    }

    // The whole tree as plain values (Map, List, String, Long, Double, Boolean).
    static Object readTree() throws IOException {
        String name = System.getProperty(FILE_PROPERTY);
        if (name == null) {
            throw new IOException("system property " + FILE_PROPERTY + " is not set");
        }
        return MAPPER.readValue(new File(name), Object.class);
    }
}
