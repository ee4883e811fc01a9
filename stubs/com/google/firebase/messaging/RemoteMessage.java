// Stand-in for the Firebase Cloud Messaging client's RemoteMessage: a push message carrying a data
// payload only, so it has no notification part.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data != null ? data : new HashMap<String, String>();
    }

    public Map<String, String> getData() {
        return data;
    }

    // Messages built here carry data only.
    public Notification getNotification() {
        return null;
    }

    public static class Notification {
    }
}
