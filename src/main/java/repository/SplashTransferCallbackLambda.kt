/*
 * Serves two unrelated callbacks whose constructor fields change type with the role. As a
 * SplashImageTransferTask callback, loginSuccessLiveData holds the PwaWrapperSplashScreenStrategy,
 * builder a TrustedWebActivityIntentBuilder and username a Runnable; onFinished writes the splash
 * parameters into the builder and then runs or defers the runnable. As a Function, the same fields
 * hold the login LiveData, the AuthRepositoryImpl and the user name, and apply saves a successful
 * AuthResponse and publishes a Resource<Boolean>.
 */
package repository

import android.os.Bundle
import android.util.Log
import androidx.arch.core.util.Function
import androidx.browser.trusted.TrustedWebActivityIntentBuilder
import androidx.core.content.res.`ResourcesCompat$FontCallback$$ExternalSyntheticLambda0`
import androidx.lifecycle.MutableLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccess
import com.google.androidbrowserhelper.trusted.splashscreens.PwaWrapperSplashScreenStrategy
import com.google.androidbrowserhelper.trusted.splashscreens.SplashImageTransferTask
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.service.response.AuthResponse
import persistence.AuthSaveLambda

class SplashTransferCallbackLambda(
    val loginSuccessLiveData: Any,
    val builder: Any,
    val username: Any
) : SplashImageTransferTask.Callback, Function<Any, Any> {

    override fun onFinished(z: Boolean) {
        val pwaWrapperSplashScreenStrategy = loginSuccessLiveData as PwaWrapperSplashScreenStrategy
        val runnable = username as Runnable
        // A failed transfer skips the splash parameters and runs the runnable immediately.
        if (!z) {
            Log.w("SplashScreenStrategy", "Failed to transfer splash image.")
            runnable.run()
        } else {
            // The bundle carries the splash screen version, fade-out duration, background color
            // and scale type, with the scale type stored as its enum ordinal.
            val bundle = Bundle()
            bundle.putString(
                "androidx.browser.trusted.KEY_SPLASH_SCREEN_VERSION",
                "androidx.browser.trusted.category.TrustedWebActivitySplashScreensV1"
            )
            bundle.putInt(
                "androidx.browser.trusted.KEY_SPLASH_SCREEN_FADE_OUT_DURATION",
                pwaWrapperSplashScreenStrategy.mFadeOutDurationMillis
            )
            bundle.putInt(
                "androidx.browser.trusted.trusted.KEY_SPLASH_SCREEN_BACKGROUND_COLOR",
                pwaWrapperSplashScreenStrategy.mBackgroundColor
            )
            bundle.putInt(
                "androidx.browser.trusted.KEY_SPLASH_SCREEN_SCALE_TYPE",
                pwaWrapperSplashScreenStrategy.mScaleType.ordinal
            )
            // The matrix is optional; when it is present, its nine values are copied into a float
            // array and added to the bundle.
            val matrix = pwaWrapperSplashScreenStrategy.mTransformationMatrix
            if (matrix != null) {
                val fArr = FloatArray(9)
                matrix.getValues(fArr)
                bundle.putFloatArray(
                    "androidx.browser.trusted.KEY_SPLASH_SCREEN_TRANSFORMATION_MATRIX",
                    fArr
                )
            }
            (builder as TrustedWebActivityIntentBuilder).setSplashScreenParams(
                bundle
            )
            val observerRunnable = `ResourcesCompat$FontCallback$$ExternalSyntheticLambda0`(
                pwaWrapperSplashScreenStrategy,
                runnable,
                1
            )
            // If the enter animation has already completed, the wrapped runnable runs now;
            // otherwise it is stored in mOnEnterAnimationCompleteRunnable instead of running.
            if (pwaWrapperSplashScreenStrategy.mEnterAnimationComplete) {
                observerRunnable.run()
            } else {
                pwaWrapperSplashScreenStrategy.mOnEnterAnimationCompleteRunnable = observerRunnable
            }
        }
    }

    override fun apply(p0: Any): Any {
        val c = p0 as ApiResponse<*>
        val loginSuccessLiveData =
            loginSuccessLiveData as MutableLiveData<Resource<Boolean>>
        val repository = builder as AuthRepositoryImpl
        val userName = username as String

        // Unlike EmailLoginCallbackLambda, this saves the response object as received, without
        // copying jwt and refresh.
        val resource: Resource<Boolean> = if (c is ApiSuccess<*>) {
            val data = c.data as AuthResponse
            // The save runs on the disk executor while success is published at once.
            repository.executorProvider.diskIO
                .execute(AuthSaveLambda(repository, 2, userName, data))
            Resource.success(true)
        } else {
            // Failures that are not ApiErrorResponse yield a null message with UNKNOWN_ERROR_CODE.
            val errorMessage = (c as? ApiErrorResponse<*>)?.errorMessage
            val errorCode = (c as? ApiErrorResponse<*>)?.errorCode
            Resource.error(
                errorMessage, false, errorCode
                    ?: SollarixErrorCode.UNKNOWN_ERROR_CODE
            )
        }
        // setValue requires the main thread.
        loginSuccessLiveData.value = resource
        return loginSuccessLiveData
    }
}
