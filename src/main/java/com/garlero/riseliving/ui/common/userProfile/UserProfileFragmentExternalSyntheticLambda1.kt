/*
 * Adapts a one-argument Kotlin lambda to the RxJava Consumer interface, so that accept forwards
 * each emitted value to the lambda and ignores what it returns.
 */
package com.garlero.riseliving.ui.common.userProfile

import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Lambda

class UserProfileFragmentExternalSyntheticLambda1(lambda: Lambda<*>, val classId: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    val function: Function1<Any?, *> = lambda as Function1<Any?, *>

    override fun accept(value: Any?) {
        // classId 0 serves UserProfileFragment, any other value AddEditEmergencyWorkOrderFragment
        when (classId) {
            0 -> {
                function.invoke(value)
            }
            else -> {
                function.invoke(value)
            }
        }
    }
}
