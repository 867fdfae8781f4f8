// Stand-in for AWS IoT (the MQTT broker the OpenPath SDK publishes its cloud unlocks to) and for the OpenPath ACUs (door controllers) that answer them.
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;
import io.netty.handler.ssl.ClientAuth;
import io.netty.handler.ssl.SslContextBuilder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.List;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.SSLException;

import server.OpenPathRoutes.OpenPathUser;

/**
 * The OpenPath cloud's AWS IoT endpoint: an MQTT broker (Moquette) over secure WebSocket at {@link #HOST} on port 443,
 * the port the SDK dials, bound to 127.0.0.1 (the tests' hosts file names this machine for HOST). Its certificate is the
 * cloud's, and a client must show a certificate the cloud signed (the phone's IoT certificate). Each org's ACU takes the
 * requests published on its notify topic: an unlock carries the phone's certificate, the request and the request's
 * signature by the certificate's key. The ACU opens the door when the certificate is the provisioned phone's of the
 * request's user, the signature holds and the door is one of the ACU's in the user's org; it records the unlock and
 * answers on the user's notify topic.
 */
final class OpenPathIot {

    static final String HOST = "stub.iot.us-east-1.amazonaws.com";
    private static final Pattern ACU_TOPIC = Pattern.compile("opal/[^/]+/helium/alpha/(\\d+)/acu/(\\d+)/notify");

    private final OpenPathRoutes cloud;
    private final Server broker = new Server();

    OpenPathIot(OpenPathRoutes cloud, PrivateKey key, X509Certificate certificate) throws IOException {
        this.cloud = cloud;
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", "disabled");
        config.setProperty("secure_websocket_port", "443");
        config.setProperty("need_client_auth", "true");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        broker.startServer(new MemoryConfig(config), List.of(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "acus";
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                Matcher acu = ACU_TOPIC.matcher(message.getTopicName());
                if (acu.matches()) {
                    request(Integer.parseInt(acu.group(1)), Integer.parseInt(acu.group(2)),
                            message.getPayload().toString(StandardCharsets.UTF_8));
                }
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        }), () -> {
            try {
                return SslContextBuilder.forServer(key, certificate).trustManager(certificate).clientAuth(ClientAuth.REQUIRE).build();
            } catch (SSLException e) {
                throw new IllegalStateException(e);
            }
        }, null, null);
    }

    /** An ACU's request: an unlock is checked, done and answered; other commands are not the ACU's. */
    private void request(int orgId, int acuId, String payload) {
        JsonObject request = JsonParser.parseString(payload).getAsJsonObject();
        if (!request.get("command").getAsString().equals("unlock")) return;
        JsonObject data = request.getAsJsonObject("data");
        JsonObject body = data.getAsJsonObject("data");
        String userOpal = body.get("userOpal").getAsString();
        int status;
        synchronized (cloud) {
            OpenPathUser user = cloud.userOf(userOpal);
            int port = user == null ? 0 : body.get("entryId").getAsInt() - OpenPathRoutes.entryId(user, 0);
            if (user == null || !signedByPhone(user, data, body)) {
                status = 401;
            } else if (user.orgId != orgId || OpenPathRoutes.acuId(user) != acuId || port < 1 || port > OpenPathRoutes.DOORS.length) {
                status = 403;
            } else {
                user.unlocked.add(OpenPathRoutes.DOORS[port - 1]);
                status = 200;
            }
        }
        JsonObject answer = Json.obj("command", "unlock_notification", "data", Json.obj(
                "requestId", body.get("requestId").getAsString(), "responseStatus", status,
                "responseMessage", Json.obj("message", status == 200 ? "Unlocked." : "Refused.").toString()));
        broker.internalPublish(MqttMessageBuilders.publish().topicName(userOpal.replace(':', '/') + "/notify")
                .qos(MqttQoS.AT_MOST_ONCE).retained(false)
                .payload(Unpooled.copiedBuffer(answer.toString(), StandardCharsets.UTF_8)).build(), "acu-" + acuId);
    }

    /** The request's certificate is the user's phone's (the cloud signed it) and its key signed the request. */
    private boolean signedByPhone(OpenPathUser user, JsonObject data, JsonObject body) {
        try {
            X509Certificate phone = (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(
                    new ByteArrayInputStream(data.get("certificate").getAsString().getBytes(StandardCharsets.US_ASCII)));
            phone.verify(cloud.certificate().getPublicKey());
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initVerify(phone.getPublicKey());
            signature.update(body.toString().replace("\\", "").getBytes(StandardCharsets.US_ASCII));
            return phone.getPublicKey().equals(user.phoneKey)
                    && signature.verify(Base64.getDecoder().decode(data.get("auth").getAsString()));
        } catch (GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            return false;
        }
    }

    void stop() {
        broker.stopServer();
    }
}
