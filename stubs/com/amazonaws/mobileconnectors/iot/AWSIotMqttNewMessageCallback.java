// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttNewMessageCallback (AWS IoT for Android): receives a topic's messages.
package com.amazonaws.mobileconnectors.iot;

public interface AWSIotMqttNewMessageCallback {

    void onMessageArrived(String topic, byte[] data);
}
