/*
 * Bundles four unrelated callbacks, each casting target to its own type. invoke evaluates
 * rcpResponse with a TransferParameters target, update installs an AlImmutableConfig as the user
 * config, onDateSet stores and shows a repeat end date on a TimeDatePickerController, and apply
 * maps an ApiResponse to a Boolean. An instance only works through the interface that matches its
 * target.
 */
package repository

import android.content.Context
import androidx.arch.core.util.Function
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.rcpResponse
import androidx.lifecycle.MutableLiveData
import com.telmetia.accesssdk.actions.AlImmutableConfig
import com.telmetia.accesssdk.actions.AlMutableSdkConfiguration
import com.telmetia.accesssdk.actions.AlSdkConfiguration
import com.garlero.riseliving.ui.resident.events.addEvent.TimeDatePickerController
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import app.api.response.ApiEmpty
import app.api.response.ApiResponse

class SendPasswordResetLambda(val target: Any) : DoubleFunction,
    AlSdkConfiguration.UpdateWorkingConfig, DatePickerDialog.OnDateSetListener, Function<Any, Any> {
    override fun invoke(d: Double): Double {
        val transferParameters = target as TransferParameters
        return rcpResponse(
            d,
            transferParameters.a,
            transferParameters.b,
            transferParameters.c,
            transferParameters.d,
            transferParameters.e,
            transferParameters.f,
            transferParameters.gamma
        )
    }

    override fun update(configuration: AlMutableSdkConfiguration) {
        configuration.userConfig = target as AlImmutableConfig
    }

    /**
     * i is the year, i1 the zero-based month and i2 the day, so the date string is built with i1 +
     * 1; for example, i1 = 0 yields month 1.
     */
    override fun onDateSet(dialog: DatePickerDialog?, i: Int, i1: Int, i2: Int) {
        var timeDatePickerController = target as TimeDatePickerController
        var simpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.appLocale)
        var sdfFormat = SimpleDateFormat("dd/MM/yyyy", LocaleHelper.appLocale)
        // The picked day is read as midnight in the property time zone stored in the loginData
        // preferences.
        sdfFormat.timeZone = TimeZone.getTimeZone(
            timeDatePickerController.context.getSharedPreferences(
                "loginData",
                Context.MODE_PRIVATE
            ).getString("property_timezone", "")
        )
        var palindromDate: Date?
        palindromDate = sdfFormat.parse(i2.toString() + "/" + (i1 + 1) + "/" + i)
        // The output is formatted in UTC, so the stored value is that local midnight expressed in
        // UTC. With a property zone of UTC+2, the server string shows 22:00 on the previous day.
        simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
        var formattedDateForCreatingEvent: String = ""
        // The server value changes only when parsing produced a date; the label below is updated
        // either way.
        if (palindromDate != null) {
            formattedDateForCreatingEvent = simpleDateFormat.format(palindromDate)
            timeDatePickerController.repeatEndDateServer = formattedDateForCreatingEvent
        }
        // The label shows the picked day converted from dd/MM/yyyy into a weekday, month, day and
        // year pattern.
        timeDatePickerController.binding.tvRepeatEndDate.text = TimeUtil.convertFormatToFormat(
            "dd/MM/yyyy"
            , "EEE MMM d, yyyy", i2.toString() + "/" + (i1 + 1) + "/" + i
        )
    }

    override fun apply(obj: Any): Any {
        val data = target as MutableLiveData<Boolean>;
        val c = obj as ApiResponse<*>
        // Only an ApiEmpty response counts as success here; an ApiSuccess that carries a body sets
        // false.
        data.value = c is ApiEmpty<*>
        return data;
    }

}
