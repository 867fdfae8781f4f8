/*
 * Groups fifteen compile-time string constants, each a flavor identifier, so callers compare
 * against one shared spelling rather than scattered literals.
 */
package com.garlero.riseliving.network.constants

object Flavors {

    const val MADISON_550 = "madison550"
    const val CW_SERVICES = "cwservices"
    const val PORTE = "porte"
    const val BPSRES = "bpsres"
    const val AMP_ROPERTIES = "amproperties"
    const val WORXWELL = "worxwell"
    const val LIVING = "living"
    const val BURBANK = "burbank"
    const val NEMA = "nema"
    const val RESIDENT_EXPERIENCE = "residentexp"
    const val NODE = "node"
    const val VTS_ACCELERATE = "vtsaccelerate"
    /**
     * Unlike every other value here, this one contains an uppercase letter, so an exact string
     * comparison matches only this spelling.
     */
    const val STERLING_BAY = "sterlingBay"
    const val OFFICE = "office"
    const val BLUEHIVE = "bluehive"
}
