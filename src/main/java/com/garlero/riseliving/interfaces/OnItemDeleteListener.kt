package com.garlero.riseliving.interfaces

/**
 * Told which row of a list the user deleted.
 */
interface OnItemDeleteListener {
    fun onDelete(position: Int)

    fun onItemDelete(position: Int) {
        onDelete(position)
    }
}
