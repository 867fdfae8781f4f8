package com.dallanex.kastlesdk.ble;

/**
 * This interface is used to define the callback for telmetia tour process.
 */
public interface KSTelmetiaReaderConfigureCallback {

    /**
     * This method gets invoked on tour error
     *
     * @param code    - int error code
     * @param message - error message
     */
    void onError(int code, String message);

    /**
     * This method gets invoked on successful tour
     */
    void onSuccess();

    /**
     * This method gets invoked for server command error
     *
     * @param code    - result code
     * @param message - result message
     */
    void onServerCommandError(int code, String message);

    /**
     * This method gets invoked for server command success
     *
     * @param isSuccess - result code
     */
    void onServerCommandSuccess(boolean isSuccess);
}
