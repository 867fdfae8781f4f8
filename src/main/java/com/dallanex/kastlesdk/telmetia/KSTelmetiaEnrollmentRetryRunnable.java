/*
 * Wraps the init service's executeRequest as a Runnable, which the enrollment failure handlers
 * start on a new thread to retry once.
 */
package com.dallanex.kastlesdk.telmetia;

public final class KSTelmetiaEnrollmentRetryRunnable implements Runnable {
    private final KSTelmetiaInitService service;
    KSTelmetiaEnrollmentRetryRunnable(KSTelmetiaInitService service){
        this.service=service;
    }
    @Override
    public void run() {
        service.executeRequest();
    }
}
