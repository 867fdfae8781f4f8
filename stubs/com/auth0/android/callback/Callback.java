// Stand-in for com.auth0.android.callback.Callback (Auth0 Android SDK): the result of an asynchronous Auth0 call.
package com.auth0.android.callback;

public interface Callback<T, U extends Exception> {
    void onSuccess(T result);

    void onFailure(U error);
}
