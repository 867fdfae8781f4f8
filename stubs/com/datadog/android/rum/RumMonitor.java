// Stand-in for com.datadog.android.rum.RumMonitor (dd-sdk-android 1.x): the RUM session monitor, built with its sampling rate.
package com.datadog.android.rum;

public interface RumMonitor {

    class Builder {
        float samplingRate = 100f;

        public Builder sampleRumSessions(float samplingRate) {
            this.samplingRate = samplingRate;
            return this;
        }

        public RumMonitor build() {
            return new RumMonitor() {
            };
        }
    }
}
