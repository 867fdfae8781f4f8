/*
 * buildUrl derives the region from the endpoint host and builds the canonical request and the
 * string to sign. It then chains HMAC-SHA256 over the date, region, service name and
 * "aws4_request" to get the signing key, and signs. The private helpers handle UTC formatting,
 * percent-encoding, hashing and hex output; time is in milliseconds.
 */
package com.norvevik.mobileaccesscore

import com.amazonaws.auth.BasicSessionCredentials
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Builds the pre-signed WebSocket URL of the AWS IoT MQTT endpoint (Signature Version 4 in the
 * query string). The region is the label after "iot." in the endpoint's host.
 */
class Signer {
    var serviceName: String = "iotdevicegateway"

    fun buildUrl(endpoint: String, credentials: BasicSessionCredentials, time: Long): String {
        // Drops a port such as ":443", so the host header and the URL use the bare host.
        val host = endpoint.substringBefore(':')
        // For "x.iot.eu-west-1.amazonaws.com" the label after "iot" is "eu-west-1"; without such a
        // label the region is "us-east-1".
        val region = host.split('.').let { parts ->
            val i = parts.indexOf("iot")
            if (i >= 0 && i + 1 < parts.size) parts[i + 1] else "us-east-1"
        }
        val amzDate = format("yyyyMMdd'T'HHmmss'Z'", time)
        val dateStamp = amzDate.substring(0, 8)
        val scope = "$dateStamp/$region/$serviceName/aws4_request"
        // The parameters stay in alphabetical order, because the canonical query must be sorted.
        val query = "X-Amz-Algorithm=AWS4-HMAC-SHA256" +
                "&X-Amz-Credential=" + encode(credentials.awsAccessKeyId + "/" + scope) +
                "&X-Amz-Date=" + amzDate +
                "&X-Amz-SignedHeaders=host"
        // Method, path, query, the single host header, the signed header list and the hash of an
        // empty body.
        val canonicalRequest = "GET\n/mqtt\n$query\nhost:$host\n\nhost\n" + hex(sha256("".toByteArray()))
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n" + hex(sha256(canonicalRequest.toByteArray()))
        var key = ("AWS4" + credentials.awsSecretKey).toByteArray()
        for (part in listOf(dateStamp, region, serviceName, "aws4_request")) {
            key = hmac(key, part)
        }
        val signature = hex(hmac(key, stringToSign))
        var url = "wss://$host/mqtt?$query&X-Amz-Signature=$signature"
        // The session token is appended after signing, so it is not part of the signed query.
        credentials.sessionToken?.let { url += "&X-Amz-Security-Token=" + encode(it) }
        return url
    }

    private fun format(pattern: String, time: Long): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

    /**
     * URLEncoder form-encodes its input, so spaces, "*" and "%7E" are rewritten to %20, %2A and a
     * literal tilde.
     */
    private fun encode(value: String): String =
        URLEncoder.encode(value, "UTF-8").replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    private fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            doFinal(data.toByteArray())
        }

    /**
     * Formats each byte as two lowercase hex digits, with a negative byte shown as its unsigned
     * value, so a 32-byte digest gives 64 characters.
     */
    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
