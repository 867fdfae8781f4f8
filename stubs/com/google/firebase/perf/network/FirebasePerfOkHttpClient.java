// Stand-in for com.google.firebase.perf.network.FirebasePerfOkHttpClient (Firebase Performance): runs the OkHttp call as given; no timing is recorded or sent.
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

public class FirebasePerfOkHttpClient {

    private FirebasePerfOkHttpClient() {
    }

    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
