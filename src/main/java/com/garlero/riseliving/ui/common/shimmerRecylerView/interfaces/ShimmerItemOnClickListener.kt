/*
 * Reports a tapped row's position to whoever implements it.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.interfaces

interface ShimmerItemOnClickListener {
    fun onItemClicked(position: Int)
}
