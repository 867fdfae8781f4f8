package com.oblevex.justinmobile.sdk.common

/**
 * Marks classes that tests subclass or mock; it has no effect at run time.
 */
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
