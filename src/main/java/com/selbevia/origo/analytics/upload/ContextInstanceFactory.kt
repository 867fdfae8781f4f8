/*
 * Builds a new object on each call through a constructor that takes an Android Context, passing in
 * the context this function object holds. The constructor is resolved once through
 * AnalyticsHelper.loadClass and getDeclaredConstructor, then stored in
 * AnalyticsHelper.methodCache, so later calls skip the class lookup. invoke delegates to
 * createInstance, and both advance the companion counters branchSeed and branchState, which every
 * instance shares.
 */
package com.selbevia.origo.analytics.upload

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.selbevia.origo.analytics.cache.AnalyticsHelper
import java.lang.reflect.Constructor
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ContextInstanceFactory(
    @JvmField val context: Context
) : Lambda<Any>(0), Function0<Any> {

    // Creates an instance through a reflectively resolved constructor taking the context; the constructor is cached.
    fun createInstance(): Any {
        val target = context
        val instance = try {
            val args = arrayOf<Any?>(target)
            val cache = AnalyticsHelper.methodCache
            // The cache is keyed by a fixed int; on a miss the constructor is resolved and stored,
            // and calls after that reuse the stored constructor.
            var constructor = cache[1776847679]
            if (constructor == null) {
                constructor = (AnalyticsHelper.loadClass(
                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                    33 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                    (KeyEvent.getMaxKeyCode() shr 16) + 33
                ) as Class<*>).getDeclaredConstructor(Context::class.java)
                cache[1776847679] = constructor
            }
            (constructor as Constructor<*>).newInstance(*args)
        } catch (e: Throwable) {
            // Reflection wraps an exception thrown inside the constructor in an
            // InvocationTargetException, so the cause is rethrown when there is one; the caller
            // then sees the original exception.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        val seed = branchSeed
        // (a and b) + (a or b) equals a + b, so sum is branchSeed + 94; sum.inv() + (sum shl 1) is
        // sum - 1, so branchState becomes (branchSeed + 93) % 128; for example, branchSeed 0 gives
        // 93.
        val sum = (seed and 0x5e) + (seed or 0x5e)
        branchState = (sum.inv() + (sum shl 1)) % 128
        return instance
    }

    override fun invoke(): Any {
        val state = branchState
        // 2·(a or b) − (a xor b) equals a + b, so step is branchState + 47; with branchState 1
        // this is 48, and branchSeed becomes 48.
        val step = ((state or 0x2f) shl 1) - (state xor 0x2f)
        branchSeed = step % 128
        if (step % 2 != 0) {
            createInstance()
            throw NullPointerException()
        }
        val instance = createInstance()
        val seed = branchSeed
        val low = seed and 0x79
        // (seed xor 121) or (seed and 121) equals seed or 121, so next = (seed and 121) + (seed or
        // 121) = branchSeed + 121; for example, branchSeed 48 gives 169, and branchState becomes
        // 41.
        val high = -(-((seed xor 0x79) or low))
        val next = (low and high) + (high or low)
        branchState = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return instance
    }

    companion object {
        @JvmField
        var branchState = 1

        @JvmField
        var branchSeed = 0
    }
}
