// Stand-in for com.auth0.android.provider.RedirectActivity (Auth0 Android SDK): receives the browser's redirect back to the app after the sign-in page.
package com.auth0.android.provider;

import android.app.Activity;
import android.os.Bundle;

public class RedirectActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebAuthProvider.resume(getIntent());
        finish();
    }
}
