package app.data.convert

import app.oauth.OAuthCredentialsDao

import auth.AuthPairDao

object AuthTokenProvider {

    // Both sources are read; the JWT wins over the OAuth access token.
    fun resolveAccessToken(authDao: AuthPairDao, oAuthDao: OAuthCredentialsDao): String? {
        val jwt = authDao.getAuthPair()?.jwt
        val accessToken = oAuthDao.getCredentials()?.accessToken
        // The result is null only when both tokens are missing. An empty jwt string is not null,
        // so it still wins.
        return jwt ?: accessToken
    }
}
