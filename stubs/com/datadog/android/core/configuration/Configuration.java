// Stand-in for com.datadog.android.core.configuration.Configuration (dd-sdk-android 1.x): which features are on, the view tracking and the first-party hosts.
package com.datadog.android.core.configuration;

import com.datadog.android.rum.tracking.ViewTrackingStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the four feature switches, the view tracking and the hosts; the SDK's builder has
 * many more settings, such as the site and upload frequency.
 */
public class Configuration {
    public final boolean logsEnabled;
    public final boolean tracesEnabled;
    public final boolean crashReportsEnabled;
    public final boolean rumEnabled;
    public final ViewTrackingStrategy viewTrackingStrategy;
    public final List<String> firstPartyHosts;

    Configuration(Builder builder) {
        logsEnabled = builder.logsEnabled;
        tracesEnabled = builder.tracesEnabled;
        crashReportsEnabled = builder.crashReportsEnabled;
        rumEnabled = builder.rumEnabled;
        viewTrackingStrategy = builder.viewTrackingStrategy;
        firstPartyHosts = new ArrayList<>(builder.firstPartyHosts);
    }

    public static class Builder {
        final boolean logsEnabled;
        final boolean tracesEnabled;
        final boolean crashReportsEnabled;
        final boolean rumEnabled;
        ViewTrackingStrategy viewTrackingStrategy;
        List<String> firstPartyHosts = new ArrayList<>();

        public Builder(boolean logsEnabled, boolean tracesEnabled, boolean crashReportsEnabled, boolean rumEnabled) {
            this.logsEnabled = logsEnabled;
            this.tracesEnabled = tracesEnabled;
            this.crashReportsEnabled = crashReportsEnabled;
            this.rumEnabled = rumEnabled;
        }

        public Builder useViewTrackingStrategy(ViewTrackingStrategy strategy) {
            viewTrackingStrategy = strategy;
            return this;
        }

        public Builder setFirstPartyHosts(List<String> hosts) {
            firstPartyHosts = new ArrayList<>(hosts);
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
