/*
 * Robolectric tests of the edge-border editor activity, each building a fresh DordaVoActivity with
 * open(), driving its editor views by clicks and synthetic touches, and checking what lands in the
 * AppPreferences instance. That instance is shared, so what one activity saves is what a second
 * open() reads back, and the first test relies on this. drag feeds one complete down, move and up
 * gesture to a SeekBarView at a single x position.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.edge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import app.common.AppPreferences;
import app.edge.BaseSettingActivity;
import app.edge.GradientContainer;
import app.edge.WaterDropBorderView;
import app.seekbar.SeekBarView;
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp;
import com.jaredrummler.android.colorpicker.ColorPickerDialog;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DordaVoActivityTest {

    /**
     * Held as the process-wide instance, so assertions read the same store the activity writes to.
     */
    private final AppPreferences prefs = AppPreferences.getInstance();

    /**
     * setup() takes the activity through create, start and resume and makes it visible, so views
     * are attached and sized before any click or touch.
     */
    private static DordaVoActivity open() {
        return Robolectric.buildActivity(DordaVoActivity.class).setup().get();
    }

    private static void drag(SeekBarView bar, float x) {
        // All three events share one timestamp as both down time and event time; y is the bar's
        // vertical middle, so every touch lands inside it.
        long t = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0));
        }
    }

    /** Colours, shape and a slider are edited, saved to the preferences and read back. */
    @Test
    public void editorSavesColoursShapeAndSlidersAndReadsThemBack() {
        DordaVoActivity activity = open();
        BaseSettingActivity editor = activity.getViewMainSetting();
        // At least three colours must exist at the start, because removal is refused at three (see
        // removingStopsAtThreeColours).
        int colours = prefs.getColorList().size();
        assertTrue(colours >= 3);

        editor.getImageAddColor().performClick();
        // The picker dialog is added by a fragment transaction; running pending transactions makes
        // it findable by tag right away.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("color-picker-dialog") instanceof ColorPickerDialog);
        // The dialog callback is called directly with dialog id 0; the colour is stored as
        // lowercase ARGB hex, so Color.BLUE (0xFF0000FF) must appear as "#ff0000ff" at the old
        // list size, the new last index.
        activity.onColorSelected(0, Color.BLUE);
        assertEquals("#ff0000ff", prefs.getColorList().get(colours));
        assertEquals(colours + 1, activity.getColorAdapter().getItemCount());

        // Picking the shape at index 2 must store 2 under POSITION_VIEW_SCREEN_BORDER and show the
        // water-drop view.
        editor.getViewScreenShapesList().get(2).performClick();
        assertEquals(2, prefs.getInt(0, "POSITION_VIEW_SCREEN_BORDER"));
        assertEquals(View.VISIBLE, editor.getViewWaterDrop().getVisibility());

        SeekBarView size = editor.getView1().getHorizontalSeekbar();
        // Touches the middle of the bar; the expected endSize comes from whatever position the bar
        // then reports: screen width / 7 * pos / 100, e.g. width 1080 and pos 50 give about 77.14.
        drag(size, size.getWidth() / 2f);
        assertEquals(GlobalApp.screenWidth / 7.0f * size.getPos() / 100.0f, prefs.getItems().endSize, 0.01f);

        // Done must append the current colour list as the last preset, set RESULT_OK and finish
        // the activity.
        editor.getImgDone().performClick();
        ArrayList<ArrayList<String>> presets = prefs.getColorEdgeList();
        assertEquals(prefs.getColorList(), presets.get(presets.size() - 1));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // A new editor starts from what was saved.
        BaseSettingActivity again = open().getViewMainSetting();
        // A delta of 1 lets the restored position differ by one step from the dragged one.
        assertEquals(size.getPos(), again.getView1().getHorizontalSeekbar().getPos(), 1);
        assertEquals(2, again.getPositionViewBoder());
    }

    /** The border preview is drawn for its new size after a resize, and stops animating off the window. */
    @Test
    public void borderPreviewFollowsANewSizeAndStopsOffTheWindow() {
        GradientContainer edge = open().getViewMainSetting().getViewEdge();
        WaterDropBorderView border = edge.getViewGradient();
        // The canvas only gives draw() a target; the second layout swaps the sides, so the view
        // must take the new size on its next draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888));
        border.layout(0, 0, 1080, 2280);
        border.draw(canvas);
        border.layout(0, 0, 2280, 1080);
        border.draw(canvas);
        assertEquals(2280, border.viewWidth);
        assertEquals(1080, border.viewHeight);

        assertTrue(border.isAttachedToWindow());
        // The host stops an endless animator after two rounds; on a device it would still run.
        border.animator.start();
        // Detaching the view from its window must stop the animator, and attaching it again must
        // start it again.
        edge.removeView(border);
        assertFalse(border.animator.isStarted());
        edge.addView(border);
        assertTrue(border.animator.isStarted());
    }

    /** Removing a colour is refused once only three are left. */
    @Test
    public void removingStopsAtThreeColours() {
        DordaVoActivity activity = open();
        activity.onColorSelected(0, Color.BLUE);
        // Runs once per colour present after the addition, each time removing index 0; removals
        // past three must be refused, so both the stored list and the adapter end at three.
        for (int i = prefs.getColorList().size(); i > 0; i--) {
            activity.getColorAdapter().onRemove.onItemRemove(0);
        }
        assertEquals(3, prefs.getColorList().size());
        assertEquals(3, activity.getColorAdapter().getItemCount());
    }
}
