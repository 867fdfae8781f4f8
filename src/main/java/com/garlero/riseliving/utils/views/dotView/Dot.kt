/*
 * Open holder of one state string; reading it before assignment throws.
 */
package com.garlero.riseliving.utils.views.dotView

open class Dot constructor() {
    lateinit var state: String
}
