// Stand-in for ML Kit text recognition: a recognizer returns a task with the text of an image.
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    Task<Text> process(InputImage image);

    // The stand-in's clients share one worker thread, so a client holds nothing to release.
    default void close() {
    }
}
