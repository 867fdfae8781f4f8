// Stand-in for com.amazonaws.mobileconnectors.iot.AWSIotMqttQos (AWS IoT for Android): MQTT quality of service.
package com.amazonaws.mobileconnectors.iot;

public enum AWSIotMqttQos {
    QOS0,
    QOS1
}
