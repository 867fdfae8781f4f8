/*
 * Builds new arrays by joining two arrays or adding one element at either end, and rotates an
 * existing array by one position in place.
 */
package com.oblevex.justinmobile.obscured

import java.util.Arrays

object ArrayUtils2 {

    @JvmStatic
    fun <T> concat(first: Array<T>, second: Array<T>): Array<T> {
        // Arrays.copyOf pads the extra slots with null and arraycopy then fills them, e.g. [a, b]
        // and [c] give [a, b, null] and then [a, b, c].
        val result = Arrays.copyOf(first, first.size + second.size)
        System.arraycopy(second, 0, result, first.size, second.size)
        return result
    }

    @JvmStatic
    fun <T> prepend(first: T, second: Array<T>): Array<T> {
        val result = Arrays.copyOf(second, second.size + 1)
        // The source and destination overlap, but System.arraycopy copies as if through a
        // temporary buffer, so [x, y] becomes [x, x, y] before index 0 is set.
        System.arraycopy(second, 0, result, 1, second.size)
        result[0] = first
        return result
    }

    @JvmStatic
    fun <T> append(first: Array<T>, second: T): Array<T> {
        val result = Arrays.copyOf(first, first.size + 1)
        result[first.size] = second
        return result
    }

    @JvmStatic
    fun <T> rotate(arr: Array<T>, direction: Direction): Array<T>? {
        val result: Array<T>
        when {
            arr.isEmpty() -> return null
            arr.size == 1 -> result = arr
            direction == Direction.LEFT -> {
                val temp = arr[0]
                System.arraycopy(arr, 1, arr, 0, arr.size - 1)
                arr[arr.size - 1] = temp
                result = arr
            }
            else -> {
                val temp = arr[arr.size - 1]
                System.arraycopy(arr, 0, arr, 1, arr.size - 1)
                arr[0] = temp
                result = arr
            }
        }
        return result
    }

    enum class Direction {
        LEFT, RIGHT
    }
}
