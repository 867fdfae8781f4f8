package com.dallanex.kastlesdk.services.api;

/**
 * Retry state of the touring job for the saved touring data. KSTelmetiaTourDataService raises the
 * attempt count before each touring run and stops once it reaches the maximum.
 */
public class KSTelmetiaSavedData {
    private int retryAttemptCount;
    // 3, the maximum that KSTelmetiaTourDataService describes for its runs
    private int maxTourRetryCount = 3;

    public int getRetryAttemptCount() {
        return retryAttemptCount;
    }

    public void setRetryAttemptCount(int retryAttemptCount) {
        this.retryAttemptCount = retryAttemptCount;
    }

    public int getMaxTourRetryCount() {
        return maxTourRetryCount;
    }
}
