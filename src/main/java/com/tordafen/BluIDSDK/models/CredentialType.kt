package com.tordafen.BluIDSDK.models

/**
 * Type of a card credential, read from the cloud's "CredentialType" field.
 */
enum class CredentialType {
    TordaFenMobile,
    Unknown
}
