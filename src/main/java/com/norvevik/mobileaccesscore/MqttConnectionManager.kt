package com.norvevik.mobileaccesscore

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.util.StringUtils
import com.instacart.library.truetime.TrueTime
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.util.UUID

/**
 * Manager class for connecting to AWS MQTT server and subscribing to topics.
 * All methods are assumed to be serialized.
 */
class MqttConnectionManager(
    private val service: OpenpathForegroundService,
    private val listener: ConnectionListener,
    private val credentialStore: CredentialStore
) {
    enum class ConnectionState {
        Connected,
        ConnectionLost
    }

    /**
     * Calls arrive on different threads. onMessage runs on a Paho thread, while onConnectionState
     * comes from the mqtt handler or from whichever thread called handleDisconnect.
     */
    abstract class ConnectionListener {
        abstract fun onConnectionState(connectionState: ConnectionState)

        abstract fun onMessage(
            topic: String,
            messageJson: String
        )
    }

    /**
     * Publish a single MQTT message. The connection has to be alive.
     *
     * This should be serialized by the caller.
     *
     * @param topic The topic to publish to.
     * @param message The JSON message string.
     */
    fun publish(
        topic: String,
        message: String
    ) {
        // Messages carrying a PEM certificate field are logged as redacted so the certificate text
        // never reaches the log.
        OpenpathLogging.v(
            "publish $topic ${if (message.isNotEmpty() && message.contains("\"certificate\":\"-----BEGIN CERTIFICATE-----")) {
                "message redacted"
            } else {
                message
            }}"
        )
        // Publishing while disconnected silently drops the message. QoS 0 without retain means at
        // most one delivery, with no resend after a reconnect.
        if (isConnected) {
            // This counts UTF-16 characters, not the UTF-8 bytes that are sent.
            metrics.sentLength += message.length
            try {
                mqttClient?.publish(
                    topic,
                    message.toByteArray(charset = StringUtils.UTF8),
                    0,
                    false
                )
            } catch (mex: MqttException) {
                OpenpathLogging.e("publish error", mex)
            }
        }
    }

    /**
     * Request subscription to one MQTT topic
     *
     * This should be serialized, but calling while disconnected or disconnecting is allowed
     *
     * @param topic the topic to subscribe
     */
    fun subscribe(topic: String) {
        OpenpathLogging.v("subscribe $topic")
        if (isConnected) {
            try {
                // A call while disconnected does nothing and is not queued. The outcome is only
                // logged by subscribeListener.
                mqttClient?.subscribe(topic, 0, null, subscribeListener)
            } catch (mex: MqttException) {
                OpenpathLogging.e("subscribe error", mex)
            }
        }
    }

    /**
     * Connect to mqtt IoT
     *
     * This should be serialized, but calling while disconnected or disconnecting is allowed
     */
    @Synchronized
    fun connect() {
        OpenpathLogging.v("connect")
        active = true

        val hasCert = credentialStore.hasAwsCert(service.userOpal)
        // Only one connect attempt may run at a time. A connection needs either password
        // credentials or a stored certificate.
        if (!connecting && !isConnected && (hasCredentials || hasCert)) {
            // A pending reconnect is cancelled because this call is already connecting.
            handler?.removeCallbacks(reconnectTask)
            // Certificate mode identifies as the thing name. Password mode uses a fresh random id
            // on each connect, which is harmless with a clean session.
            val clientId = if (hasCert) {
                credentialStore.getThingName(service.userOpal)
            } else {
                UUID.randomUUID().toString()
            }

            // Certificate mode always takes the endpoint from the store. Password mode uses the
            // one set by updateCredentials, so one of them must have run.
            if (hasCert) {
                endpoint = credentialStore.getAwsEndpoint(service.userOpal)
            }

            OpenpathLogging.v("connecting with client id $clientId to $endpoint")
            validateEndpoint(endpoint!!.split(":")[0])
            // For "abc.iot.us-east-1.amazonaws.com:443", the port is dropped and the first label
            // "abc" becomes the prefix.
            endpointPrefix = endpoint!!.split(":")[0].split(".")[0]
            validateEndpoint(endpoint!!.split(":")[0])
            // The third host label is the region, e.g. "us-east-1". An unknown name makes
            // Regions.fromName throw.
            region = Region.getRegion(Regions.fromName(endpoint!!.split(":")[0].split(".")[2]))
            // The host is rebuilt from the prefix and the SDK region's name and domain.
            val wssEndpoint = endpointPrefix + ".iot." + region!!.name + "." + region!!.domain
            val builder = MqttConnectOptions().apply {
                isCleanSession = true
                // 1200 seconds matches KEEPALIVE_INTERVAL_MS (20 minutes).
                keepAliveInterval = 1200
                // Paho's own reconnect stays off because handleDisconnect schedules reconnects.
                isAutomaticReconnect = false
                if (hasCert) {
                    socketFactory = credentialStore.createSslSocketFactory(service.userOpal)
                } else {
                    // The signed URL embeds this time, so TrueTime's network time is preferred.
                    // The device clock is the fallback when TrueTime fails.
                    var currentTime = System.currentTimeMillis()
                    try {
                        TrueTime.build()
                            .withServerResponseDelayMax(3000)
                            .initialize()
                        currentTime = TrueTime.now().time
                    } catch (e: IOException) {
                        OpenpathLogging.v("true time failed to init", e)
                    }
                    val customUrl = Signer().apply { serviceName = "iotdata" }.buildUrl(
                        endpoint!!,
                        credentialsProvider!!.credentials,
                        currentTime
                    )
                    // Paho dials serverURIs from the options instead of the URI given to the
                    // client. Password mode therefore connects to this signed URL.
                    serverURIs = arrayOf(customUrl)
                }
            }

            connecting = true
            try {
                // Raw TLS is used only with a certificate and the debug flag. Every other case
                // uses WebSockets. Both go to port 443.
                val protocol = if (hasCert && DebugFeatures.ALNP_AWS.isEnabled) {
                    "ssl://"
                } else {
                    "wss://"
                }
                MqttAsyncClient(
                    protocol + wssEndpoint + ":443",
                    clientId,
                    MemoryPersistence()
                ).apply {
                    // The client is stored before connecting so that isConnected, disconnect and
                    // handleDisconnect can reach it while the attempt is pending.
                    mqttClient = this
                    setCallback(messageCallback)
                    // This call is asynchronous, and the result arrives in connectionListener.
                    connect(builder, null, connectionListener)
                }
                metrics.handler.post {
                    metrics.setMqttConnecting(true)
                }
            } catch (e: NullPointerException) {
                OpenpathLogging.e("connect error", e)
                handleDisconnect()
            } catch (e: MqttException) {
                OpenpathLogging.e("connect error", e)
                handleDisconnect()
            }
        }
    }

    /**
     * Disconnect from mqtt IoT
     *
     * This should be serialized.
     */
    @Synchronized
    fun disconnect() {
        OpenpathLogging.v("disconnect")
        // Clearing active first keeps handleDisconnect from scheduling a reconnect.
        active = false
        mqttClient?.let {
            if (isConnected) {
                try {
                    OpenpathLogging.v("disconnecting from mqtt")
                    it.disconnect().waitForCompletion()
                    handleDisconnect()
                } catch (e: MqttException) {
                    OpenpathLogging.e("disconnect error", e)
                    handleDisconnect()
                }
            } else {
                handleDisconnect()
            }
        } ?: run {
            handleDisconnect()
        }
    }

    /**
     * Query connection status
     *
     * This can be called either serialized or not.
     *
     * @return true when connected.
     */
    val isConnected: Boolean
        get() = mqttClient != null && (mqttClient?.isConnected ?: false)

    /**
     * Cleanup all resources related to MQTT connection. Stop mqtt thread.
     */
    fun stop() {
        synchronized(lock) {
            if (started) {
                OpenpathLogging.v("mqtt stop")
                disconnect()
                // handleDisconnect closes the client and cancels tasks. With active false it
                // schedules nothing.
                handleDisconnect()
                OpenpathLogging.v("clearCredentials")
                hasCredentials = false
                credentialsProvider = null
                // All pending tasks are dropped before the looper quits. Later posts to the quit
                // looper are ignored.
                handler?.removeCallbacksAndMessages(null)
                handlerThread?.quit()
                started = false
            }
        }
    }

    /**
     * Start MQTT manager and mqtt thread
     *
     * This can be called either serialized or not.
     */
    fun start() {
        synchronized(lock) {
            if (!started) {
                OpenpathLogging.v("mqtt start")
                started = true
                handlerThread = HandlerThread("mqtt", Process.THREAD_PRIORITY_BACKGROUND).apply {
                    start()
                    handler = Handler(this.looper)
                }
            }
        }
    }

    /**
     * Update aws credentials for mqtt.
     *
     * This should be serialized. The credentials are for password mode.
     * It have nothing to do with the actual x509 cert.
     *
     * @param endpoint The AWS endpoint, without the port which is 443
     * @param credentials The static credentials provider.
     */
    fun updateCredentials(endpoint: String, credentials: StaticCredentialsProvider) {
        OpenpathLogging.v("updateCredentials")
        // The port is appended here and later stripped in connect by splitting on ':'.
        this.endpoint = "$endpoint:443"
        credentialsProvider = credentials
        hasCredentials = true
    }

    /**********************************************************
     * Private
     **********************************************************/
    /** Bool that indicates a connection is wanted; reconnects are scheduled while set */
    private var active = false

    /** AWS endpoint **/
    private var endpoint: String? = null

    /** first label of the aws endpoint host */
    private var endpointPrefix: String? = null

    /** aws region */
    private var region: Region? = null

    /** credentials provider */
    private var credentialsProvider: StaticCredentialsProvider? = null

    /** The current mqtt client, closed and cleared on disconnect. */
    private var mqttClient: MqttAsyncClient? = null

    /** Bool to indicate it is currently in the process of connecting */
    @JvmField var connecting = false

    /** The mqtt thread and handler */
    private var handlerThread: HandlerThread? = null
    private var handler: Handler? = null

    /** internal sync object for start and stoop */
    private val lock = Object()

    /** internal mark for start and stop */
    private var started = false

    /** variable time for reconnect */
    private var reconnectDelay = RECONNECT_DELAY_MS

    /** shared connection metrics */
    private val metrics: ConfigStore = ConfigStore.instance

    /** has aws creds **/
    @JvmField var hasCredentials = false

    /***********************************************************
     * tasks
     ***********************************************************/
    private val reconnectTask = Runnable {
        // A zero delay set by reconnect() is used once. The delay is then restored so later
        // retries wait again.
        if (reconnectDelay == 0) {
            reconnectDelay = RECONNECT_DELAY_MS
        }
        connect()
    }

    private val keepAliveTask: Runnable by lazy {
        object : Runnable {
            override fun run() {
                OpenpathLogging.v("keep alive $isConnected")
                if (isConnected) {
                    try {
                        mqttClient?.checkPing(null, null)
                    } catch (e: MqttException) {
                        OpenpathLogging.e("keep alive exception", e)
                    }
                    // The ping is rescheduled only while connected. handleDisconnect cancels it.
                    handler?.postDelayed(this, KEEPALIVE_INTERVAL_MS.toLong())!!
                }
            }
        }
    }

    private val connectTask = Runnable {
        // This check runs once, 60 seconds after a successful connect. It connects again if the
        // link dropped while still wanted.
        if (!isConnected && active) {
            connect()
        }
    }

    /************************************************************
     * Connection listeners
     ************************************************************/
    private val connectionListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            OpenpathLogging.v("mqtt connect successful")
            connecting = false
            // Paho calls this on its own thread. Follow-up work is posted to the mqtt handler.
            handler?.postDelayed(connectTask, 60 * 1000)
            handler?.postDelayed(keepAliveTask, KEEPALIVE_INTERVAL_MS.toLong())
            handler?.postDelayed(
                {
                    listener.onConnectionState(
                        ConnectionState.Connected
                    )
                },
                200L
            )
        }

        override fun onFailure(
            asyncActionToken: IMqttToken?,
            exception: Throwable?
        ) {
            // Cleanup runs on the mqtt handler after 200 ms rather than on the Paho callback
            // thread.
            OpenpathLogging.e("mqtt connection failed", exception)
            handler?.postDelayed(
                {
                    handleDisconnect()
                },
                200L
            )
        }
    }

    private val disconnectListener = object : IMqttActionListener {
        override fun onSuccess(asyncActionToken: IMqttToken?) {
            OpenpathLogging.v("mqtt disconnect successful")
            handler?.postDelayed(
                {
                    handleDisconnect()
                },
                200L
            )
        }

        override fun onFailure(
            asyncActionToken: IMqttToken?,
            exception: Throwable?
        ) {
            OpenpathLogging.v("mqtt disconnect failed")
            handler?.postDelayed(
                {
                    handleDisconnect()
                },
                200L
            )
        }
    }

    private val subscribeListener = SubscribeListener()

    /**********************************************************
     * MQTT call backs including inbound messages
     **********************************************************/
    private val messageCallback = object : MqttCallback {
        override fun connectionLost(cause: Throwable?) {
            OpenpathLogging.v("mqtt connection lost", cause)
            handler?.postDelayed(
                {
                    handleDisconnect()
                },
                200L
            )
        }

        override fun messageArrived(
            topic: String?,
            message: MqttMessage?
        ) {
            try {
                // Everything is caught because, in Paho, an exception thrown from messageArrived
                // closes the connection.
                val jsonString = message!!.payload.toString(charset("UTF-8"))
                metrics.receivedLength += jsonString.length
                listener.onMessage(topic!!, jsonString)
            } catch (e: UnsupportedEncodingException) {
                OpenpathLogging.e("encoding error in mqtt callback", e)
            } catch (e: Exception) {
                OpenpathLogging.e("error in mqtt callback", e)
            }
        }

        override fun deliveryComplete(token: IMqttDeliveryToken?) {
        }
    }

    /**
     * This may run more than once per disconnect. Each call notifies ConnectionLost again.
     */
    private fun handleDisconnect() {
        OpenpathLogging.v("disconnected")
        metrics.handler.post {
            metrics.setMqttConnecting(false)
        }
        connecting = false
        handler?.removeCallbacks(connectTask)
        handler?.removeCallbacks(keepAliveTask)
        handler?.removeCallbacks(reconnectTask)
        mqttClient?.let {
            try {
                // mqttClient is cleared only when close() succeeds.
                it.close()
                mqttClient = null
            } catch (e: MqttException) {
                OpenpathLogging.v("error closing client", e)
            }
        }
        listener.onConnectionState(ConnectionState.ConnectionLost)
        // A reconnect is scheduled only while a connection is wanted. A zero delay runs
        // reconnectTask immediately so it calls connect.
        if (active) {
            OpenpathLogging.v("reconnecting in $reconnectDelay")
            if (reconnectDelay == 0) {
                handler?.post(reconnectTask)
            } else {
                handler?.postDelayed(reconnectTask, reconnectDelay.toLong())
            }
        }
    }

    /**
     * force reconnect from existing connection.
     *
     * This should be serialized, but calling while disconnected or disconnecting is allowed
     */
    @Synchronized
    fun reconnect() {
        OpenpathLogging.v("reconnect")
        // A zero delay makes the reconnectTask posted by handleDisconnect connect right away.
        reconnectDelay = 0
        active = true
        if (mqttClient != null && isConnected) {
            try {
                OpenpathLogging.v("disconnecting from mqtt")
                // The disconnect is asynchronous. disconnectListener calls handleDisconnect on
                // either outcome.
                mqttClient?.disconnect(null, disconnectListener)
            } catch (e: MqttException) {
                OpenpathLogging.e("disconnect error", e)
                handleDisconnect()
            }
        } else {
            handleDisconnect()
        }
    }

    companion object {
        /** Keepalive interval in milliseconds. **/
        private const val KEEPALIVE_INTERVAL_MS = 20 * 60 * 1000

        /** Reconnect delay in milliseconds. **/
        private const val RECONNECT_DELAY_MS = 5000

        /** Verify AWS endpoint **/
        fun validateEndpoint(endpoint: String) {
            val blocks = endpoint.split(".")
            // A valid host has 5 labels, or 6 when the last is "cn". For example,
            // "abc.iot.us-east-1.amazonaws.com" has 5. The region label is not checked here.
            if (blocks.size != 5) {
                if (blocks.size != 6 || !"cn".equals(blocks[5], ignoreCase = true)) {
                    throw IllegalArgumentException(
                        "Bad " +
                            "endpoint format.  Expected XXXXXX.iot.[region].amazonaws.com[.cn]"
                    )
                }
            }

            /* Verify the constant blocks of endpoint. */
            if (!"iot".equals(blocks[1], ignoreCase = true) ||
                !"amazonaws".equals(blocks[3], ignoreCase = true) ||
                !"com".equals(blocks[4], ignoreCase = true)
            ) {
                throw IllegalArgumentException(
                    "Bad endpoint "
                        + "format.  Expected XXXXXX.iot.[region].amazonaws.com[.cn]"
                )
            }
        }
    }
}
