// Stand-in for ML Kit text recognition: the options object the app passes.
package com.google.mlkit.vision.text;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();
}
