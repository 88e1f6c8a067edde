/*
 * A single Robolectric scenario for the permission dialog. It grants the storage permission and
 * the dialer role through shadows, calls refreshPermissionStates after each change, and checks row
 * alpha, the started role request and whether the dialog stays open.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.telecom.TelecomManager;

import com.belvarex.callthemes.dialer.phonecolor.ui.component.permision.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionSettingsDialogTest {

    /** Rows dim once their permission is held; the role row asks for the role; holding it closes the dialog. */
    @Test
    public void rowsFollowTheGrantsAndTheDialogClosesOnceTheRoleIsHeld() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Taken from the activity, so this is the dialog instance the screen itself uses.
        PermissionSettingsDialog dialog = activity.getPermissionController();
        dialog.show();
        // Full opacity marks a permission not yet held.
        assertEquals(1f, dialog.getBinding().storageRow.getAlpha(), 0f);

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The test refreshes the dialog by hand after each grant rather than waiting for it to
        // notice.
        dialog.refreshPermissionStates();
        assertEquals(0.3f, dialog.getBinding().storageRow.getAlpha(), 0f);
        // The storage grant alone leaves the dialog open.
        assertTrue(dialog.isShowing());

        dialog.getBinding().defaultDialerRow.performClick();
        // The intent the row started; if none was started, the next line fails with a
        // NullPointerException.
        Intent prompt = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoleManager.ROLE_DIALER, prompt.getStringExtra(Intent.EXTRA_ROLE_NAME));

        // Makes this app the default dialer through the TelecomManager shadow.
        shadowOf(app.getSystemService(TelecomManager.class)).setDefaultDialerPackage(app.getPackageName());
        dialog.refreshPermissionStates();
        assertFalse(dialog.isShowing());
    }
}
