/*
 * Namespace for two enums: CardStatus, the state of a wallet card, and SetupStatus, the result
 * reported for an endpoint setup.
 */
package com.selbevia.origo.provisioning

/**
 * States of a wallet card and results of an endpoint setup.
 */
object OrigoProvisioning {
    /**
     * Gson maps these constants by name in OrigoProvisionResponse.cardStatus, so renaming one
     * changes which JSON values are recognized.
     */
    enum class CardStatus {
        PROVISION_NOT_INITIATED,
        PROVISION_INITIATED,
        ACTIVE,
        REVOKED
    }

    enum class SetupStatus {
        WALLET_READY_TO_USE,
        NETWORK_ERROR,
        API_REQUEST_ERROR,
        UNKNOWN_ERROR,
        INTERNAL_SERVER_ERROR,
        UNSUPPORTED_REQUEST,
        INVALID_APPLICATION_ID,
        INVALID_INVITATION_CODE,
        INVALID_ISSUANCE_TOKEN,
        ISSUANCE_TOKEN_EXPIRED,
        ORIGO_ENVIRONMENT_MISMATCH_ERROR,
        MULTIPLE_IDP_NOT_SUPPORTED_TEMPORARILY,
        MULTIPLE_WALLET_NOT_SUPPORTED,
        DEVICE_NOT_COMPATIBLE,
        OS_NOT_COMPATIBLE,
        PLAY_SERVICE_NOT_SUPPORTED,
        TAP_AND_PAY_UNAVAILABLE,
        TAP_AND_PAY_NO_ACTIVE_WALLET,
        ADD_CARD_TO_WALLET_FAILED
    }
}
