// Stand-in for ML Kit's TextRecognition (com.google.mlkit, Google Maven only, native recognizer): hands out the recognizer client.
package com.google.mlkit.vision.text;

import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return new TextRecognizer();
    }
}
