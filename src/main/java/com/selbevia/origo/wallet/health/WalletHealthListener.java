/*
 * Adapts one wrapped object to the Play services Task listeners: on completion, the object and the
 * task go to WalletHealthChecker.handleResult, and on success the object's onCanceled runs.
 */
package com.selbevia.origo.wallet.health;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.OnTokenCanceledListener;
import com.google.android.gms.tasks.Task;
import com.selbevia.origo.wallet.listener.OrigoWalletHealthCallback;

public final class WalletHealthListener implements OnSuccessListener, OnCompleteListener {
    public final Object listener;

    /**
     * The object is cast when each callback fires, so it must implement the interface that
     * callback needs or a ClassCastException follows.
     */
    public WalletHealthListener(Object target) {
        listener = target;
    }

    @Override
    public void onComplete(Task task) {
        int step = WalletHealthChecker.flowSeed + 39;
        WalletHealthChecker.flowState = step % 128;
        // The parity is taken before handleResult but checked after it, so handleResult always
        // runs first.
        int parity = step % 2;
        WalletHealthChecker.handleResult(((OrigoWalletHealthCallback) listener), task);
        if (parity != 0) {
            throw null;
        }
        WalletHealthChecker.flowState = (WalletHealthChecker.flowSeed + 77) % 128;
    }

    @Override
    public void onSuccess(Object result) {
        ((OnTokenCanceledListener) listener).onCanceled();
    }
}
