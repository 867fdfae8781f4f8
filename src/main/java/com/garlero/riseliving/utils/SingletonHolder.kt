/*
 * Creates one instance from the first getInstance argument with double-checked locking; later
 * arguments are ignored.
 */
package com.garlero.riseliving.utils

open class SingletonHolder<out T: Any, in A>(private val constructor: (A) -> T) {

    @Volatile private var instance: T? = null

    fun getInstance(arg: A):T =
        instance ?: synchronized(this) {
            instance ?: constructor(arg).also { instance = it }
        }

}
