/*
 * Runnable that requests audio focus for the captured AudioFocusManager with a new listener,
 * passing raw integers for the stream and the focus type.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.media.AudioManager;

public final /* synthetic */ class p$$ExternalSyntheticLambda1 implements Runnable {
    public final /* synthetic */ AudioFocusManager f$0;
    public final /* synthetic */ Context f$1;

    public /* synthetic */ p$$ExternalSyntheticLambda1(AudioFocusManager audioFocusManager, Context context) {
        this.f$0 = audioFocusManager;
        this.f$1 = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.f$1;
        AudioFocusManager audioFocusManager = this.f$0;
        // Throws if the manager is null; the listener is not stored in the manager's fields, so
        // close does not abandon this request.
        audioFocusManager.getClass();
        try {
            ((AudioManager) context.getSystemService("audio")).requestAudioFocus(audioFocusManager.new AudioFocusListener(), 0, 1);
        } catch (Exception e) {
            OpenpathLogging.e("error requesting audio focus");
        }
    }
}
