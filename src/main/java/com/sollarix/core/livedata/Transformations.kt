package com.sollarix.core.livedata

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

/**
 * The Transformations.map/switchMap calls of lifecycle 2.5, which Kotlin code can no longer name
 * since lifecycle 2.6 turned them into the LiveData extensions map and switchMap.
 */
object Transformations {
    fun <X, Y> map(source: LiveData<X>, mapFunction: Function<in X, out Y>): LiveData<Y> =
        source.map { mapFunction.apply(it) }

    fun <X, Y> switchMap(source: LiveData<X>, switchMapFunction: Function<in X, out LiveData<Y>>): LiveData<Y> =
        source.switchMap { switchMapFunction.apply(it) }
}
