package com.garlero.riseliving.ui.resident.workorders

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import server.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * A work order the seeded resident sends through the backend ([kind] "normal" or "emergency"; multipart, the
 * details as JSON in "data", with the fields of [extra] if given), as the backend answers it.
 */
fun residentWorkOrder(server: StubServer, token: String, kind: String, description: String, extra: String = ""): JsonObject {
    val connection = URL(server.baseUrl + "api/workorders/$kind/store").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Authorization", "Bearer $token")
    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=wo")
    connection.outputStream.use {
        it.write("--wo\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n{\"description\":\"$description\"$extra}\r\n--wo--\r\n".toByteArray())
    }
    return JsonParser.parseString(connection.inputStream.bufferedReader().readText()).asJsonObject.getAsJsonObject("data")
}
