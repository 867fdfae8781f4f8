package com.garlero.riseliving.interfaces

/**
 * Told which row of a list was tapped.
 */
interface OnItemClickListener {
    fun onClick(position: Int)
}
