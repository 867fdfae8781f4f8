package com.garlero.riseliving.ui.common.scrollview

/**
 * Direction of the last scroll when the finger is lifted.
 */
enum class ScrollState {
    STOP,
    UP,
    DOWN
}
