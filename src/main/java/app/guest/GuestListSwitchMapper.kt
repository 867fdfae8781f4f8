/*
 * Plays one of two unrelated roles, chosen by constructor. Built with data, repository and keys,
 * it is the guest-update step that runs once the guest has been recreated: given the new id, it
 * creates every pending key on the network executor and maps the outcome to that id through
 * UpdatedGuestIdMapper. Built with a rollouts subscriptions handler, task and subscriber, it is an
 * OnSuccessListener that publishes the active rollouts state. Only the chosen constructor's fields
 * are initialized, so each instance may be used only in its own role.
 */
package app.guest

import android.util.Log
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.Transformations
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.virtualkey.PendingVirtualKey

class GuestListSwitchMapper : Function<Resource<Long>, LiveData<Resource<Long>>>, OnSuccessListener<ConfigContainer> {

    /**
     * Shared result of the update chain. It is returned as-is when no key creation is started.
     */
    private lateinit var data: MutableLiveData<Resource<Long>>
    private lateinit var repository: GuestRepositoryImpl
    /**
     * Keys copied from the old guest, to be recreated for the new guest id.
     */
    private lateinit var newVirtualKeys: List<PendingVirtualKey>
    /**
     * Fields from this one onward are set only by the second constructor and read only by
     * onSuccess.
     */
    private lateinit var subscriptionsHandler: RolloutsStateSubscriptionsHandler
    private lateinit var task: Task<ConfigContainer>
    private lateinit var subscriber: RolloutsStateSubscriber

    constructor(
        data: MutableLiveData<Resource<Long>>,
        repository: GuestRepositoryImpl,
        newVirtualKeys: List<PendingVirtualKey>
    ) {
        this.data = data
        this.repository = repository
        this.newVirtualKeys = newVirtualKeys
    }

    // Also serves as the listener publishing the active rollouts state to a subscriber.
    constructor(
        subscriptionsHandler: RolloutsStateSubscriptionsHandler,
        task: Task<ConfigContainer>,
        subscriber: RolloutsStateSubscriber
    ) {
        this.subscriptionsHandler = subscriptionsHandler
        this.task = task
        this.subscriber = subscriber
    }

    override fun apply(input: Resource<Long>): LiveData<Resource<Long>> {
        var returnedLiveData: LiveData<Resource<Long>> = data
        val guestId = input.data

        // Other statuses, and SUCCESS with a null id, leave data unchanged.
        if (input.status == Status.SUCCESS && guestId != null) {
            // A new LiveData for each call, so each key-creation run reports only to its own
            // UpdatedGuestIdMapper.
            val virtualKeyCreationLiveData = MutableLiveData<Resource<Boolean>>()
            // Runs on the network executor because VirtualKeyCreationRunnable calls the service
            // once per key and posts its result when the loop ends.
            repository.executorProvider.networkIO.execute(
                VirtualKeyCreationRunnable(
                    newVirtualKeys, virtualKeyCreationLiveData, guestId, repository
                )
            )

            // The switchMap fires when the runnable posts success(true) or an error, which
            // UpdatedGuestIdMapper turns into the id or an error in data.
            returnedLiveData = Transformations.switchMap(virtualKeyCreationLiveData, UpdatedGuestIdMapper(data, guestId))
        } else if (input.status == Status.ERROR) {
            // The error Resource is forwarded unchanged, so its message and code reach the caller.
            data.value = input
        }

        return returnedLiveData
    }

    /**
     * The container argument is not used; the config is read from the stored task instead.
     */
    override fun onSuccess(container: ConfigContainer?) {
        try {
            val result = task.result
            // A null result skips publishing without any error.
            if (result != null) {
                val activeRolloutsState = subscriptionsHandler.rolloutsStateFactory.getActiveRolloutsState(result)
                val rolloutsSubscriber = subscriber
                // The subscriber is notified on the handler's executor rather than on the calling
                // thread.
                subscriptionsHandler.executor.execute { rolloutsSubscriber.onRolloutsStateChanged(activeRolloutsState) }
            }
        } catch (e: FirebaseRemoteConfigException) {
            // Only FirebaseRemoteConfigException is caught here; it is logged as a warning and not
            // rethrown.
            Log.w(
                "FirebaseRemoteConfig",
                "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.",
                e
            )
        }
    }

}
