/*
 * Bundles three unrelated callbacks, and target is cast to a different type depending on which
 * interface method is called, so each instance only works through the interface that matches its
 * target. onTextChanged copies the card holder name into a CardView, invoke clamps a value before
 * an Rgb transfer function, and apply turns an account ApiResponse into a Resource<Boolean>.
 */
package repository

import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.account.Account
import com.sollarix.core.service.response.AccountResponse
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.arch.core.util.Function
import android.text.Editable

class AuthStateLambda(val target: Any) : AdyenTextInputEditText.Listener,
    DoubleFunction, Function<Any, Any> {
    override fun onTextChanged(editable: Editable) {
        val view = target as CardView
        view.mCardInputData.holderName = editable.toString()
        view.notifyInputDataChanged()
        // Any error shown under the holder field is cleared as soon as the name is edited.
        view.binding.textInputLayoutCardHolder.error = null
    }

    override fun invoke(d: Double): Double {
        val rgb = target as Rgb
        // The input, not the output, is clamped to [min, max] before eotfOrig; with min 0 and max
        // 1, an input of 1.3 is passed on as 1.0.
        return rgb.eotfOrig.invoke(d.coerceIn(rgb.min.toDouble(), rgb.max.toDouble()))
    }

    override fun apply(obj: Any): Any {
        val c = obj as ApiResponse<*>
        val data = target as MutableLiveData<Resource<Boolean>>

        val resource: Resource<Boolean> = if (c is ApiSuccess<*>) {
            // Success carries the account's hasPassword flag rather than a fixed true.
            Resource.success(Account(c.data as AccountResponse).hasPassword)
        } else {
            val errorMessage = (c as? ApiErrorResponse<*>)?.errorMessage
            val errorCode = (c as? ApiErrorResponse<*>)?.errorCode
            Resource.error(
                errorMessage, false, errorCode ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }

        data.value = resource
        return data
    }

}
