package app.network

import app.data.convert.AuthTokenProvider
import app.data.convert.RequestHeaders
import app.oauth.OAuthCredentialsDao
import auth.AuthPairDao
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the client headers and the stored token (the password log-in's JWT before the OAuth access
 * token) as a Bearer authorization. OkHttp calls it on its own threads, so the DAOs may be read here.
 */
class AuthInterceptor(
    private val baseInterceptor: BaseInterceptor,
    private val authDao: AuthPairDao,
    private val oAuthDao: OAuthCredentialsDao
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val (name, value) = RequestHeaders.buildAuthorizationHeader(
            AuthTokenProvider.resolveAccessToken(authDao, oAuthDao)
        )
        val request = chain.request().newBuilder().header(name, value).build()
        return baseInterceptor.intercept(object : Interceptor.Chain by chain {
            override fun request() = request
        })
    }
}
