// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttManager (AWS IoT for Android): an MQTT client of an in-process broker per endpoint.
package com.amazonaws.mobileconnectors.iot;

import com.amazonaws.AmazonClientException;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AWSIotMqttManager {

    /** Subscriptions of all connected clients: endpoint, then topic, then the callbacks. */
    private static final Map<String, Map<String, List<AWSIotMqttNewMessageCallback>>> BROKERS = new HashMap<>();

    private final String clientId;
    private final String endpoint;
    private final Map<String, AWSIotMqttNewMessageCallback> subscriptions = new HashMap<>();
    private AWSIotMqttClientStatusCallback statusCallback;

    public AWSIotMqttManager(String clientId, String endpoint) {
        this.clientId = clientId;
        this.endpoint = endpoint;
    }

    /** A client needs a key store that holds a certificate and its key; the broker then accepts it. */
    public void connect(KeyStore keyStore, AWSIotMqttClientStatusCallback callback) {
        // This stub makes no network connection and no TLS handshake with the endpoint, unlike the
        // AWS IoT SDK, which connects in the background and reports status as the connection
        // proceeds. The stub only checks that the key store holds at least one alias. It then
        // reports Connecting and either Connected or ConnectionLost on the caller's thread before
        // returning.
        statusCallback = callback;
        callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connecting, null);
        try {
            if (keyStore == null || !keyStore.aliases().hasMoreElements()) {
                throw new AmazonClientException("No certificate in the key store of " + clientId);
            }
        } catch (Exception e) {
            statusCallback = null;
            callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, e);
            return;
        }
        callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected, null);
    }

    public void subscribeToTopic(String topic, AWSIotMqttQos qos, AWSIotMqttNewMessageCallback callback) {
        if (statusCallback == null) {
            throw new AmazonClientException("Client is not connected");
        }
        synchronized (BROKERS) {
            subscriptions.put(topic, callback);
            BROKERS.computeIfAbsent(endpoint, e -> new HashMap<>())
                    .computeIfAbsent(topic, t -> new ArrayList<>()).add(callback);
        }
    }

    public void unsubscribeTopic(String topic) {
        synchronized (BROKERS) {
            AWSIotMqttNewMessageCallback callback = subscriptions.remove(topic);
            Map<String, List<AWSIotMqttNewMessageCallback>> broker = BROKERS.get(endpoint);
            if (callback != null && broker != null && broker.containsKey(topic)) {
                broker.get(topic).remove(callback);
            }
        }
    }

    /** Delivers the message to every client of this endpoint that subscribed to the topic. */
    public void publishString(String message, String topic, AWSIotMqttQos qos) {
        // This stub publishes without checking that this client is connected, unlike the AWS IoT
        // SDK, which refuses to publish while disconnected. It calls each subscriber's callback
        // synchronously on the publishing thread, including this client's own callback if it
        // subscribed to the topic.
        List<AWSIotMqttNewMessageCallback> receivers;
        synchronized (BROKERS) {
            Map<String, List<AWSIotMqttNewMessageCallback>> broker = BROKERS.get(endpoint);
            receivers = broker == null || !broker.containsKey(topic)
                    ? new ArrayList<>() : new ArrayList<>(broker.get(topic));
        }
        for (AWSIotMqttNewMessageCallback receiver : receivers) {
            receiver.onMessageArrived(topic, message.getBytes(StandardCharsets.UTF_8));
        }
    }

    public boolean disconnect() {
        for (String topic : new ArrayList<>(subscriptions.keySet())) {
            unsubscribeTopic(topic);
        }
        AWSIotMqttClientStatusCallback callback = statusCallback;
        statusCallback = null;
        if (callback != null) {
            callback.onStatusChanged(AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.ConnectionLost, null);
        }
        return true;
    }
}
