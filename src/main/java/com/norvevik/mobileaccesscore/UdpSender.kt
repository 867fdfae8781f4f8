/*
 * Sends debug datagrams over UDP from a dedicated background HandlerThread. start() must run first
 * to create the thread and handler; connect, disconnect and sendData post their socket work to
 * that handler and silently do nothing while it is null. close() drops pending work, closes the
 * socket and stops the thread under a lock, so start() is needed again before reuse. Socket errors
 * are logged rather than thrown.
 */
package com.norvevik.mobileaccesscore

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.nio.ByteBuffer

class UdpSender : LocationMarker {

    private val lock = Any()
    private var socket: DatagramSocket? = null
    private var port: Int = 0
    private var address: InetAddress? = null
    @JvmField
    var handler: Handler? = null
    private var handlerThread: HandlerThread? = null
    /**
     * Set true only after a successful connect on the handler thread; sendData checks it on the
     * caller's thread before posting anything.
     */
    var connected: Boolean = false

    fun connect(host: String, port: Int) {
        handler?.post {
            try {
                address = InetAddress.getByName(host)
                this.port = port
                // The local socket is bound to the same port number as the remote one.
                socket = DatagramSocket(this.port)
                socket!!.connect(address, port)
                connected = true
            } catch (e: Exception) {
                OpenpathLogging.e("create socket exception", e)
            }
        }
    }

    fun disconnect() {
        handler?.post {
            try {
                socket!!.disconnect()
                socket!!.close()
                connected = false
            } catch (e: Exception) {
                OpenpathLogging.e("create socket exception", e)
            }
        }
    }

    fun sendData(msg: String, data : ByteArray) {
        if (DebugFeatures.UDP_DEBUG.isEnabled && connected) {
            handler?.post {
                try {
                    // Packet layout: message text, payload length, NUL terminator, then the payload bytes
                    var msgByte = (msg + data.size + "\u0000").toByteArray()

                    // Sized exactly to header plus payload (9 bytes in that example), so both puts
                    // fill the array without overflow.
                    val msgAndData : ByteBuffer = ByteBuffer.wrap(ByteArray(msgByte.size + data.size))
                    msgAndData.put(msgByte)
                    msgAndData.put(data)

                    val packet = DatagramPacket(msgAndData.array(), msgAndData.array().size, address, port)

                    if (socket!!.isConnected) {
                        socket!!.send(packet)
                    } else {
                        OpenpathLogging.d("socket is disconnected")

                    }
                } catch (e: Exception) {
                    OpenpathLogging.e("send data exception", e)
                }
            }
        }
    }

    fun close() {
        var isClosed = false
        synchronized(lock) {
            if (socket == null) {
                OpenpathLogging.d("object is null")
            } else {
                socket?.close()
                socket = null
            }

            // Clears queued posts so no pending send runs after this point.
            handler?.removeCallbacksAndMessages(null)
            handlerThread?.also { thread ->
                isClosed = thread.quitSafely()
                thread.interrupt()
            }
            handler = null
            handlerThread = null
        }
        OpenpathLogging.d("closed $isClosed")
    }
    fun start() {
        synchronized(lock) {
            handlerThread = HandlerThread("udp_server", Process.THREAD_PRIORITY_BACKGROUND)
            handlerThread?.also { thread ->
                thread.start()
                handler = Handler(thread.looper)
            }
        }
    }
}
