// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.selbevia.origo.wallet.provider

import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Notifies the registered callback that wallet setup is ready.
 */
internal class WalletSetupReadyNotifier(
    private val callback: OrigoEndPointSetupCallback?,
    completion: Continuation<WalletSetupReadyNotifier>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Tells the callback that wallet setup is ready and completes with Unit without suspending. A
     * null callback makes the run do nothing. invoke builds a fresh instance through create, which
     * carries only the callback, and runs the body at once.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {

        callback?.onWalletSetupReady()
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return WalletSetupReadyNotifier(callback, completion as Continuation<WalletSetupReadyNotifier>)
    }

    /**
     * The scope argument is passed to create but is not used there.
     */
    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as WalletSetupReadyNotifier).invokeSuspend(Result.success(Unit))
    }
}
