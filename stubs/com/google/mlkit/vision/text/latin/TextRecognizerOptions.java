// Stand-in for ML Kit's TextRecognizerOptions (com.google.mlkit, Google Maven only): the Latin-script recognizer's options.
package com.google.mlkit.vision.text.latin;

public final class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
