/*
 * Serves either as a number-picker formatter, where target is the list of labels, or as an
 * ApiResponse mapper, where target is a MutableLiveData<Boolean> that is set to true only for
 * ApiSuccess.
 */
package repository

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.garlero.riseliving.utils.MaterialNumberPicker
import java.util.ArrayList

class ResendWelcomeEmailLambda(val target: Any) : MaterialNumberPicker.Formatter,
    Function<Any, Any> {
    override fun format(i: Int): String {
        val list = target as ArrayList<String>
        // i must be a valid index into the list, or get throws IndexOutOfBoundsException.
        return list[i]
    }
    override fun apply(input: Any): Any {
        val response = input as ApiResponse<*>
        val data = target as MutableLiveData<Boolean>
        data.value = response is ApiSuccess<*>
        return data
    }

}
