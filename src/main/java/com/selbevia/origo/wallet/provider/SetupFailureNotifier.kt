// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.selbevia.origo.wallet.provider

import com.selbevia.origo.OrigoMobileKeysImpl
import com.selbevia.origo.provisioning.OrigoProvisioning.SetupStatus
import com.selbevia.origo.provisioning.data.response.OrigoEndpointSetupErrorResponse
import com.selbevia.origo.wallet.listener.OrigoEndPointSetupCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Clears the stored environment and reports a setup failure with the given status.
 */
internal class SetupFailureNotifier(
	private val mobileKeys: OrigoMobileKeysImpl,
    private val callback: OrigoEndPointSetupCallback?,
    private val status: SetupStatus,
    completion: Continuation<SetupFailureNotifier>
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Clears the last stored environment, then reports the status given at construction to the
     * callback as a failed redeem setup. The environment is cleared even when the callback is
     * null. The body never suspends and returns Unit. invoke runs it on a fresh instance built by
     * create, which copies the mobile keys, callback and status.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
		mobileKeys.clearLastStoredEnvironment()
		callback?.onRedeemSetupFailed(OrigoEndpointSetupErrorResponse(status))

		return Unit
    }

    /**
     * The value argument is unused, so only the captured fields and the new completion carry over.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetupFailureNotifier(
            mobileKeys,
            callback,
            status,
            completion as Continuation<SetupFailureNotifier>
        )
    }

    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as SetupFailureNotifier).invokeSuspend(Result.success(Unit))
    }
}
