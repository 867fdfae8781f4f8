package com.norvevik.mobileaccesscore;

import java.util.ArrayList;
import java.util.List;

/** MQTT topics the service subscribes on connect besides the user's notify and command topics. */
public final class TopicManager {
    private final List<String> topics = new ArrayList<>();

    public List<String> getTopics() {
        return topics;
    }
}
