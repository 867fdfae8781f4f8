/*
 * Adapter whose methods each cast the one target to a different type. apply performs a
 * gzip-compressed JSON POST for a data transport backend and maps the outcome to an HttpResponse.
 * onMessageArrived applies feature value messages from MQTT to the feature DAO after cancelling
 * any pending update for that feature. onItemClicked forwards in-range row clicks to an edit
 * action, and onPacketSent logs the size of each partial write.
 */
package app.feature.dao

import android.bluetooth.BluetoothDevice
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.android.datatransport.runtime.logging.Logging
import com.google.android.datatransport.runtime.retries.Function
import com.google.firebase.encoders.EncodingException
import com.google.gson.JsonParser
import com.norvevik.mobileaccesscore.OpenpathLogging
import com.norvevik.mobileaccesscore.u_2
import com.garlero.riseliving.ui.resident.visitors.bulkGuests.confirmBulk.ValidGuestsActivity
import com.garlero.riseliving.utils.RvItemClickSupport
import timber.log.Timber
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import kotlin.text.Charsets
import no.nordicsemi.android.ble.callback.WriteProgressCallback

class MessageCallbackAdapter(private val target: Any) :
        Function<CctTransportBackend.HttpRequest, CctTransportBackend.HttpResponse, IOException>,
        WriteProgressCallback, RvItemClickSupport.OnItemClickListener,
        AWSIotMqttNewMessageCallback {

    /**
     * The status serves as a small protocol. Connection failures give 500, and encoding or other
     * write I/O failures give 400. Redirects carry the Location URL, and a 200 carries the
     * server's next wait time. Any other status passes through with a wait of 0.
     */
    override fun apply(request: CctTransportBackend.HttpRequest): CctTransportBackend.HttpResponse {
        val fragment = target as CctTransportBackend
        Logging.i(
                "CctTransportBackend",
                "Making request to: %s", request.url
        )
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30000 ms, while the read timeout comes from the backend
        // instance.
        connection.setConnectTimeout(30000)
        connection.setReadTimeout(fragment.readTimeout)
        connection.setDoOutput(true)
        // Redirects are not followed automatically, so the 301, 302 and 307 branch below can hand
        // the Location back to the caller.
        connection.setInstanceFollowRedirects(false)
        connection.setRequestMethod("POST")
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        if (apiKey != null) {
            connection.setRequestProperty(
                    "X-Goog-Api-Key",
                    apiKey
            )
        }
        // The nested use blocks close the gzip stream, finishing the compressed body, before the
        // connection's output stream is closed.
        try {
            connection.getOutputStream()
                    .use { outputStream ->
                        GZIPOutputStream(outputStream)
                                .use { gzipStream ->
                                    fragment.dataEncoder.encode(
                                            request.requestBody,
                                            BufferedWriter(OutputStreamWriter(gzipStream))
                                    )
                                }
                    }
        } catch (e: ConnectException) {
            // ConnectException and UnknownHostException are both IOException subclasses, so their
            // clauses come before the IOException clause to yield 500 instead of 400.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: UnknownHostException) {
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: EncodingException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0)
        } catch (e: IOException) {
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0)
        }
        val responseCode = connection.getResponseCode()
        Logging.i("CctTransportBackend", "Status Code: %d", responseCode)
        Logging.d(
                "CctTransportBackend",
                "Content-Type: %s",
                connection.getHeaderField("Content-Type")
        )
        Logging.d(
                "CctTransportBackend",
                "Content-Encoding: %s",
                connection.getHeaderField("Content-Encoding")
        )
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            // For a redirect, no body is read; the Location header becomes the next URL.
            val redirect = connection.getHeaderField("Location")
            return CctTransportBackend.HttpResponse(
                    responseCode,
                    URL(redirect),
                    0
            )
        }
        if (responseCode == 200) {
            connection.getInputStream()
                    .use { inputStream ->
                        val `is` =
                                if ("gzip" == connection.getHeaderField("Content-Encoding")
                                ) GZIPInputStream(
                                        inputStream
                                ) else inputStream
                        // Returning from inside the use blocks still closes both streams.
                        return `is`
                                .use { bytesRead ->
                                    val response =
                                        LogResponse.fromJson(
                                            BufferedReader(InputStreamReader(bytesRead))
                                        )
                                    CctTransportBackend.HttpResponse(
                                            responseCode,
                                            null,
                                            response.nextRequestWaitMillis
                                    )
                                }
                    }
        }
        return CctTransportBackend.HttpResponse(responseCode, null, 0)
    }

    override fun onItemClicked(recyclerView: RecyclerView, position: Int, v: View) {
        val activity = target as ValidGuestsActivity
        // Positions outside validList are ignored, including RecyclerView's -1 for no position.
        if (position >= 0 && position < activity.validList.size) {
            activity.onEditClicked(position, true, activity.validList)
        }
    }

    override fun onMessageArrived(
            topic: String,
            data: ByteArray?
    ) {
        val fragment = target as FeatureRepositoryImpl
        // data is force-unwrapped, so a null payload throws. Non-object JSON throws in
        // asJsonObject.
        val messageJson = JsonParser.parseString(String(data!!, Charsets.UTF_8)).asJsonObject
        if(messageJson != null) {
            Timber.d("Feature topic message: $messageJson")
            if (messageJson.has("featureId") &&
                    messageJson.has("featureValue")
            ) {
                val featureId = messageJson.get("featureId").asLong

                // Cancel any pending runnable for the feature now that the server sent its value
                val runnable = fragment.updateRunnables[featureId]
                if (runnable != null) {
                    // Both the map entry and the handler callback are dropped, so nothing remains
                    // scheduled or recorded for this id.
                    fragment.updateRunnables.remove(featureId)
                    fragment.updateHandler.removeCallbacks(runnable)
                }

                // featureValue is read as a float. A value Gson cannot convert throws here, after
                // the pending runnable has already been cancelled.
                val value = messageJson.get("featureValue").asFloat
                fragment.featureDao.updateFeatureValue(featureId, value)
            }
        }
    }

    override fun onPacketSent(
        device: BluetoothDevice?,
        data: ByteArray?,
        packetNumber: Int
    ) {
        // data is force-unwrapped, so a null packet throws before anything is logged. The count
        // logged is the packet's byte size.
        OpenpathLogging.v(
            "reader " + (target as u_2).a +
                    " sent partial data " + data!!.size
        )
    }

}
