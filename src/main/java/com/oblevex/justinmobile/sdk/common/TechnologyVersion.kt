package com.oblevex.justinmobile.sdk.common

/** The lock technology generation a scan is tuned for. */
enum class TechnologyVersion {
    V1,
}
