/*
 * Runs the GATT link to one reader and, on top of it, a TLS session with that reader.
 * isRequiredServiceSupported resolves a write characteristic and a notify characteristic.
 * initialize subscribes to notifications and dispatches each one on its first byte. The usual
 * order is an MTU reply, then sendPortCommand, then a port reply that starts a TLS handshake. Next
 * come TLS records that are collected, unwrapped and answered until the handshake ends, and later
 * HTTP responses to pending API calls. All session state lives on the ReaderConnection reached
 * through callbacks. Outgoing TLS bytes go through writeData, which cuts them into packets with a
 * three-byte header.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Random;
import java.util.UUID;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import no.nordicsemi.android.ble.BleManager;
import no.nordicsemi.android.ble.BleManagerCallbacks;
import no.nordicsemi.android.ble.callback.DataReceivedCallback;
import no.nordicsemi.android.ble.callback.FailCallback;
import no.nordicsemi.android.ble.callback.SuccessCallback;
import no.nordicsemi.android.ble.callback.WriteProgressCallback;
import no.nordicsemi.android.ble.data.Data;
import no.nordicsemi.android.ble.data.DataSplitter;

public final class ReaderBleManager extends BleManager {
    /**
     * The service that must be present, with its write and notify characteristics. The connection
     * is accepted only if both characteristics are found.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    /**
     * Always cast to ReaderConnection.BleCallbacks to reach the connection, so it must be set
     * before any notification or disconnect arrives.
     */
    public ReaderBleCallbacks callbacks;
    /**
     * Set during service discovery and nulled on disconnect. sendPortCommand and writeData write
     * through this characteristic.
     */
    public BluetoothGattCharacteristic writeCharacteristic;
    public BluetoothGattCharacteristic notifyCharacteristic;
    /**
     * Read only while the UDP debug feature is on; both directions of traffic are then mirrored to
     * it.
     */
    public LocationMarker traceListener;

    /**
     * Cuts one outgoing payload into mtu-sized pieces, each prefixed with a packet type and this
     * split's sequence number.
     */
    public final class PacketSplitter implements DataSplitter {
        public final int sequenceNumber;

        public PacketSplitter(int sequenceNumber) {
            this.sequenceNumber = sequenceNumber;
        }

        @Override
        @Nullable
        public byte[] chunk(@NonNull byte[] data, final int index, final int mtu) {
            // Example: a 50-byte payload with mtu 20 gives pieces of 20, 20 and 10 payload bytes
            // (23, 23 and 13 bytes with the header). For index 3 the length is -10, so null is
            // returned and splitting ends.
            int offset=index*mtu;
            final int length = Math.min(mtu, data.length - offset);

            if (length <= 0) {
                return null;
            }
            // header: packet type followed by the sequence number, low byte first
            final byte[] buffer = new byte[length+3];
            buffer[0] = 0x14;
            // Only the low 16 bits are sent. Example: 0x1234 becomes the bytes 0x34 then 0x12.
            buffer[1] = (byte)sequenceNumber;
            buffer[2] = (byte)(sequenceNumber >>> 8);
            System.arraycopy(data, offset, buffer, 3, length);
            // The cast assumes the trace listener is a UdpSender whenever this debug feature
            // is on.
            if (DebugFeatures.UDP_DEBUG.isEnabled() &&
                    ReaderBleManager.this.traceListener != null) {
                ((UdpSender) ReaderBleManager.this.traceListener).sendData("RX", buffer);
            }
            return buffer;
        }
    }

    public final class GattCallback extends BleManagerGattCallback {
        @Override
        public boolean isRequiredServiceSupported(@NonNull final BluetoothGatt gatt) {
            final BluetoothGattService service = gatt.getService(SERVICE_UUID);
            if (service != null) {
                writeCharacteristic = service.getCharacteristic(WRITE_CHARACTERISTIC_UUID);
                notifyCharacteristic = service.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID);
            }
            final BluetoothGattCharacteristic writeRequest = writeCharacteristic;
            final BluetoothGattCharacteristic notify = notifyCharacteristic;

            final boolean writeRequestWithResponse;
            final boolean writeRequestWithoutResponse;
            if (writeCharacteristic != null) {
                final int properties = writeCharacteristic.getProperties();
                writeRequestWithResponse = (properties & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0;
                writeRequestWithoutResponse = (properties & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) > 0;

                if (writeRequestWithResponse) {
                    writeCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                }
            }
            else {
                writeRequestWithResponse = false;
                writeRequestWithoutResponse = false;
            }
            return writeRequest != null &&
                   notify != null &&
                   (writeRequestWithResponse || writeRequestWithoutResponse);
        }

        @Override
        public void onDeviceDisconnected() {
            OpenpathLogging.d("device disconnected");
            final ReaderConnection connection = ((ReaderConnection.BleCallbacks) callbacks).connection;
            OpenpathLogging.d("reader " + connection.readerId + " disconnected");
            if (connection.bleManager != null) {
                final ConfigStore metrics = connection.sessionManager;
                metrics.handler.post(() -> metrics.onReaderDisconnected());
                connection.processDeviceDisconnection();
            }
            removeNotificationCallback(notifyCharacteristic);
            disableNotifications(notifyCharacteristic).fail(new FailCallback() {
                @Override
                public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                }
            }).enqueue();
            writeCharacteristic = null;
            notifyCharacteristic = null;
        }

        @Override
        public void onServicesInvalidated() {
            OpenpathLogging.d("services invalidated");
        }

        @Override
        public void initialize() {
            super.initialize();

            setNotificationCallback(notifyCharacteristic).with(new DataReceivedCallback() {
                @Override
                public void onDataReceived(@NonNull BluetoothDevice device, @NonNull Data data) {
                    if (DebugFeatures.UDP_DEBUG.isEnabled() &&
                            getReader().traceListener != null) {
                        ((UdpSender) getReader().traceListener).sendData("TX", data.getValue());
                    }

                    // The first byte selects the message and is read as a signed byte. Values
                    // above 127 become negative and fall through to the default case.
                    final int command = data.getByte(0);

                    switch (command) {
                        // source port assigned by the reader; starts or resumes the tls session
                        case 4: {
                            // The reader's port becomes the connection's sessionId. Later TLS data
                            // must carry this same port, and writeData uses it as the sequence
                            // number.
                            final int sourcePort = data.getIntValue(Data.FORMAT_UINT16, 1);
                            final int operationIndex = data.getByte(3);

                            // When a handshake has already finished (handshakeSent) and byte 3 is
                            // not 1, the existing TLS session is reused and no new handshake is
                            // sent. Example: handshakeSent true and byte 3 = 0 reuses the session;
                            // byte 3 = 1 forces a new handshake.
                            final boolean isDev = operationIndex == 1;

                            final ReaderConnection connection =
                                    ((ReaderConnection.BleCallbacks) getReader().callbacks).connection;
                            final int readerId = connection.readerId;
                            if (connection.isConnected()) {
                                OpenpathLogging.v("reader " + readerId + " received source port " + sourcePort);
                                connection.sessionId = sourcePort;
                                connection.handshakeReady = true;
                                if (connection.handshakeSent && !isDev) {
                                    final OpenpathForegroundService.ForegroundEventListenerImpl listener = connection.listener.listener;
                                    listener.service.handler
                                            .post(new TlsConnectedRunnable(listener, connection));
                                } else {
                                    connection.handshakeSent = false;
                                    final BleReaderManager.ReaderHostCallbacks tlsProvider = connection.hostCallbacks;
                                    OpenpathLogging.d("reader " + readerId + " starting tls handshake");
                                    // Each TLS handshake counts as a connect attempt in the statistics.
                                    connection.sessionManager.connectAttemptCount++;
                                    try {
                                        connection.handshakeSent = false;
                                        // Old partial records are discarded so they are not fed
                                        // into the new engine.
                                        connection.pendingBytes = new ArrayList<>();
                                        SSLContext context =
                                                tlsProvider.owner.apiCallbacks.createSslContext();
                                        // A null context or any exception during setup resets the
                                        // connection and restarts the disconnect, so the link is
                                        // never left in a half-started handshake.
                                        if (context != null) {
                                            context.getClientSessionContext().setSessionTimeout(86400);
                                            // The reader's hostname becomes the engine's peer
                                            // host. It is compared with the certificate's common
                                            // name once the handshake completes.
                                            connection.sslEngine = context.createSSLEngine(
                                                    tlsProvider.owner.apiCallbacks
                                                            .getHostname(readerId), 443);
                                            connection.sslEngine.setEnabledProtocols(new String[]{"TLSv1.2"});
                                            connection.sslEngine.setUseClientMode(true);
                                            connection.sslEngine.beginHandshake();
                                            ByteBuffer appBuffer = ByteBuffer.allocate(connection.sslEngine.getSession()
                                                    .getApplicationBufferSize());
                                            ByteBuffer packetBuffer = ByteBuffer.allocate(connection.sslEngine.getSession()
                                                    .getPacketBufferSize());
                                            // In client mode the first wrap after beginHandshake
                                            // produces the opening handshake record; the empty
                                            // application buffer supplies no data.
                                            SSLEngineResult result = connection.sslEngine.wrap(appBuffer, packetBuffer);
                                            // Only the bytes actually produced are copied, read by
                                            // absolute index, so the buffer's position does not
                                            // matter.
                                            byte[] handshake = new byte[result.bytesProduced()];
                                            for (int i = 0; i < result.bytesProduced(); i++) {
                                                handshake[i] = packetBuffer.get(i);
                                            }
                                            // Each packet written counts as activity on the
                                            // connection.
                                            connection.bleManager.writeData(connection.sessionId, handshake,
                                                    (sentDevice, packet, index) ->
                                                            connection.lastActivity = System.currentTimeMillis());
                                        } else {
                                            OpenpathLogging.e("ssl context is null");
                                            connection.reset();
                                            connection.restartDisconnect();
                                        }
                                    } catch (Exception e) {
                                        OpenpathLogging.e("tls handshake exception", e);
                                        connection.reset();
                                        connection.restartDisconnect();
                                    }
                                }
                            } else {
                                OpenpathLogging.e("reader " + readerId + " got handshake response but is disconnected");
                            }
                            break;
                        }
                        case 2: {
                            // The reader reports its size in one unsigned byte, and 3 is added for
                            // the write MTU. Example: a report of 244 sets 247.
                            final int mtu = data.getIntValue(Data.FORMAT_UINT8, 1);
                            getReader().overrideMtu(mtu+3);
                            final ReaderConnection connection =
                                    ((ReaderConnection.BleCallbacks) getReader().callbacks).connection;
                            final int readerId = connection.readerId;
                            if (connection.isConnected()) {
                                // Once a port has been assigned, later MTU replies only update the
                                // size and do not send a second port command.
                                if (!connection.handshakeReady) {
                                    OpenpathLogging.v("reader " + readerId + " received mtu size " + mtu);
                                    connection.cancelMtuRequest();
                                    // handshakeSent is passed as the second argument, so byte 1 of
                                    // the command is 1 once a handshake has completed. The
                                    // reader's port reply is handled in case 4.
                                    connection.bleManager.sendPortCommand(
                                            connection.hostCallbacks.owner.readerPort,
                                            connection.handshakeSent);
                                }
                            } else {
                                OpenpathLogging.e("reader " + readerId + " got mtu response but is disconnected");
                            }
                            break;
                        }
                        case 10: {
                            Random random = new Random();
                            // The mask clears the sign bit, so the random fallback is never
                            // negative. It is used only when the message has fewer than 5 bytes
                            // and so carries no 32-bit id at offset 1.
                            int defaultRequestId = random.nextInt() & 0x7FFFFFFF;
                            int requestId = (data.size() >= 5) ?
                                    data.getIntValue(Data.FORMAT_UINT32, 1) :
                                    defaultRequestId;
                            ((ReaderConnection.BleCallbacks) getReader().callbacks).onTouched(requestId, true);
                            break;
                        }
                        case 5: {
                            final ReaderConnection connection =
                                    ((ReaderConnection.BleCallbacks) getReader().callbacks).connection;
                            OpenpathLogging.d("reader " + connection.readerId + " requested disconnect");
                            // resetPending is set before the disconnect starts, so the disconnect
                            // handling can see that the reader asked for it.
                            connection.resetPending = true;
                            connection.restartDisconnect();
                            break;
                        }
                        // tls records from the reader, collected until they can be unwrapped
                        case 20: {
                            final int sourcePort = data.getIntValue(Data.FORMAT_UINT16, 1);

                            // The first three bytes are the type and the port, and the rest is TLS
                            // data. Example: a 23-byte notification carries 20 payload bytes.
                            byte[] buffer = new byte[data.size()-3];
                            for (int i=0; i<buffer.length; i++) {
                                buffer[i] = data.getByte(i+3);
                            }
                            final ReaderConnection connection =
                                    ((ReaderConnection.BleCallbacks) getReader().callbacks).connection;
                            final int readerId = connection.readerId;
                            if (!connection.isConnected()) {
                                OpenpathLogging.e("reader " + readerId + " got tls data but is disconnected");
                                break;
                            }
                            // Data from a port other than the one assigned in case 4 is dropped
                            // without touching the buffered bytes.
                            if (sourcePort != connection.sessionId) {
                                OpenpathLogging.v("reader " + readerId + " received data with mismatched source port "
                                        + sourcePort + " expected " + connection.sessionId);
                                break;
                            }
                            OpenpathLogging.v("reader " + readerId + " received partial data " + buffer.length);
                            for (byte value : buffer) {
                                // Bytes are kept across notifications, because one TLS record can
                                // span several of them.
                                connection.pendingBytes.add(value);
                            }
                            connection.lastActivity = System.currentTimeMillis();
                            final SSLEngine engine = connection.sslEngine;
                            if (engine == null) {
                                OpenpathLogging.e("reader " + readerId + " ssl engine is null");
                                connection.reset();
                                connection.restartDisconnect();
                                break;
                            }
                            try {
                                ByteBuffer.allocate(engine.getSession().getApplicationBufferSize());
                                // The same output buffer is used for every unwrap in the loop, so
                                // decrypted data from several records accumulates in it.
                                ByteBuffer plainBuffer = ByteBuffer.allocate(connection.sslEngine.getSession()
                                        .getPacketBufferSize());
                                SSLEngineResult result;
                                // Unwraps as many whole records as are buffered and drops the
                                // consumed bytes from the front. Example: 300 pending bytes
                                // holding one 200-byte record and 100 bytes of the next; the first
                                // pass consumes 200, and the second consumes 0 and stops, keeping
                                // 100 bytes for the next notification.
                                while (true) {
                                    byte[] pending = new byte[connection.pendingBytes.size()];
                                    for (int i = 0; i < connection.pendingBytes.size(); i++) {
                                        pending[i] = connection.pendingBytes.get(i);
                                    }
                                    result = connection.sslEngine.unwrap(ByteBuffer.wrap(pending), plainBuffer);
                                    OpenpathLogging.v("reader " + readerId + " consumed "
                                            + result.bytesConsumed() + " bytes");
                                    int bytesConsumed = result.bytesConsumed();
                                    for (int i = 0; i < bytesConsumed; i++) {
                                        connection.pendingBytes.remove(0);
                                    }
                                    if (connection.pendingBytes.size() <= 0 || result.bytesConsumed() == 0) {
                                        break;
                                    }
                                }
                                final SSLEngineResult.HandshakeStatus handshakeStatus =
                                        connection.sslEngine.getHandshakeStatus();
                                final OpenpathForegroundService.ForegroundEventListenerImpl listener = connection.listener.listener;
                                String commonName = "";
                                // Decrypted data outside a handshake is treated as an HTTP
                                // response: CRLF-separated headers, decoded with the platform
                                // default charset.
                                if (handshakeStatus == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
                                    if (plainBuffer.position() > 0) {
                                        String response = new String(plainBuffer.array(), 0,
                                                plainBuffer.position());
                                        String[] headers = response.split("\r\n");
                                        int responseRequestId = -1;
                                        for (String header : headers) {
                                            if (header.startsWith("X-OP-Request-Id: ")) {
                                                // The id is parsed as a long and then cast to int.
                                                // Example: "X-OP-Request-Id: 42" gives 42. Without
                                                // the header the id stays -1.
                                                responseRequestId = (int) Long.parseLong(
                                                        header.replace("X-OP-Request-Id: ", ""));
                                            }
                                        }
                                        OpenpathLogging.v("reader " + readerId
                                                + " received http response for request " + connection.pendingRequestId
                                                + ":");
                                        for (String line : response.split("\n")) {
                                            OpenpathLogging.v(line);
                                        }
                                        // Only a response to the call being waited for completes
                                        // it: an id of -1 or one equal to pendingRequestId. The
                                        // API timeout is then cancelled and the full response text
                                        // is handed to the listener.
                                        if (connection.disconnectPending
                                                && (responseRequestId == -1 || responseRequestId == connection.pendingRequestId)) {
                                            connection.disconnectPending = false;
                                            connection.handler.removeCallbacks(connection.apiTimeoutTask);
                                            int requestId = connection.pendingRequestId;
                                            listener.service.handler
                                                    .post(new BleApiCallFinishedRunnable(listener, connection,
                                                            requestId, response));
                                        }
                                    }
                                } else {
                                    // During the handshake, the engine's outgoing records are sent
                                    // as long as it asks to wrap. Any other status leaves the
                                    // loop, and the next notification continues.
                                    while (connection.sslEngine.getHandshakeStatus()
                                            == SSLEngineResult.HandshakeStatus.NEED_WRAP) {
                                        ByteBuffer emptyBuffer = ByteBuffer.allocate(0);
                                        ByteBuffer packetBuffer = ByteBuffer.allocate(connection.sslEngine.getSession()
                                                .getPacketBufferSize());
                                        SSLEngineResult wrapResult = connection.sslEngine.wrap(emptyBuffer, packetBuffer);
                                        OpenpathLogging.v("reader " + readerId + " produced "
                                                + wrapResult.bytesProduced() + " bytes");
                                        if (wrapResult.bytesProduced() > 0) {
                                            byte[] packet = new byte[wrapResult.bytesProduced()];
                                            for (int i = 0; i < wrapResult.bytesProduced(); i++) {
                                                packet[i] = packetBuffer.get(i);
                                            }
                                            connection.bleManager.writeData(connection.sessionId, packet,
                                                    (sentDevice, sentPacket, index) ->
                                                            connection.lastActivity = System.currentTimeMillis());
                                        }
                                    }
                                }
                                // Runs once per handshake; setting handshakeSent afterwards stops
                                // the check from repeating on later data.
                                if (connection.sslEngine.getHandshakeStatus()
                                        == SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING && !connection.handshakeSent) {
                                    // the certificate's common name has to match the reader host
                                    String[] nameParts = connection.sslEngine.getSession().getPeerCertificateChain()[0]
                                            .getSubjectDN().getName().split(",");
                                    // Takes the text after '=' of each comma-separated part
                                    // starting with "cn=", case-insensitively; the last such part
                                    // wins. Example: "CN=abc, O=def" gives "abc". With no such
                                    // part the name stays empty.
                                    for (String namePart : nameParts) {
                                        if (namePart.toLowerCase().startsWith("cn=")) {
                                            commonName = namePart.split("=")[1];
                                        }
                                    }
                                    if (!commonName.equals(connection.sslEngine.getPeerHost())) {
                                        OpenpathLogging.e("reader " + readerId
                                                + " hostname verification failed got \"" + commonName
                                                + "\" expected \"" + connection.sslEngine.getPeerHost() + "\"");
                                        // SSLPeerUnverifiedException is an SSLException, so the
                                        // catch below resets the connection and restarts the
                                        // disconnect.
                                        throw new SSLPeerUnverifiedException("Hostname Verification Failed");
                                    }
                                    OpenpathLogging.d("reader " + readerId + " tls handshake complete");
                                    // A later port reply with byte 3 other than 1 now reuses this
                                    // session instead of starting a new handshake.
                                    connection.handshakeSent = true;
                                    listener.service.handler
                                            .post(new TlsConnectedRunnable(listener, connection));
                                }
                            } catch (SSLException e) {
                                OpenpathLogging.e("reader " + readerId + " ssl exception", e);
                                connection.reset();
                                connection.restartDisconnect();
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
            });

            // Both the result and the failure of enabling notifications are ignored.
            enableNotifications(notifyCharacteristic).done(new SuccessCallback() {
                @Override
                public void onRequestCompleted(@NonNull BluetoothDevice device) {
                }
            }).fail(new FailCallback() {
                @Override
                public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                }
            }).enqueue();
        }

        /**
         * Lets the anonymous notification handler reach the enclosing manager's fields.
         */
        final ReaderBleManager getReader() {
            return ReaderBleManager.this;
        }
    }

    public interface ReaderBleCallbacks extends BleManagerCallbacks {
        /**
         * Called from the notification handler with direct set to true and either the reader's
         * request id or a random one.
         */
        void onTouched(int slot, boolean direct);
    }

    public void sendPortCommand(int port, boolean isDev) {
        // A single 8-byte write, not split and without the packet header. The port goes into bytes
        // 4 to 7 in big-endian order. Example: port 8080 (0x1F90) gives 00 00 1F 90.
        final byte[] buffer = new byte[8];
        buffer[0] = 0x03;
        buffer[1] = (byte)(isDev ? 1 : 0);
        buffer[2] = 1;
        buffer[3] = 112;

        byte[] portBuffer = ByteBuffer.allocate(4).putInt(port).array();
        System.arraycopy(portBuffer, 0, buffer, 4, 4);
        writeCharacteristic(writeCharacteristic, new Data(buffer)).enqueue();
    }

    public void writeData(int sessionId, byte[] data, WriteProgressCallback writeProgressCallback) {
        // The session id becomes each packet's sequence number. The progress callback runs once
        // per packet, and write failures are ignored.
        writeCharacteristic(writeCharacteristic, new Data(data))
            .split(new PacketSplitter(sessionId), writeProgressCallback)
            .fail(new FailCallback() {
                @Override
                public void onRequestFailed(@NonNull BluetoothDevice device, int status) {
                }
            }).enqueue();
    }

    /**
     * With request set the MTU is asked of the reader; otherwise only the size used for writes
     * changes.
     */
    public void setMtu(int mtu, boolean request) {
        if (request) {
            requestMtu(mtu).enqueue();
        } else {
            overrideMtu(mtu);
        }
    }

    public ReaderBleManager(@NonNull final Context context, @NonNull final Handler traceHandler) {
        // Library callbacks for this manager are delivered on the given handler.
        super(context, traceHandler);
    }

    @NonNull
    @Override
    public BleManagerGattCallback getGattCallback() {
        // A new callback object is created on each call.
        return new GattCallback();
    }

    @Override
    public boolean shouldClearCacheWhenDisconnected() {
        return true;
    }

    @Override
    public void log(final int priority, @NonNull final String message) {
        // Messages below WARN are dropped. Priorities not listed below get an empty label, and
        // everything kept is forwarded at verbose level.
        if (priority < Log.WARN)
            return;

        String logLine;

        switch (priority) {
            case Log.WARN:
                logLine = "WARN";
                break;
            case Log.ERROR:
                logLine = "ERROR";
                break;
            case Log.ASSERT:
                logLine = "ASSERT";
                break;
            default:
                logLine = "";
        }

        OpenpathLogging.v("Ble Manager(" + logLine + "): " + message);
    }
}
