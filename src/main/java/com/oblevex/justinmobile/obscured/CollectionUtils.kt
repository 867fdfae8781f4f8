package com.oblevex.justinmobile.obscured

import java.util.Collections

object CollectionUtils {

    fun <E> newArrayList(): ArrayList<E> {
        return ArrayList<E>()
    }

    /**
     * Creates an arrayList instance containing the given elements.
     *
     * @param E the element type
     * @param elements the elements
     * @return an arrayList instance
     */
    fun <E> arrayListOf(vararg elements: E): ArrayList<E> {
        // Capacity leaves 10% plus 5 slots of headroom, so 10 elements give capacity 16.
        val list = ArrayList<E>(elements.size * 110 / 100 + 5)
        Collections.addAll<E>(list, *elements)
        return list
    }

    /**
     * Compares as sets, so order and duplicates are ignored and [a, a, b] equals [b, a]. Both
     * lists must be non-null, because the HashSet constructor throws on null.
     */
    fun <E> haveSameElements(first: List<E>?, second: List<E>?): Boolean {
        return HashSet<E>(first) == HashSet<E>(second)
    }
}
