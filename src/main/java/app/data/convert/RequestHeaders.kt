/*
 * Builds the header name and value pairs sent with API requests: fixed client headers plus a
 * bearer Authorization header.
 */
package app.data.convert

object RequestHeaders {

    /**
     * The SollarixClient value is "mobileSdk" when clientName is empty; a clientName of "kiosk"
     * gives "mobileSdk-kiosk".
     */
    fun buildClientHeaders(
        clientName  : String,
        appVersion  : String,
        appPlatform : String,
    ): ArrayList<Pair<String, String>> = arrayListOf(
        Pair("App-Type", "RESIDENT_APP"),
        Pair("Platform", appPlatform),
        Pair("role", "resident"),
        Pair("SollarixClient", if (clientName.isEmpty()) "mobileSdk" else "mobileSdk-$clientName"),
        Pair("SollarixClientPlatform", "Android"),
        Pair("SollarixClientVersion", "mobile.sdk.1.17.3 app.$appVersion")
    )

    fun buildAuthorizationHeader(
        jwt: String?,
    ): Pair<String, String> = Pair("Authorization", "Bearer $jwt")
}
