package com.oblevex.justinmobile.sdk.common

/**
 * The parameter used to configure the elements involved with the unlocking process.
 *
 * @param [unlockingMode] the unlocking mode to be used see [UnlockingMode]
 *
 * @see [UnlockingMode]
 * @see [TechnologyVersion]
 */
class UnlockingParams(
    val unlockingMode: UnlockingMode,
    val technologyVersion: TechnologyVersion
) {
    /**
     * STANDARD_MODE and V1 apply unless set. Each setter returns the builder for chaining.
     */
    data class Builder(
        var unlockingMode: UnlockingMode = UnlockingMode.STANDARD_MODE,
        var technologyVersion: TechnologyVersion = TechnologyVersion.V1
    ) {
        fun unlockingMode(unlockingMode: UnlockingMode) =
            apply { this.unlockingMode = unlockingMode }

        fun technologyVersion(technologyVersion: TechnologyVersion) =
            apply { this.technologyVersion = technologyVersion }

        /**
         * Uses the values at call time. Later changes to the builder do not affect params already
         * built.
         */
        fun build() = UnlockingParams(
            unlockingMode,
            technologyVersion
        )
    }
}
