package com.norvevik.mobileaccesscore;

/** When the service holds one, it subscribes its additional MQTT topics on connect. */
public final class TopicManager {
}
