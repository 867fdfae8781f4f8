package com.norvevik.mobileaccesscore;

/** The UDP debug sink under the names the service and the core use: start(host, port) connects, stop() disconnects. */
public final class UdpClient extends UdpSender {
    public void start(String host, int port) {
        connect(host, port);
    }

    public void stop() {
        disconnect();
    }
}
