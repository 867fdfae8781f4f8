package com.selbevia.origo.network.provider

import com.google.gson.GsonBuilder
import com.selbevia.origo.api.OrigoMobileKeysApiErrorCode
import com.selbevia.origo.network.OrigoApiClient
import com.selbevia.origo.network.model.ProvisioningInfo
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.math.BigInteger
import okhttp3.Response
import org.bouncycastle.util.Strings

class ResponseWriter(@JvmField val stream : Any = ByteArrayOutputStream())
    : OrigoApiClient.ResponseHandler
{
    override fun onResult(statusCode: Int, response: Response?, message: String?) {
        // obfuscation counters shared through OrigoDataProvider
        OrigoDataProvider.branchCounter = (OrigoDataProvider.branchState + 75) % 128
        val callback = stream as OrigoDataProvider.ErrorCallback
        if(response != null) {
            val provisioningInfo = GsonBuilder().serializeNulls().create()
                    .fromJson(response.body!!.string(),
                            ProvisioningInfo::class.java)
            callback.dispatch(
                    OrigoMobileKeysApiErrorCode.origoApiErrorCodeForReaderPSNs(statusCode),
                    provisioningInfo)
        } else {
            callback.dispatch(
                    OrigoMobileKeysApiErrorCode.origoApiErrorCodeForReaderPSNs(statusCode),
                    message = message ?: "")
            OrigoDataProvider.branchCounter = (OrigoDataProvider.branchState + 85) % 128
        }
        OrigoDataProvider.branchState = (OrigoDataProvider.branchCounter + 27) % 128
    }

    /**
     * Write a unsigned 32-bit integer in network byte order.
     *
     */
    fun u32(value: Int) {
        val _stream = (stream as ByteArrayOutputStream)
        _stream.write(value ushr 24 and 0xff)
        _stream.write(value ushr 16 and 0xff)
        _stream.write(value ushr 8 and 0xff)
        _stream.write(value ushr 0 and 0xff)
    }

    /**
     * A "BigNumber" is just a block containing the number's two's-complement bytes.
     *
     */
    fun writeBigNum(value: BigInteger) {
        writeBlock(value.toByteArray())
    }

    /**
     * A "Block" is just a byte array with a length prefix. The prefix is an unsigned 32-bit integer
     * in network byte order, followed by the actual data.
     *
     */
    fun writeBlock(value: ByteArray) {
        u32(value.size)
        try {
            (stream as ByteArrayOutputStream).write(value)
        } catch (ex: IOException) {
            throw IllegalStateException(ex.message, ex)
        }

    }

    /**
     * A "String" is simply a block with one byte per character of the string.
     *
     */
    fun writeString(value: String) {
        writeBlock(Strings.toByteArray(value))
    }

}
