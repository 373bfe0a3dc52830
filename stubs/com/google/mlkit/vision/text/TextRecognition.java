// Stand-in for ML Kit text recognition (a native Android library that can't load on the JVM): the
// bitmap's pixels go to the machine's tesseract (system property tesseract, default "tesseract"),
// off the main thread, and its TSV output becomes the blocks, lines and elements of a Text.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Tasks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TextRecognition {
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return image -> Tasks.call(EXECUTOR, () -> new Text(tesseract(image.getBitmapInternal())));
    }

    private static String tesseract(Bitmap bitmap) throws IOException, InterruptedException {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        File image = File.createTempFile("ocr", ".ppm");
        try {
            try (OutputStream out = new FileOutputStream(image)) {
                out.write(("P6\n" + width + " " + height + "\n255\n").getBytes(StandardCharsets.US_ASCII));
                byte[] rgb = new byte[pixels.length * 3];
                for (int i = 0; i < pixels.length; i++) {
                    rgb[3 * i] = (byte) (pixels[i] >> 16);
                    rgb[3 * i + 1] = (byte) (pixels[i] >> 8);
                    rgb[3 * i + 2] = (byte) pixels[i];
                }
                out.write(rgb);
            }
            Process process = new ProcessBuilder(System.getProperty("tesseract", "tesseract"), image.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            ByteArrayOutputStream tsv = new ByteArrayOutputStream();
            process.getInputStream().transferTo(tsv);
            if (process.waitFor() != 0) {
                throw new IOException("tesseract failed with exit code " + process.exitValue());
            }
            return tsv.toString(StandardCharsets.UTF_8);
        } finally {
            image.delete();
        }
    }
}
