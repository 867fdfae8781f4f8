/*
 * Uses its single untyped target in two ways. As a switchMap function it treats target as a
 * Boolean LiveData and sets it to whether the reply was an empty response. As an Interpolator it
 * treats target as an easing name and evaluates that curve at the given progress.
 */
package app.scene.data

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.motion.utils.Easing
import androidx.constraintlayout.core.state.Interpolator
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiEmpty
import app.api.response.ApiResponse

class SceneWasSetMapper(
    private val target: Any
) : Interpolator, Function<ApiResponse<*>, MutableLiveData<Boolean>> {
    override fun apply(apiResponse: ApiResponse<*>): MutableLiveData<Boolean> {
        val data = target as MutableLiveData<Boolean>
        // Set with value, so this runs on the main thread; every reply other than an empty one
        // gives false.
        data.value = apiResponse is ApiEmpty
        return data
    }

    override fun getInterpolation(progress: Float): Float {
        // The easing is looked up on each call; progress is widened to Double for the curve and
        // the result narrowed back to Float.
        val interpolator = Easing.getInterpolator(target as String)
        return interpolator.get(progress.toDouble()).toFloat()
    }
}
