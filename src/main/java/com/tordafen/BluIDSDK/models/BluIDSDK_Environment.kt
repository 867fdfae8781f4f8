package com.tordafen.BluIDSDK.models

/**
 * Cloud the SDK talks to; BluSKYAPI maps each value to its base URL.
 */
enum class BluIDSDK_Environment {
    PRODUCTION,
    QA,
    QA_TEST_2,
    QA_TEST_3
}
