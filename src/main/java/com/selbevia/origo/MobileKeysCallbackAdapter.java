/*
 * Bridges the mobile keys SDK's transaction callback to the app's OrigoMobileKeysCallback.
 * Completion is forwarded unchanged, and a failure's MobileKeysException is wrapped in an
 * OrigoMobileKeysException before it is forwarded.
 */
package com.selbevia.origo;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.selbevia.origo.api.OrigoMobileKeysCallback;
import com.selbevia.origo.api.OrigoMobileKeysException;

public final class MobileKeysCallbackAdapter implements MobileKeysCallback {
    /**
     * Must be assigned before the SDK calls back, because both handlers dereference it without a
     * null check.
     */
    public OrigoMobileKeysCallback callback;

    @Override
    public final void handleMobileKeysTransactionCompleted() {
        this.callback.handleMobileKeysTransactionCompleted();
    }

    @Override
    public final void handleMobileKeysTransactionFailed(MobileKeysException mobileKeysException) {
        OrigoMobileKeysException origoMobileKeysException = new OrigoMobileKeysException(mobileKeysException);
        this.callback.handleMobileKeysTransactionFailed(origoMobileKeysException);
    }
}
