/*
 * Drives the avatar picker (DeepEditAvatarActivity) from a gallery pick to the returned avatar.
 * The first test grants image access, answers the pick with a local 800 by 500 PNG and runs the
 * uCrop activity that the picker then starts. The crop must be a 360 by 360 file in the
 * imagePicked folder; fed back to the picker, it heads the own list, and confirming finishes the
 * picker with the crop as its result. The second test sets the permission-rationale flag, and the
 * same tap must open the app's settings page.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.avatar.DeepEditAvatarActivity;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The avatar picker: a gallery image is cropped 1:1 into a file of the imagePicked folder and returned. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AvatarPickerTest {

    @Test
    public void galleryImageIsCroppedSquareIntoAFileAndReturnedAsTheAvatar() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, so the tap goes straight to the gallery without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        File picked = new File(app.getCacheDir(), "gallery.png");
        try (OutputStream out = new FileOutputStream(picked)) {
            // A non-square 800 by 500 image, so the 1:1 crop visibly changes its shape.
            Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        DeepEditAvatarActivity activity = Robolectric.buildActivity(DeepEditAvatarActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // Gallery pick, then the crop it starts (request 69) runs in the uCrop stand-in.
        activity.getBinding().iconImage.performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // receiveResult hands the picked file's URI to the activity under the pick's own request
        // code.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // Only create() is run; the crop activity has already set its result by then, which is
        // read straight after.
        UCropActivity cropActivity = Robolectric.buildActivity(UCropActivity.class, crop.intent).create().get();
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).getResultCode());
        Intent cropped = shadowOf(cropActivity).getResultIntent();
        Uri output = cropped.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File file = new File(output.getPath());
        assertTrue(file.getParent().endsWith("imagePicked"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // With inJustDecodeBounds only the dimensions are read into the options and no bitmap is
        // built.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = new FileInputStream(file)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        // The crop is both square and scaled to 360 pixels a side.
        assertEquals(360, bounds.outWidth);
        assertEquals(360, bounds.outHeight);

        // The crop comes first in the own list, selected, and confirming returns it.
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, cropped);
        assertEquals(output.toString(), activity.userAvatarAdapter.getItems().get(0));
        // logoImage confirms the selection; idling then runs the posted work that sets the result
        // and finishes.
        activity.getBinding().logoImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("TYPE_LOAD_AVATAR", shadow.getResultIntent().getStringExtra("TYPE_LOAD_THEME_ENTITY"));
        assertEquals(output.toString(), shadow.getResultIntent().getStringExtra("PATH_IMAGE_PICKED_AVATAR"));
    }

    /** A user who denied image access before is sent to the app's settings page to allow it. */
    @Test
    public void aDeniedImageAccessLeadsToTheAppsSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // The rationale flag marks image access as denied before, with the permission still not
        // granted, so the tap goes to settings instead of the gallery.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        DeepEditAvatarActivity activity = Robolectric.buildActivity(DeepEditAvatarActivity.class).setup().get();
        activity.getBinding().iconImage.performClick();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
    }
}
