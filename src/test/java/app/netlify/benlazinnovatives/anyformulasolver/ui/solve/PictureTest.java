/*
 * Robolectric tests of the solve screen's image button: the permission request, the picker intent,
 * showing the picked image, and filling the equation field from recognized text. Each test draws
 * an equation with AWT into a temporary PNG and delivers it as the picker's result. It then polls
 * until the field or the latest toast changes. Two shadows replace Robolectric's MediaStore and
 * ImageDecoder decoding so a picked file decodes into real pixels. One test sets the tesseract
 * system property, and it is cleared after every test.
 */
package app.netlify.benlazinnovatives.anyformulasolver.ui.solve;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.netlify.benlazinnovatives.anyformulasolver.AppRun;
import app.netlify.benlazinnovatives.anyformulasolver.MainActivity;
import app.netlify.benlazinnovatives.anyformulasolver.R;
import app.netlify.benlazinnovatives.anyformulasolver.Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PictureTest.DecodingMedia.class, PictureTest.FileImageDecoder.class})
public class PictureTest {

    /** Host setup: Robolectric's own MediaStore shadow returns a blank bitmap; this one decodes the stream as Android does. */
    @Implements(MediaStore.Images.Media.class)
    public static class DecodingMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
            // try-with-resources closes the stream even if decoding throws.
            try (InputStream in = resolver.openInputStream(uri)) {
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    /**
     * Host setup: Robolectric's ImageDecoder shadow lacks SDK 35's file-descriptor decoder, which
     * ImageView.setImageURI uses; this one reads the descriptor as a stream.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source source) {
            // Reads the descriptor as a stream, with a scratch buffer of 16 * 1024 = 16384 bytes.
            return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, source);
        }
    }

    private MainActivity main;
    private EditText eqn;
    private LinearLayout images;

    @Before
    public void start() throws Exception {
        main = AppRun.main();
        eqn = main.findViewById(R.id.fs_et_eqn);
        images = main.findViewById(R.id.fs_imgll);
    }

    @After
    public void restoreTesseract() {
        // Clears the property so a failure switch set by one test does not carry into the next.
        System.clearProperty("tesseract");
    }

    /** Picks an image showing text, as the user does, and returns the intent the button started. */
    private ShadowActivity.IntentForResult pick(String text) throws IOException {
        // Granted first so the button goes straight to the picker instead of asking for
        // permission.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        main.findViewById(R.id.fs_btn_img).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        // When text is null, the started intent is returned without a result, so the caller can
        // deliver its own.
        if (text != null) {
            shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image(text))));
        }
        return started;
    }

    private static File image(String text) throws IOException {
        // Headless mode lets AWT draw without a display.
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(640, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 640, 200);
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // 96-point text with its baseline at y = 140 fits within the 200-pixel height.
        g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 96));
        g.drawString(text, 40, 140);
        g.dispose();
        File file = File.createTempFile("equation", ".png");
        // The file is deleted when the JVM exits.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Lets the recognition task finish on its thread and its listeners run on the main thread. */
    private void awaitRecognition(String before) throws InterruptedException {
        String toast = ShadowToast.getTextOfLatestToast();
        // Runs up to 300 rounds of 100 ms each, about 30 s. It stops once the field differs from
        // before or the latest toast text is a different object from the one captured.
        for (int i = 0; i < 300 && eqn.getText().toString().equals(before) && ShadowToast.getTextOfLatestToast() == toast; i++) {
            Thread.sleep(100);
            // Idling runs the main-thread callbacks that the background task posted.
            AppRun.idle(10);
        }
    }

    @Test
    public void imageButtonAsksForStorageFirst() {
        main.findViewById(R.id.fs_btn_img).performClick();
        // Without the grant, the button requests READ_EXTERNAL_STORAGE.
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
        // Drains every started-for-result intent and checks that none of them is a picker.
        for (ShadowActivity.IntentForResult started; (started = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        }
    }

    @Test
    public void pickedImageIsShownAndItsTextFillsTheEquation() throws Exception {
        ShadowActivity.IntentForResult started = pick("a=2+3");
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("image/*", started.intent.getType());
        // The picked image is appended as the last child of the image row.
        assertTrue(images.getChildAt(images.getChildCount() - 1) instanceof ImageView);
        awaitRecognition("");
        // Spaces are removed before comparing, since the filled text may include spacing.
        assertEquals("a=2+3", eqn.getText().toString().replace(" ", ""));

        main.findViewById(R.id.fs_btn_solve).performClick();
        // Solving the filled equation builds a PARAMETERS section in fs_ll.
        assertTrue(Screen.last(main.findViewById(R.id.fs_ll), "PARAMETERS") != null);
    }

    @Test
    public void cancelledPickChangesNothing() throws Exception {
        eqn.setText("y = 1");
        ShadowActivity.IntentForResult started = pick(null);
        // Delivers a cancelled result with no data.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertEquals(0, images.getChildCount());
        assertEquals("y = 1", eqn.getText().toString());
    }

    @Test
    public void failedRecognitionSaysSo() throws Exception {
        // Makes recognition fail for this test only.
        System.setProperty("tesseract", "false");
        pick("2+3=5");
        awaitRecognition("");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to detect the image... "));
        // After a failed recognition the field stays empty.
        assertEquals("", eqn.getText().toString());
    }
}
