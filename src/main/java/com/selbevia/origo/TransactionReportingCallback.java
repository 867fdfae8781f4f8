/*
 * Adapts a device SDK transaction callback to the app's OrigoMobileKeysCallback. On completion or
 * failure it first has OrigoMobileKeysApi close the timed personalization event for transactionId,
 * then forwards the outcome to the app callback. The public callback and transactionId fields are
 * read by both methods without checks, so they must be set before the device SDK calls back.
 */
package com.selbevia.origo;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.selbevia.origo.api.OrigoMobileKeysApi;
import com.selbevia.origo.api.OrigoMobileKeysCallback;
import com.selbevia.origo.api.OrigoMobileKeysException;

public final class TransactionReportingCallback implements MobileKeysCallback {
    public static int sequenceIndex;
    public static int counter = 1;
    public OrigoMobileKeysCallback callback;
    public OrigoMobileKeysImpl owner;
    public String transactionId;

    @Override // com.assaabloy.mobilekeys.api.MobileKeysCallback
    public final void handleMobileKeysTransactionCompleted() {
        int current = counter;
        int val = current | 95;
        int shifted = val << 1;
        int i = -(~(current & 95) & val);
        int next = ((shifted | i) << 1) - (i ^ shifted);
        sequenceIndex = next % 128;
        if (next % 2 != 0) {
            // The API logs the timed event before the app callback runs, so the logged duration
            // leaves out the app's own handling.
            OrigoMobileKeysApi.getInstance().handleMobileKeysTransactionCompleted(this.owner, this.transactionId);
            this.callback.handleMobileKeysTransactionCompleted();
            throw null;
        }
        OrigoMobileKeysApi.getInstance().handleMobileKeysTransactionCompleted(this.owner, this.transactionId);
        this.callback.handleMobileKeysTransactionCompleted();
        int i2 = sequenceIndex;
        int common = i2 & 23;
        int sum = ((i2 | 23) & ~common) + (common << 1);
        counter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    @Override // com.assaabloy.mobilekeys.api.MobileKeysCallback
    public final void handleMobileKeysTransactionFailed(MobileKeysException e) {
        OrigoMobileKeysApi.getInstance().handleMobileKeysTransactionFailed(this.transactionId, e);
        // The device SDK exception is wrapped, so the app gets an OrigoMobileKeysException whose
        // error code is mapped from the device SDK's code.
        this.callback.handleMobileKeysTransactionFailed(new OrigoMobileKeysException(e));
        int i = counter;
        sequenceIndex = (((i | 49) << 1) - (i ^ 49)) % 128;
    }
}
