// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.selbevia.origo.wallet.provider

import com.selbevia.origo.provisioning.data.response.OrigoProvisionResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Invokes registered card-status listeners with the current active response snapshot.
 */
internal class CardStatusNotifier(
    private val provider: OrigoWalletDataProvider,
    completion: Continuation<CardStatusNotifier>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Runs as a coroutine body that fetches the provider's active provisioning responses once and
     * passes that same list to every card-status listener registered for the provider, then
     * completes with Unit without suspending. invoke builds a fresh instance through create and
     * runs it at once, so each launch gets its own copy holding the same provider.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val activeResponses: ArrayList<OrigoProvisionResponse> = OrigoWalletDataProvider.getActiveResponses()
        // All listeners receive one shared list instance, so a listener that changes it affects
        // the listeners called after it.
        for (listener in OrigoWalletDataProvider.getCardStatusListeners(provider)) {
			listener.onWalletCardStatusChanged(activeResponses)
        }

        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CardStatusNotifier(provider, completion as Continuation<CardStatusNotifier>)
    }

    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as CardStatusNotifier).invokeSuspend(Result.success(Unit))
    }

}
