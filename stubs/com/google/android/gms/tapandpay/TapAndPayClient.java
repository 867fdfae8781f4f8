// Stand-in for com.google.android.gms.tapandpay.TapAndPayClient: this machine has no wallet, so a linking token is refused with the no-active-wallet status (15002).
package com.google.android.gms.tapandpay;

import android.content.Context;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class TapAndPayClient {
    static final int TAP_AND_PAY_NO_ACTIVE_WALLET = 15002;

    TapAndPayClient(Context context) {
    }

    public Task<String> getLinkingToken(String appId) {
        return Tasks.forException(new ApiException(new Status(TAP_AND_PAY_NO_ACTIVE_WALLET)));
    }
}
