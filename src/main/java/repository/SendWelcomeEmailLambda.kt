/*
 * Bundles four unrelated callbacks that cast target to different types. invoke applies an Rgb
 * OETF, onTextChanged copies a card expiry date into a CardView, onDateSet stores and shows a
 * selected date on a visitor search fragment, and apply maps an ApiResponse to a Boolean. Each
 * instance only works through the interface that matches its target.
 */
package repository

import android.content.Context
import android.text.Editable
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiEmpty
import app.api.response.ApiResponse
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.ui.view.AdyenTextInputEditText
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorPreauthorizedSearchFragment
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.TimeZone

class SendWelcomeEmailLambda(val target: Any) : DoubleFunction,
    AdyenTextInputEditText.Listener, DatePickerDialog.OnDateSetListener, Function<Any, Any> {
    override fun invoke(d: Double): Double {
        val rgb = target as Rgb
        // Unlike the EOTF wrapper in AuthStateLambda, this clamps the output: if oetfOrig returns
        // 1.2 and max is 1, the result is 1.0.
        return rgb.oetfOrig.invoke(d).coerceIn(rgb.min.toDouble(), rgb.max.toDouble())
    }

    override fun onTextChanged(editable: Editable) {
        val view = target as CardView
        // The date is read back from the expiry field, and the field's error is cleared only after
        // the card data listener has been notified.
        val expiryDate = view.binding.editTextExpiryDate.date
        view.mCardInputData.expiryDate = expiryDate
        view.notifyInputDataChanged()
        view.binding.textInputLayoutExpiryDate.error = null
    }

    override fun onDateSet(dialog: DatePickerDialog?, i: Int, i1: Int, i2: Int) {
        val visitorPreauthorizedSearchFragment =
            target as VisitorPreauthorizedSearchFragment
        // The picked day is read at midnight in the property time zone, then formatted in that zone.
        // The stored day matches the picked one.
        val sdfServer = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.appLocale)
        val sdfFormat = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.appLocale)
        sdfFormat.timeZone =
            TimeZone.getTimeZone(
                visitorPreauthorizedSearchFragment.getContext()?.getSharedPreferences(
                    "loginData",
                    Context.MODE_PRIVATE
                )?.getString("property_timezone", "")
            )
        sdfServer.timeZone = sdfFormat.timeZone
        // i1 is the zero-based month, so i1 = 11 is written as 12 in the dd/MM/yyyy string.
        val date = sdfFormat.parse("$i2/${i1 + 1}/$i")
        // selectedDate keeps its old value if parsing returns null.
        if (date != null) {
            visitorPreauthorizedSearchFragment.selectedDate =
                sdfServer.format(date)
        }
        // The label is updated even when the date did not parse, and a missing binding skips the
        // update.
        visitorPreauthorizedSearchFragment.binding?.tvSelectedDate?.text =
            TimeUtil.convertFormatToFormat(
                "dd/MM/yyyy",
                "MMM d, yyyy",
                "$i2/${i1 + 1}/$i"
            )
    }

    override fun apply(p0: Any): Any {
        val c = p0 as ApiResponse<*>
        val data = target as MutableLiveData<Boolean>
        // Only an ApiEmpty response sets true.
        data.value = c is ApiEmpty<*>
        return data
    }
}
