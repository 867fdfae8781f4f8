package com.garlero.riseliving

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.models.common.Result

/**
 * The application-wide helpers the view models reach statically.
 */
class BaseApplication private constructor() {

    /**
     * Hands the failure to the LiveData's observers as Result.Failure.
     */
    fun <T : Any> postError(e: Exception, liveData: MutableLiveData<Result<T>>) {
        setExceptionResult(e, liveData)
    }

    companion object {
        private val instance = BaseApplication()

        @JvmStatic
        fun getBaseApplication(): BaseApplication = instance
    }
}
