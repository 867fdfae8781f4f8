// Stand-in for ML Kit's TextRecognizer (com.google.mlkit, Google Maven only): its model runs in native code the JVM can't load, so every recognition fails as unavailable.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

/**
 * Callers treat a failed task like a label that could not be read: the staff member enters the
 * package by hand.
 */
public final class TextRecognizer {
    TextRecognizer() {
    }

    public Task<Text> process(InputImage image) {
        return Tasks.forException(new IllegalStateException("Text recognition is not available on this device."));
    }
}
