// Stand-in for com.twilio.video.Room (Twilio Video SDK, native): a room of this process, joined by name; the others in it are its remote participants.
package com.twilio.video;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Room {

    /** Rooms of this process by name: each connection to a name joins the same room. */
    private static final Map<String, List<Room>> ROOMS = new HashMap<>();

    public interface Listener {
        void onConnected(Room room);

        void onConnectFailure(Room room, TwilioException twilioException);

        void onReconnecting(Room room, TwilioException twilioException);

        void onReconnected(Room room);

        void onDisconnected(Room room, TwilioException twilioException);

        void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

        void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);

        void onRecordingStarted(Room room);

        void onRecordingStopped(Room room);
    }

    private final String name;
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    final RemoteParticipant asRemote;
    private final List<RemoteParticipant> remoteParticipants = new ArrayList<>();
    private boolean connected;

    private Room(ConnectOptions options, Listener listener) {
        this.name = options.roomName;
        this.listener = listener;
        // Audio tracks in the options are not passed on to the others.
        this.asRemote = new RemoteParticipant(options.videoTracks);
    }

    static Room join(ConnectOptions options, Listener listener) {
        Room room = new Room(options, listener);
        // Rooms are matched by name inside this process only; the real SDK joins through Twilio's
        // servers over the network, where a rejected token or a lost connection gives
        // onConnectFailure, onReconnecting or an error, which never happens here.
        room.handler.post(() -> {
            List<Room> members = ROOMS.computeIfAbsent(room.name, k -> new ArrayList<>());
            for (Room other : members) {
                room.remoteParticipants.add(other.asRemote);
                other.remoteParticipants.add(room.asRemote);
                other.listener.onParticipantConnected(other, room.asRemote);
            }
            members.add(room);
            room.connected = true;
            listener.onConnected(room);
        });
        return room;
    }

    public List<RemoteParticipant> getRemoteParticipants() {
        return new ArrayList<>(remoteParticipants);
    }

    /** Leaves the room: the others hear onParticipantDisconnected, this listener onDisconnected with no error. */
    public void disconnect() {
        handler.post(() -> {
            if (!connected) return;
            connected = false;
            List<Room> members = ROOMS.get(name);
            if (members != null) {
                members.remove(this);
                if (members.isEmpty()) ROOMS.remove(name);
                for (Room other : members) {
                    other.remoteParticipants.remove(asRemote);
                    other.listener.onParticipantDisconnected(other, asRemote);
                }
            }
            remoteParticipants.clear();
            listener.onDisconnected(this, null);
        });
    }
}
