/*
 * Groups shared delay values as compile-time Long constants whose names carry their own value, so
 * DURATION_1500 is 1.5 seconds.
 */
package com.garlero.riseliving.utils

/** Delay durations in milliseconds */
object DurationConstant {

    // Delay Constants
    const val  DURATION_100 = 100L

    const val DURATION_200 = 200L

    const val  DURATION_1000 = 1000L

    const val DURATION_1500 = 1500L

    const val DURATION_2000 = 2000L

    const val  DURATION_3000 = 3000L

    const val DURATION_5000 = 5000L

}
