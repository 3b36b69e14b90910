package com.sybera.com.android;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

/**
 * Short confirmation sound after a file or image has been saved. Silent when the ringer is
 * silent or on vibrate.
 */
public final class BeepManager {

    private static final int BEEP_MS = 150;

    private BeepManager() {
    }

    public static void playSuccess(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // A null AudioManager does not stop the beep. Only silent or vibrate mode returns early.
        if (audioManager != null && audioManager.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            return;
        }
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_NOTIFICATION, ToneGenerator.MAX_VOLUME);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, BEEP_MS);
            // Released on the main looper 200 ms later, just after the tone ends, so the
            // generator's native resources are freed.
            new Handler(Looper.getMainLooper()).postDelayed(tone::release, BEEP_MS + 50);
        } catch (RuntimeException e) {
            // no audio output available: the save itself has already been reported
        }
    }
}
