/*
 * Finishes a save on a worker thread in one of two modes, picked by the constructor used. One mode
 * stores a routine response and posts its id to the caller's LiveData. The other records a login:
 * it flags the logged-in state, replaces the stored auth pairs with this user's tokens and updates
 * the repository's jwt.
 */
package app.virtualkey

import androidx.lifecycle.MutableLiveData
import app.routine.RoutineRepositoryImpl
import auth.AuthRepositoryImpl
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.auth.AuthPair
import com.sollarix.core.service.response.AuthResponse
import com.sollarix.core.service.response.RoutineResponse

class PostSaveRunnable: Runnable {

    /**
     * Exactly one group of three fields is non-null, set by whichever constructor ran; the !! uses
     * in run() rely on that.
     */
    private val routineRepository: RoutineRepositoryImpl?
    private val data: MutableLiveData<Resource<Long>>?
    private val response: RoutineResponse?

    private val authRepository: AuthRepositoryImpl?
    private val username: String?
    private val authResponse: AuthResponse?

    constructor(authRepository: AuthRepositoryImpl,
                username: String,
                authResponse: AuthResponse) {
        this.authRepository = authRepository
        this.username = username
        this.authResponse = authResponse
        routineRepository = null
        data = null
        response = null
    }

    constructor(routineRepository: RoutineRepositoryImpl,
                data: MutableLiveData<Resource<Long>>,
                response: RoutineResponse) {
        this.routineRepository = routineRepository
        this.data = data
        this.response = response
        authRepository = null
        username = null
        authResponse = null
    }

    override fun run() {
        routineRepository?.let {
            it.saveRoutineResponse(response!!)
            data!!.postValue(Resource.success(response.id))
            return
        }

        authRepository?.let {
            it.loggedInLiveData.value.postValue(true)
            // Calling deleteAll before insert leaves this user's pair as the only one stored.
            it.authDao.deleteAll()
            it.authDao.insert(AuthPair(username!!, authResponse!!.jwt, authResponse.refresh))
            it.updateJwt(authResponse.jwt)
            return
        }
    }
}
