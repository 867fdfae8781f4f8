/*
 * Posts the value returned by AuthRepositoryImpl.loadCurrentValue into liveData; because it uses
 * postValue, it can run on any thread.
 */
package repository

import androidx.lifecycle.MutableLiveData

class AuthPairFailureLambda(
    val liveData: MutableLiveData<Any?>,
    val repository: AuthRepositoryImpl
) : Runnable {
    override fun run() {
        liveData.postValue(AuthRepositoryImpl.loadCurrentValue(repository))
    }
}
