package com.telmetia.accesssdk.actions;

import com.telmetia.accesshub.models.ConnectedAccountResponse;

import io.reactivex.Single;

import java.util.UUID;

/**
 * Interface for enrollment actions.
 *
 * <p>This interface defines actions enrollment engine should support.
 */
public interface IAlEnrollmentService {

    /**
     * Sends register device request.
     *
     * @return Single emitting flow results.
     */
    Single registerDevice();

    /**
     * Sends create access account request.
     *
     * @return Single emitting account info.
     */
    Single createAccount();

    /**
     * Sends connected account request.
     *
     * @param accountId Account identifier.
     * @param immutableConnectedAccountRequest AL enrollment request.
     * @return Single emitting connected account info.
     */
    Single<ConnectedAccountResponse> connectedAccount(UUID accountId, AlImmutableEnrollmentRequest immutableConnectedAccountRequest);
}
