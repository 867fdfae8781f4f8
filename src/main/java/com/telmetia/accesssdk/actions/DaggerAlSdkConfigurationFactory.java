/*
 * Wires the SDK object graph by hand. A service provider is built from the enrollment, rights,
 * storage, device search and authentication service factories. That provider is combined with a
 * mutable configuration factory and an action provider into a configuration provider. DoubleCheck
 * wraps the configuration provider, so each sdkConfiguration call on one factory instance returns
 * the same lazily created configuration.
 */
package com.telmetia.accesssdk.actions;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger configuration factory.
 */
@SuppressWarnings({"unused", "WeakerAccess", "unchecked"})
public final class DaggerAlSdkConfigurationFactory implements AlSdkConfigurationFactory {
    // The raw Provider casts let the unparameterized factories pass as providers, which is why
    // unchecked warnings are suppressed.
    public final AlServiceProvider_Factory alServiceProvider = AlServiceProvider_Factory.create(
            (Provider) AlEnrollmentService_Factory.create(),
            (Provider) AlRightsService_Factory.create(),
            (Provider) AlStorageService_Factory.create(),
            (Provider) AlDeviceSearchService_Factory.create(),
            (Provider) AlAuthenticationService_Factory.create());
    public final Provider<AlSdkConfiguration> alSdkConfigurationProvider = DoubleCheck.provider(
            AlSdkConfiguration_Factory.create(
                    AlMutableSdkConfiguration_Factory.create(),
                    this.alServiceProvider,
                    AlActionProvider_Factory.create()));

    @Override
    public AlSdkConfiguration sdkConfiguration() {
        return alSdkConfigurationProvider.get();
    }

    /**
     * Provides builder.
     *
     * @return Instance of builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Creates instance configuration factory.
     *
     * @return Generated configuration factory instance.
     */
    public static AlSdkConfigurationFactory create() {
        // Each call builds a new factory and therefore a separate configuration singleton.
        return new Builder().build();
    }

    /**
     * Builder class.
     */
    public static final class Builder {

        /**
         * Builds config factory instance.
         *
         * @return Config factory instance.
         */
        public AlSdkConfigurationFactory build() {
            return new DaggerAlSdkConfigurationFactory();
        }
    }
}
