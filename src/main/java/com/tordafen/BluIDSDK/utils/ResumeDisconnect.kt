/*
 * Resumes the waiting coroutine, which receives isSuccess as its disconnect result.
 */
package com.tordafen.BluIDSDK.utils

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

fun resumeDisconnect(continuation: Continuation<Boolean>, isSuccess:Boolean){
    continuation.resume(isSuccess)
}
