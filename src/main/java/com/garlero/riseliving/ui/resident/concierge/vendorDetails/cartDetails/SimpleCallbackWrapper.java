/*
 * Turns ProductAdapter product-count changes into an RxJava stream. getListener returns a callback
 * that pushes an event onto the shared PublishSubject, and getObservable exposes that subject to
 * subscribers.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.cartDetails;

import com.garlero.riseliving.ui.resident.concierge.vendorDetails.productsList.ProductAdapter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class SimpleCallbackWrapper {

    public final PublishSubject<RxConnectionEvent> subject = PublishSubject.create();

    public ProductAdapter.ChangeProductsListener getListener() {
        return (productId, count) -> {
            // Only the count is carried: productId is dropped, and every event has the state
            // CONNECTING. A PublishSubject does not replay, so a subscriber added after an
            // emission never sees it.
            RxConnectionEvent event = RxConnectionEvent.create(EnumConnectionState.CONNECTING, count);
            subject.onNext(event);
        };
    }

    public Observable<RxConnectionEvent> getObservable() {
        return subject;
    }

}
