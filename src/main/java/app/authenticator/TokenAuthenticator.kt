package app.authenticator

import app.data.convert.AuthTokenProvider
import app.data.convert.RequestHeaders
import app.oauth.OAuthCredentialsDao
import auth.AuthPairDao
import com.sollarix.core.repository.auth.AuthRepository
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Called by OkHttp after a 401: refreshes the credentials once and repeats the request with the new
 * token. A second 401 for the same request, or a failed refresh (which logs out), hands the 401 to
 * the caller.
 */
class TokenAuthenticator(
    private val authDao: AuthPairDao,
    private val oAuthDao: OAuthCredentialsDao
) : Authenticator {

    lateinit var authRepository: AuthRepository

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null || !authRepository.refreshAuth()) {
            return null
        }
        val (name, value) = RequestHeaders.buildAuthorizationHeader(
            AuthTokenProvider.resolveAccessToken(authDao, oAuthDao)
        )
        return response.request.newBuilder().header(name, value).build()
    }
}
