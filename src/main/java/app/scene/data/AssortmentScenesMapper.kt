/*
 * Combines two roles behind the untyped first and second fields, so the cast that applies depends
 * on which method is called. As a switchMap function, apply expects first to be the scene
 * repository and second the scene list, and routes an assortment resource into the repository's
 * orderedFavoriteScenesLiveData through a SceneQueryRunnable. As an accessibility command, perform
 * expects first to be a payment methods adapter and second one of its view holders, and reports a
 * delete action for that holder's item.
 */
package app.scene.data

import android.view.View
import androidx.arch.core.util.Function
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.lifecycle.MutableLiveData
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.assortment.Assortment
import com.sollarix.core.model.scene.Scene
import com.stripe.android.view.PaymentMethodsAdapter

class AssortmentScenesMapper(
    private val first: Any,
    private val second: Any
) : AccessibilityViewCommand, Function<Resource<Assortment>, MutableLiveData<Resource<List<Scene>>>> {
    override fun apply(assortmentResource: Resource<Assortment>): MutableLiveData<Resource<List<Scene>>> {
        // Throws ClassCastException if this instance was built with the adapter and view holder
        // pair.
        val repository = first as SceneRepositoryImpl
        val assortment = assortmentResource.data
        when {
            // Success is forwarded even when the assortment data is null; SceneQueryRunnable then
            // posts an empty success list.
            assortmentResource.status == Status.SUCCESS -> {
                repository.executorProvider.diskIO.execute(
                    SceneQueryRunnable(
                        assortment,
                        second as List<Scene>,
                        repository
                    )
                )
            }
            // Loading produces no new value; the error is set with value, so this must run on the
            // main thread.
            assortmentResource.status == Status.ERROR -> {
                repository.orderedFavoriteScenesLiveData.value = Resource.error(
                    assortmentResource.message,
                    null,
                    assortmentResource.errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
                )
            }
        }
        return repository.orderedFavoriteScenesLiveData
    }

    /**
     * Looks up the item at the holder's current binding adapter position and passes it to the
     * adapter's listener as a delete action.
     */
    override fun perform(view: View?, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        val paymentMethodsAdapter = this.first as PaymentMethodsAdapter
        val paymentMethodViewHolder = this.second as PaymentMethodsAdapter.ViewHolder.PaymentMethodViewHolder
        val listener = paymentMethodsAdapter.listener
        // With no listener the action is dropped, yet true is still returned, so the command
        // counts as handled.
        if (listener != null) {
            val paymentMethodAtPosition =
                paymentMethodsAdapter.getPaymentMethodAtPosition(paymentMethodViewHolder.bindingAdapterPosition)
            listener.onDeletePaymentMethodAction(paymentMethodAtPosition)
        }
        return true
    }
}
