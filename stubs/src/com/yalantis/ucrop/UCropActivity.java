// Stands in for uCrop's com.yalantis.ucrop.UCropActivity: crops at once, without its editing screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Takes the largest centred rectangle of the asked aspect from the input image, scales it down to
 * the asked max size, writes it as JPEG to the output URI and returns that URI with RESULT_OK;
 * a failure returns UCrop.RESULT_ERROR with the error.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            Bitmap source;
            try (InputStream in = getContentResolver().openInputStream(input)) {
                // EXIF orientation is not applied here; uCrop reads it and rotates the image to
                // match.
                source = BitmapFactory.decodeStream(in);
            }
            if (source == null) throw new IOException("Cannot decode " + input);
            Bitmap cropped = crop(source,
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0),
                    intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0));
            try (OutputStream out = openOutput(output)) {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // Only the output URI is returned; uCrop also puts the crop's aspect ratio, size and
            // offsets in the result.
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    private static Bitmap crop(Bitmap source, float aspectX, float aspectY, int maxX, int maxY) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            float ratio = aspectX / aspectY;
            if (width > height * ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        float scale = 1f;
        if (maxX > 0 && width > maxX) scale = (float) maxX / width;
        if (maxY > 0 && height * scale > maxY) scale = (float) maxY / height;
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2,
                (source.getHeight() - height) / 2, width, height);
        if (scale >= 1f) return cropped;
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }

    private OutputStream openOutput(Uri output) throws IOException {
        // A file URI is written straight to its file, its folder made when missing.
        if ("file".equals(output.getScheme())) {
            File file = new File(output.getPath());
            File folder = file.getParentFile();
            if (folder != null && !folder.exists()) folder.mkdirs();
            return new FileOutputStream(file);
        }
        return getContentResolver().openOutputStream(output);
    }
}
