/*
 * Serves two roles from one untyped target, which is cast to match the method called. It either
 * publishes a Boolean as a success resource or forwards text edits to a CardView helper.
 */
package app.routine

import android.text.Editable
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.sollarix.core.livedata.api.Resource

class RoutinePreviewFunction(private val target: Any) : Function<Boolean, MutableLiveData<Resource<Boolean>?>>, AdyenTextInputEditText.Listener {
    /**
     * The target must be a MutableLiveData. Since setValue is used, the call must be on the main
     * thread. An input of true publishes success(true), and the same LiveData is returned.
     */
    override fun apply(p0: Boolean): MutableLiveData<Resource<Boolean>?> =
            (target as MutableLiveData<Resource<Boolean>> as MutableLiveData<Resource<Boolean>?>).apply {
                (this as MutableLiveData<Resource<Boolean>?>).setValue(Resource.success(p0))
            }

    override fun onTextChanged(editable: Editable?) {
        // The target must be the CardView. The edited text, which may be null, is passed to a
        // static helper on CardView.
        CardView.`$r8$lambda$GncHnKtBDxPTW5yYjfj52z5uP6Q`(target as CardView, editable)
    }
}
