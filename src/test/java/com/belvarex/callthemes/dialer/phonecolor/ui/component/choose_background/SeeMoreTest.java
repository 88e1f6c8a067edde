/*
 * Covers the See more screen for avatars and backgrounds, each opened with its type as an intent
 * extra. Own files from the app's folders are listed ahead of the server's items, which
 * MainTabsTest's server supplies for the whole class. tapWhen polls until the list holds the
 * expected count, taps one item and checks that CreateThemeActivity was started with it. One test
 * recreates the screen to check that reloading does not list any item twice.
 */
package com.belvarex.callthemes.dialer.phonecolor.ui.component.choose_background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.common.AppUtilsKt;
import app.theme.ui.ColorThemeAdapter;
import com.belvarex.callthemes.dialer.phonecolor.data.dto.PhotoModel;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.create_theme.CreateThemeActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainTabsTest;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** See more: every avatar or background (own first, then the server's); a tap opens create/apply with it. */
@RunWith(RobolectricTestRunner.class)
public class SeeMoreTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() throws Exception {
        MainTabsTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        MainTabsTest.stopServer();
    }

    private SeeMoreAllItemActivity open(String type) {
        Intent intent = new Intent(app, SeeMoreAllItemActivity.class).putExtra("KEY_INTENT_SEE_MORE", type);
        return Robolectric.buildActivity(SeeMoreAllItemActivity.class, intent).setup().get();
    }

    /** Waits for the list to hold count items, taps the one at position and returns what it started. */
    private static Intent tapWhen(SeeMoreAllItemActivity activity, int count, int position) throws InterruptedException {
        RecyclerView list = activity.getBinding().recyclerView;
        // Up to 500 rounds of idling plus a 10 ms sleep, about five seconds, because the items
        // arrive asynchronously; the count must match exactly, so a list that overshoots never
        // qualifies.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (list.getAdapter().getItemCount() == count) {
                // The view holder is null if that position is not laid out, which fails the test
                // with a NullPointerException.
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(CreateThemeActivity.class.getName(), started.getComponent().getClassName());
                return started;
            }
            Thread.sleep(10);
        }
        fail("the list never held " + count + " items");
        // fail throws, so this return only satisfies the compiler.
        return null;
    }

    @Test
    public void avatarTapOpensCreateThemeWithIt() throws Exception {
        SeeMoreAllItemActivity activity = open("KEY_INTENT_SEE_MORE_AVATAR");
        // With no own avatars the list holds just the server's 3, and position 0 is the first of
        // them.
        Intent started = tapWhen(activity, 3, 0);
        String first = ((ColorThemeAdapter) activity.getBinding().recyclerView.getAdapter()).getItems().get(0);
        assertEquals("KEY_INTENT_SEE_MORE_AVATAR", started.getStringExtra("KEY_INTENT_SEE_MORE"));
        assertEquals(first, started.getStringExtra("KEY_INTENT_PATH_AVATAR"));
    }

    @Test
    public void avatarsAreListedOnceAfterTheScreenIsRecreated() throws Exception {
        // An empty file is enough; only its presence in the folder matters for the listing.
        File mine = new File(AppUtilsKt.getImagePickedPath(app), "mine.png");
        mine.getParentFile().mkdirs();
        mine.createNewFile();
        Intent intent = new Intent(app, SeeMoreAllItemActivity.class).putExtra("KEY_INTENT_SEE_MORE", "KEY_INTENT_SEE_MORE_AVATAR");
        ActivityController<SeeMoreAllItemActivity> controller = Robolectric.buildActivity(SeeMoreAllItemActivity.class, intent).setup();
        // 4 means the server's 3 avatars plus mine.
        MainTabsTest.idleUntil(() -> avatars(controller.get()).size() == 4);
        List<String> shown = new ArrayList<>(avatars(controller.get()));
        // Own avatars come first, as file URI strings.
        assertEquals(Uri.fromFile(mine).toString(), shown.get(0));

        // recreate runs the whole lifecycle again and reloads the list; having no count change to
        // wait for, the loop below just gives it 20 rounds of idling of about 25 ms each.
        controller.recreate();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // Equal lists show that nothing was added twice when the screen reloaded.
        assertEquals(shown, avatars(controller.get()));
    }

    private static List<String> avatars(SeeMoreAllItemActivity activity) {
        return ((ColorThemeAdapter) activity.getBinding().recyclerView.getAdapter()).getItems();
    }

    @Test
    public void backgroundsListOwnThenTheServersAndATapOpensCreateThemeWithOne() throws Exception {
        File own = new File(AppUtilsKt.getBackgroundPath(app), "own.png");
        own.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(own)) {
            // A real 4 by 8 PNG, so anything that decodes the own background succeeds.
            Bitmap.createBitmap(4, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // 13 is own.png plus the server's 12 backgrounds; position 1 is the first server item,
        // neon_1.mp4.
        Intent started = tapWhen(open("KEY_INTENT_SEE_MORE_BGR"), 13, 1);
        assertEquals("neon_1.mp4", ((PhotoModel) started.getSerializableExtra("KEY_INTENT_PATH_BGR")).getImage());
    }
}
