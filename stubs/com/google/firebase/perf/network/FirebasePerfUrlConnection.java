// Stand-in for com.google.firebase.perf.network.FirebasePerfUrlConnection (Firebase Performance): hands back the connection as given; no timing is recorded or sent.
package com.google.firebase.perf.network;

import java.io.IOException;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }
}
