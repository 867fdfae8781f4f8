package com.garlero.riseliving.network

import kotlin.reflect.KClass

/**
 * On a Retrofit call: the class an HTTP error body is converted to.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ErrorType(val type: KClass<*>)
