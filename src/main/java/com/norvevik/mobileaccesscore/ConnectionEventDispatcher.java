package com.norvevik.mobileaccesscore;

/**
 * Hands the events of the reader connections to the service's event listener, each as a task on
 * the service's callback handler.
 */
public class ConnectionEventDispatcher {
    public final OpenpathForegroundService.ForegroundEventListenerImpl listener;

    public ConnectionEventDispatcher(OpenpathForegroundService.ForegroundEventListenerImpl listener) {
        this.listener = listener;
    }

    private void post(Runnable task) {
        listener.service.callbackHandler.post(task);
    }

    public void dispatchReaderDiscovered(ReaderConnection connection) {
        post(new ReaderDiscoveredRunnable(listener, connection));
    }

    public void dispatchReaderLost(ReaderConnection connection) {
        post(new ReaderLostRunnable(listener, connection));
    }

    public void dispatchAutoUnlockTriggerReader(ReaderConnection connection, int triggerId) {
        post(new AutoUnlockRunnable(listener, connection, triggerId));
    }

    public void dispatchReaderTouchEvent(ReaderConnection connection, int slot) {
        post(new ReaderTouchedRunnable(listener, connection, slot));
    }

    /** The reader answered API request id (or, with id -1, a request timed out). */
    public void dispatchReaderApiCallFinished(ReaderConnection connection, int id, String response) {
        post(new BleApiCallFinishedRunnable(listener, connection, id, response));
    }

    public void dispatchReaderGeneralError(ReaderConnection connection) {
        post(new BleConnectErrorRunnable(listener, connection));
    }

    public void showBleScanError() {
        post(new ConnectionEventRunnable(listener, 0));
    }

    /** A reader of none of the user's configs: the user may be switched to the org that has it. */
    public void foundReader(ReaderConnection connection) {
        post(new SwitchUserRunnable(listener, connection));
    }
}
