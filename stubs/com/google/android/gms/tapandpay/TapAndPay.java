// Stand-in for com.google.android.gms.tapandpay.TapAndPay (a partner-only Play services library): hands out the client.
package com.google.android.gms.tapandpay;

import android.content.Context;

public final class TapAndPay {
    private TapAndPay() {
    }

    public static TapAndPayClient getClient(Context context) {
        return new TapAndPayClient(context);
    }
}
