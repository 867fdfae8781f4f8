/*
 * Each call to getListener makes a new listener object, but all of them push into the one subject
 * created in the constructor, so a subscriber to getObservable hears from every listener handed
 * out. A PublishSubject keeps no history, so subscribers get only events emitted after they
 * subscribe.
 */
package com.garlero.riseliving.ui.resident.automation.common;

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails.RxConnectionEvent;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.Nullable;

/**
 * Bridges lock-open callbacks to an observable stream:
 * every successful lock opening emits a connection event.
 */
public class OnDoorOpensCallbackWrapper {

    public final PublishSubject<RxConnectionEvent> subject;

    public OnDoorOpensCallbackWrapper() {
        subject = PublishSubject.create();
    }

    public LockTrigger.LockOpenListener getListener() {
        return new LockTrigger.LockOpenListener() {
            @Override
            public final void onLockOpenFail(@Nullable String message) {
                // Failures are not propagated.
            }

            @Override
            public final void onLockOpenSuccess() {
                // The event always carries the same fixed code.
                subject.onNext(new RxConnectionEvent(100500));
            }
        };
    }

    public Observable<RxConnectionEvent> getObservable() {
        return this.subject;
    }
}
