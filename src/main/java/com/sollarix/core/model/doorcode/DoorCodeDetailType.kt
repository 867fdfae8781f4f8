/*
 * Door code kinds, each holding the exact string a response type must match.
 */
package com.sollarix.core.model.doorcode

enum class DoorCodeDetailType(val doorCodeDetailTypeString: String) {
    UNIT("UNIT"),
    UNKNOWN("UNKNOWN")
}
