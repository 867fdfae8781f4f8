/*
 * Runs a payloads pull by passing the request to the rights service, which is located through the
 * SDK service provider when the action is constructed.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.exceptions.AlObjects;

import io.reactivex.Single;

/**
 * Implements pull payloads action.
 */
public final class AlPayloadsPullAction implements IAlActionSingleExecution {

    /**
     * {@inheritDoc}
     *
     * @param request {@inheritDoc}
     */
    @Override
    public final Single run(final Object request) {
        // The request must be an AlImmutablePayloadsPullRequest; any other type throws
        // ClassCastException.
        return rightsService.pullPayloads ((AlImmutablePayloadsPullRequest)request);
    }

    /**
     * Rights service. Guaranteed not null.
     */
    public final IAlRightsService rightsService
            = AlObjects.requireNonNull (AlSdkConfiguration.getServiceProvider().locateService (
                    IAlRightsService.class), "Rights service must not be null");
}
