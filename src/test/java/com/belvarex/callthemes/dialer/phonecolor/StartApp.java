/*
 * Walks the app from its launch intent through the chain of activities each screen starts, then
 * renders the last one to a PNG. Each step builds the activity named by the current intent and
 * runs the main looper, so starts posted with a delay get to fire. The next intent comes from that
 * activity's started-activity queue or, failing that, from the application's. The loop ends after
 * start.steps steps or when nothing new was started, and front keeps the last activity for the
 * screenshot.
 */
package com.belvarex.callthemes.dialer.phonecolor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way the launcher does, under Robolectric as its host: the manifest's launcher
 * activity first, then each activity it starts in turn. Prints the activity in front at each step
 * and writes a screenshot of the last one. Run with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The start.steps system property caps the walk, default 6; for example -Dstart.steps=2
        // shows only the launcher activity and the first one it starts.
        int steps = Integer.getInteger("start.steps", 6);
        Activity front = null;
        for (int step = 0; step < steps && intent != null; step++) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(screen, intent).setup();
            front = controller.get();
            System.out.println("front: " + screen.getName());
            // Ten seconds of looper time let posted or delayed work, such as a timed move to the
            // next screen, run before the started-activity queue is read.
            ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
            intent = shadowOf(front).getNextStartedActivity();
            if (intent == null) {
                // Starts made from a non-activity context are recorded on the application's
                // shadow, not the activity's.
                intent = shadowOf(app).getNextStartedActivity();
            }
        }
        if (front != null) {
            View root = front.getWindow().getDecorView();
            // The decor view has no real window to size it, so it is measured and laid out at
            // exactly 1080 by 2280 pixels; without these two steps draw would paint nothing into
            // the bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2280);
            Bitmap bitmap = Bitmap.createBitmap(1080, 2280, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The start.screenshot property picks the output path, resolved against the working
            // directory.
            String file = System.getProperty("start.screenshot", "target/screenshot.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + file);
        }
    }
}
