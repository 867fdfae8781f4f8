/*
 * Requests audio focus for voice-call audio and passes each focus change, as the constant's name,
 * to the observers on a private background thread. start creates that thread and its handler and
 * must run first, or the listener only logs that the handler is missing. requestAudioFocus stores
 * the AudioManager and a new listener under lock so that close can abandon that same request.
 * close abandons focus, drops queued notifications, quits the thread and clears every field, the
 * observer map included.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import java.util.HashMap;

public final class AudioFocusManager {
    /**
     * Set by start and cleared by close; observer notifications are posted here.
     */
    public Handler handler;
    /**
     * Nothing here fills this map, and close sets it to null without start recreating it, so
     * observers must be set again after a restart.
     */
    public HashMap<String, FocusObserver> observers;
    public HandlerThread thread;
    public final Object lock = new Object();
    private AudioManager audioManager;
    private AudioFocusListener focusListener;

    /**
     * Called on the audio_service thread, once per focus change.
     */
    public interface FocusObserver {
        void onFocusChanged(String focusState);
    }

    public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        /**
         * Last mapped name; null until a known code arrives.
         */
        public String focusState;

        // Maps the focus change code to its constant name and notifies observers on the service thread.
        @Override // android.media.AudioManager.OnAudioFocusChangeListener
        public void onAudioFocusChange(int focusChange) {
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                this.focusState = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                this.focusState = "AUDIOFOCUS_LOSS_TRANSIENT";
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                this.focusState = "AUDIOFOCUS_LOSS";
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                this.focusState = "AUDIOFOCUS_GAIN";
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) {
                this.focusState = "AUDIOFOCUS_GAIN_TRANSIENT";
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) {
                this.focusState = "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK";
            } else if (focusChange != AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE) {
                OpenpathLogging.d("audio focus changed " + focusChange);
            } else {
                this.focusState = "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE";
            }
            // Copied to a local so the posted task sends this change's state even if a later
            // change overwrites focusState before the task runs.
            String state = this.focusState;
            AudioFocusManager audioFocusManager = AudioFocusManager.this;
            Handler handler = audioFocusManager.handler;
            // The handler is null before start and after close.
            if (handler == null) {
                OpenpathLogging.e("audio service handler is not set");
            } else {
                handler.post(() -> {
                    try {
                        for (FocusObserver focusObserver : audioFocusManager.observers.values()) {
                            focusObserver.onFocusChanged(state);
                        }
                    } catch (Exception e) {
                        OpenpathLogging.e("error notifying observers", e);
                    }
                });
            }
        }
    }

    /**
     * Requests audio focus with a fresh AudioFocusListener. A failure is only logged.
     */
    public void requestAudioFocus(Context context) {
        try {
            AudioManager manager = (AudioManager) context.getSystemService("audio");
            AudioFocusListener listener = new AudioFocusListener();
            // Both fields are set together under the same lock as close, so close sees either both
            // or neither.
            synchronized (this.lock) {
                this.audioManager = manager;
                this.focusListener = listener;
            }
            // Called outside the lock; the grant result it returns is ignored.
            manager.requestAudioFocus(listener, AudioManager.STREAM_VOICE_CALL, AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            OpenpathLogging.e("error requesting audio focus");
        }
    }

    public void close() {
        boolean quitStarted;
        synchronized (this.lock) {
            // Only the latest request is abandoned, because each requestAudioFocus call overwrites
            // both fields.
            if (this.audioManager != null && this.focusListener != null) {
                this.audioManager.abandonAudioFocus(this.focusListener);
            }
            this.audioManager = null;
            this.focusListener = null;
            Handler handler = this.handler;
            if (handler != null) {
                // Drops pending notifications so that none runs after the observer map is cleared
                // below.
                handler.removeCallbacksAndMessages(null);
            }
            HandlerThread handlerThread = this.thread;
            if (handlerThread != null) {
                // The boolean from quitSafely is only logged below.
                quitStarted = handlerThread.quitSafely();
                this.thread.interrupt();
            } else {
                quitStarted = false;
            }
            this.handler = null;
            this.thread = null;
            this.observers = null;
        }
        OpenpathLogging.d("audio service closed " + quitStarted);
    }

    public void start() {
        synchronized (this.lock) {
            HandlerThread handlerThread = new HandlerThread("audio_service", Process.THREAD_PRIORITY_BACKGROUND);
            this.thread = handlerThread;
            handlerThread.start();
            this.handler = new Handler(this.thread.getLooper());
            OpenpathLogging.d("audio service started");
        }
    }
}
