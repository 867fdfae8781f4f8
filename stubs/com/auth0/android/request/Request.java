// Stand-in for com.auth0.android.request.Request (Auth0 Android SDK): a call to the Auth0 API, run with start().
package com.auth0.android.request;

import com.auth0.android.callback.Callback;

public interface Request<T, U extends Exception> {
    void start(Callback<T, U> callback);
}
