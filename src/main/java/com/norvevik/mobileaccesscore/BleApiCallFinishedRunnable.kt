/*
 * Completes a request that was sent to a reader over BLE once the reader's reply text arrives. The
 * pending request is found by id in the service's bleRequests, removed, and its timeout callback
 * cancelled, so the timeout cannot fire after the reply has been handled. A reply to
 * /tokens/addOne is not passed on; on success, the token's issue time is saved for the reader's
 * acu. For every other endpoint, the status and body go to finishApiRequest. Whether or not a
 * request matched, the reader is then handed to processReaderEvent.
 */
package com.norvevik.mobileaccesscore

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

class BleApiCallFinishedRunnable(
    val outer: ReaderEventListener,
    reader: ReaderConnection,
    id: Int,
    response: String?
) : ReaderEventListener.ReaderEventTask(reader, id, response) {

    override fun run() {
        val service = (outer as OpenpathForegroundService.ForegroundEventListenerImpl).service
        // A null here means no pending request has this id; the reply is then dropped and only
        // processReaderEvent runs.
        val request = service.bleRequests[id] as OpenpathForegroundService.BleApiRequest?

        if (request != null) {
            OpenpathLogging.v("ble api call finished $id")
            service.bleRequests.remove(id)
            service.handler.removeCallbacks(request.timeoutTask)

            val response = responseText
            if (request.endpoint == "/tokens/addOne") {
                // The body is whatever follows the blank line that ends the headers. For example,
                // "HTTP/1.1 201 Created\r\n\r\n{...}" splits into two parts and yields "{...}". A
                // reply with no blank line, with an empty body, or with a second blank line yields
                // an empty string.
                val body =
                    if (response == null) {
                        null
                    } else if (response.split("\r\n\r\n").dropLastWhile { it.isEmpty() }.size == 2) {
                        response.split("\r\n\r\n")[1]
                    } else {
                        ""
                    }

                val status =
                    if (response == null) {
                        -1
                    } else {
                        // The status is the second space-separated word, e.g. "HTTP/1.1 201
                        // Created" gives 201. A line with no space, or with a non-numeric second
                        // word, gives -1.
                        response.split(" ").getOrNull(1)?.toIntOrNull() ?: -1
                    }

                // a 201, or a 400 carrying code 458, means the token is stored on the acu
                if (status == 201 ||
                    status == 400 && OpenpathForegroundService.parseIntCode(body) == 458
                ) {
                    // The request body sent to the reader is the token JSON, and its
                    // token.time.issue value is stored as a float under token-sent-<acuId> in the
                    // user's own preferences file.
                    val opal = request.body
                    try {
                        val acuId = service.readerToAcuIds[reader.readerId]
                        val issued =
                            JSONObject(opal)
                                .getJSONObject("token")
                                .getJSONObject("time")
                                .getDouble("issue").toFloat()
                        service.analytics.prepare()
                        service.getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-" + service.userOpal, Context.MODE_PRIVATE)
                            .edit()
                            .putFloat("token-sent-$acuId", issued)
                            .commit()

                        OpenpathLogging.v("token updated for acu $acuId")
                    } catch (je: JSONException) {
                        // A body that is not JSON, or one that lacks token, time or issue, ends up
                        // here, and nothing is stored.
                        OpenpathLogging.e("json error", je)
                    }
                }
            } else {
                // Uses the same header/body split and status parse as the addOne branch.
                val body =
                    if (response == null) {
                        null
                    } else if (response.split("\r\n\r\n").dropLastWhile { it.isEmpty() }.size == 2) {
                        response.split("\r\n\r\n")[1]
                    } else {
                        ""
                    }

                val status =
                    if (response == null) {
                        -1
                    } else {
                        response.split(" ").getOrNull(1)?.toIntOrNull() ?: -1
                    }
                // With no reply text, finishApiRequest gets status -1 and a null body; either way
                // the request is tagged as having come over "ble".
                service.finishApiRequest(request, "ble", status, body)
            }
        }

        // Runs whether or not a pending request matched the id.
        service.processReaderEvent(reader)
    }
}
