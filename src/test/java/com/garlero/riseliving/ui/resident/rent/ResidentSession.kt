/*
 * Signs the seeded resident in on construction and keeps the session token. The constructor's
 * login goes through request() while token is still null, so it is sent without an Authorization
 * header, and every later call carries the token. Each Reply holds the status code, all Set-Cookie
 * values and the body text.
 */
package com.garlero.riseliving.ui.resident.rent

import com.google.gson.JsonParser
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The seeded resident signed in to the stub backend on a free port; calls go out with the
 * session's bearer token, as the app's network layer sends them.
 */
class ResidentSession {
    val server = StubServer(0)
    val userId: String
    val propertyId: String
    private var token: String? = null

    init {
        val login = request("POST", "api/app/login", """{"email":"resident@harborview.example","password":"Resident#2024pass"}""")
        // The value of the first cookie starting with "token=", cut at its first ';'; with no such
        // cookie, first throws and construction fails.
        token = login.cookies.first { it.startsWith("token=") }.substringAfter("token=").substringBefore(";")
        val user = JsonParser.parseString(login.body).asJsonObject.getAsJsonObject("data").getAsJsonObject("user")
        userId = user.get("_id").asString
        propertyId = JsonParser.parseString(login.body).asJsonObject.getAsJsonObject("data").getAsJsonObject("property").get("_id").asString
    }

    class Reply(val code: Int, val cookies: List<String>, val body: String)

    fun request(method: String, path: String, body: String? = null): Reply {
        val connection = URL(server.baseUrl + path.removePrefix("/")).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val code = connection.responseCode
        /**
         * Codes of 400 and above are read from the error stream; a missing stream yields an empty
         * body.
         */
        val text = (if (code < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText() ?: ""
        /**
         * Header names are matched ignoring case, and flatMap keeps every cookie of every matching
         * header.
         */
        return Reply(code, connection.headerFields.entries.filter { it.key.equals("Set-Cookie", true) }.flatMap { it.value }, text)
    }

    fun stop() = server.stop()
}
