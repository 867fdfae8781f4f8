/*
 * Three singleton screenshot states, so a when over them can be exhaustive.
 */
package com.garlero.riseliving.models.common

sealed class ScreenshotState {
    object Idle : ScreenshotState()
    object Disabled : ScreenshotState()
    object Enabled : ScreenshotState()
}
