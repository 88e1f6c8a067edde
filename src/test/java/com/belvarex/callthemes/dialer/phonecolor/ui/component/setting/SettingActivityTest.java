/*
 * Drives SettingActivity under Robolectric through its view binding and checks what each action
 * leaves behind: stored preferences, the next started intent, the latest shown dialog, or the flag
 * on the shared AppOpenManager instance. Each test gets a resumed activity from open(), or keeps a
 * controller when it must pause and resume later. It acts on one row or switch, then reads the
 * outcome from shadows or from the private preferences file that rated() inspects.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.binding.RatingFormBaseBinding;
import app.common.AppPreferences;
import app.common.RequestReviewAction;
import com.ads.gam.admob.AppOpenManager;
import com.belvarex.callthemes.dialer.phonecolor.R;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.language.LanguageActivity;
import com.google.android.play.core.review.testing.FakeReviewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private static SettingActivity open() {
        // setup() runs create, start and resume, so the binding and its listeners exist before any
        // click.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static boolean rated(SettingActivity activity) {
        // A missing key reads as false, so the activity must actually write "rated" for the tests
        // that expect it.
        return activity.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false);
    }

    /** The flash and vibration switches are stored and shown again on the next visit. */
    @Test
    public void switchesPersist() {
        SettingActivity activity = open();
        // The start value is read, not assumed, so the test holds either way: off at start means
        // one click must store true.
        boolean flash = activity.getBinding().soundSwitch.isChecked();
        activity.getBinding().soundSwitch.performClick();
        // setChecked fires only the checked-change listener, not a click listener, so this line
        // passes only if saving reacts to the checked state.
        activity.getBinding().vibrationSwitch.setChecked(true);
        assertEquals(!flash, AppPreferences.getInstance().getBoolean("ON_OFF_FLASH"));
        assertTrue(AppPreferences.getInstance().getBoolean("ON_OFF_VIBRATION"));

        // A second activity is built from nothing, so only saved preferences can bring the switch
        // states back.
        SettingActivity again = open();
        assertEquals(!flash, again.getBinding().soundSwitch.isChecked());
        assertTrue(again.getBinding().vibrationSwitch.isChecked());
    }

    /** The language row opens the language list in its settings mode. */
    @Test
    public void languageRowOpensLanguageScreen() {
        SettingActivity activity = open();
        activity.getBinding().languageRow.performClick();
        // This pops the intent from the shadow's queue; if nothing was started it is null, and the
        // next line fails with a NullPointerException, not an assertion.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        // The default is false, so a missing extra fails the test.
        assertTrue(next.getBooleanExtra("SCREEN_SETTING", false));
    }

    /** Few stars send the comment by mail; the chooser opening marks the app rated. */
    @Test
    public void lowRatingBuildsFeedbackMail() {
        SettingActivity activity = open();
        activity.getBinding().accountRow.performClick();
        // getLatestDialog gives the dialog shown last; if any other dialog came after the rating
        // dialog, this cast throws.
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        RatingFormBaseBinding form = dialog.getBinding();
        form.ratingBar.setRating(2f);
        form.commentInput.setText("too dark");
        form.acceptButton.performClick();

        // The mail intent arrives wrapped in a chooser, under EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        String uri = mail.getData().toString();
        assertTrue(uri.startsWith("mailto:"));
        // Both checks match exact text: the rating as written and the comment with its space
        // percent-encoded.
        assertTrue(uri.contains("Rate : 2") && uri.contains("Content: too%20dark"));
        assertTrue(rated(activity));
        assertFalse(dialog.isShowing());
    }

    /** About shows the manifest's version. */
    @Test
    public void aboutShowsTheVersion() {
        SettingActivity activity = open();
        activity.getBinding().aboutRow.performClick();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The expected text is built from the same string resource with "1.0", so only the version
        // value must match.
        assertEquals(activity.getString(R.string.setting_version, "1.0"), message.getText().toString());
    }

    /** A good rating goes through the review flow (the fake manager stands for the Play Store). */
    @Test
    public void reviewFlowMarksRated() {
        SettingActivity activity = open();
        new RequestReviewAction(activity, new FakeReviewManager(activity)).invoke();
        // Runs the tasks the review flow queued on the main looper, so callbacks that mark the app
        // rated have run before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rated(activity));
    }

    /** The privacy row opens the policy with app-open ads held off, and allows them again on return. */
    @Test
    public void privacyRowHoldsAppOpenAdsUntilReturn() {
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        controller.get().getBinding().privacyRow.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(controller.get()).getNextStartedActivity().getAction());
        assertFalse(AppOpenManager.d().k);

        // Pausing and resuming stands for coming back from the policy page; the flag must be true
        // again after resume.
        controller.pause().resume();
        assertTrue(AppOpenManager.d().k);
    }
}
