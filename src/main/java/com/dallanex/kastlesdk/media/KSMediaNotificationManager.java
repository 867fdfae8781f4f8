/*
 * Gives feedback for an action type as a sound, a short vibration, or both, through one shared
 * instance. sendNotification starts from the user's sound and vibration preferences and lets the
 * device ringer mode turn either off. It obtains the AudioManager and Vibrator on first need,
 * plays a cached MediaPlayer sound for the action, and vibrates for 100 ms. Action type 7 gets
 * neither sound nor vibration, and only action type 3 has a sound.
 */
package com.dallanex.kastlesdk.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.ArrayMap;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

public class KSMediaNotificationManager {

    /**
     * Obtained on the first sendNotification with a non-null context; while it is null,
     * sendNotification produces neither sound nor vibration.
     */
    public AudioManager mAudioManager;
    /**
     * Keyed by action type and created on first use, so each sound's player is created once and
     * reused.
     */
    public ArrayMap<Integer, MediaPlayer> mMediaPlayerMap;
    public Vibrator mVibrator;

    /**
     * SINGLETON SECTION OF THIS CLASS
     */
    public static final KSMediaNotificationManager SInstance = new KSMediaNotificationManager();

    /**
     * Returns the instance created when the class is loaded.
     */
    public static KSMediaNotificationManager getInstance()
    {
        return KSMediaNotificationManager.SInstance;
    }

    /**
     * A null context leaves the current value unchanged.
     */
    public final synchronized void initializeAudioManager(Context context)
    {
        if (context != null)
            mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public final synchronized void initializeVibrator(Context context)
    {
        if (context != null)
        {
            mVibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    /*
     * Plays the sound for the given action type; only action type 3 has a sound.
     * Created players are cached per action type.
     */
    public final void playNotificationSound(Context context, int actionType)
    {
        if (mMediaPlayerMap == null)
        {
            mMediaPlayerMap = new ArrayMap<>();
        }


        MediaPlayer mediaPlayer = mMediaPlayerMap.get(actionType);


        // Individual Characters

        if (mediaPlayer == null)
        {
            if (context != null)
            {
                // Character Written
                if(actionType == 3)
                {
                    // MediaPlayer.create returns null when it fails; then nothing is cached or
                    // played, and the next call tries again.
                    mediaPlayer = MediaPlayer.create(context, R.raw.sound_character_written);
                }
            }
        }

        //Do not modify - Stored for persistance if the action type gets used again
        if (mediaPlayer != null)
            mMediaPlayerMap.put(actionType, mediaPlayer);

        // A sound that is still playing is not restarted, so rapid repeated calls do not overlap
        // or cut it off.
        if (mediaPlayer != null && !mediaPlayer.isPlaying())
            mediaPlayer.start();
    }

    public synchronized void sendNotification(Context context, int actionType)
    {
        try {

            if (context == null)
            {
                return;
            }


            // The preferences are only the starting point; the ringer mode below can turn either
            // one off but never on.
            boolean soundEnabled = KSUserPreferenceUtil.getSoundEnabled();
            boolean vibrateEnabled = KSUserPreferenceUtil.getVibrateEnabled();


            if (mAudioManager == null)
            {
                initializeAudioManager(context);
            }


            if (mAudioManager != null)
            {

                int ringMode = mAudioManager.getRingerMode();

                // In RINGER_MODE_NORMAL neither setting is changed, and the preferences apply as
                // read.
                switch (ringMode) {
                    case AudioManager.RINGER_MODE_VIBRATE:
                        soundEnabled = false;
                        break;

                    case AudioManager.RINGER_MODE_SILENT:
                        soundEnabled = false;
                        vibrateEnabled = false;
                        break;
                }

                if (!soundEnabled && !vibrateEnabled)
                    return;


                // The vibrator is fetched only when a vibration may actually follow.
                if (vibrateEnabled)
                {
                    // No vibration for action type 7
                    if (actionType != 7 && mVibrator == null)
                        initializeVibrator(context);
                }


                // Action type 7 ends with vibration off on both branches: here it is cleared, and
                // the check below excludes type 7 as well.
                if(soundEnabled)
                {

                    // Suppress vibration for action type 7
                    if (actionType == 7)
                        vibrateEnabled = false;

                    // No sound for action type 7
                    if (actionType != 7)
                    {
                        playNotificationSound(context, actionType);
                    }
                }


                if(vibrateEnabled && actionType != 7)
                {
                    if(mVibrator != null)
                    {
                        // A single 100 ms pulse at the device's default strength.
                        mVibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                    }
                }

            }

        } catch (Exception e) {
            // Any failure is logged and not passed to the caller.
            DallanexLogger.e("KSMediaNotificationManager", null, e);
        }

    }

}
