/*
 * Forwards to the wrapped producer, calling it again on every invoke without caching.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
