package com.garlero.riseliving.interfaces

/**
 * Told which row of a list was tapped.
 */
interface OnItemClickListener {
    fun onClick(position: Int)

    /**
     * A tap on the row's button; unless a listener tells the two apart it counts as a row tap.
     */
    fun onButtonClick(position: Int) = onClick(position)

    fun onItemClick(position: Int) = onClick(position)
}
