package app.avatar

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CropToFileTest {
    @Test
    fun cropWritesSquareFile() {
        val context = RuntimeEnvironment.getApplication()
        val src = File(context.cacheDir, "src.png")
        src.outputStream().use { Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val out = File(context.filesDir, "imagePicked/out.webp")
        val intent = UCrop.of(Uri.fromFile(src), Uri.fromFile(out)).withAspectRatio(1f, 1f).withMaxResultSize(360, 360).getIntent(context)
        val activity = Robolectric.buildActivity(UCropActivity::class.java, intent).create().get()
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        out.inputStream().use { BitmapFactory.decodeStream(it, null, opts) }
        assertEquals(360, opts.outWidth)
        assertEquals(360, opts.outHeight)
    }
}
