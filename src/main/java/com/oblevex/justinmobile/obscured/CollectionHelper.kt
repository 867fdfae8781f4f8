package com.oblevex.justinmobile.obscured

internal object CollectionHelper {
    /** Whether both lists hold the same elements, in any order. */
    fun <T> haveSameElements(first: List<T>, second: List<T>): Boolean =
        first.size == second.size && first.groupingBy { it }.eachCount() == second.groupingBy { it }.eachCount()
}
