/*
 * Runs on a background executor: it marks the user as logged in and replaces the stored OAuth
 * credentials with the new access token, refresh token, client id and secret.
 */
package repository

import androidx.lifecycle.MutableLiveData
import com.sollarix.core.model.oauth.OAuthCredentials

class AuthTokenSaveLambda(
    val repository: AuthRepositoryImpl,
    val accessToken: String,
    val clientSecret: String,
    val refreshToken: String,
    val clientId: String
) : Runnable {
    override fun run() {
        (repository.loggedInLiveData.value as MutableLiveData<Boolean>).postValue(true)
        // Calling deleteAll before insert keeps earlier credential rows from piling up alongside
        // the new one.
        repository.oAuthDao.deleteAll()
        repository.oAuthDao.insert(
            OAuthCredentials(accessToken, clientSecret, refreshToken, clientId)
        )
    }
}
