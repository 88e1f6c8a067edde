/*
 * Copies every file listed under the app's audio/ asset folder into the app-specific external
 * Music directory, one at a time, keeping each file name. If listing fails, nothing is copied. An
 * IOException on one file is logged and the loop moves on to the next. Any other throwable closes
 * the input and is rethrown.
 */
package app.mainui

import android.os.Environment
import android.util.Log
import com.belvarex.callthemes.dialer.phonecolor.ui.component.main.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class CopyAudioAssetsTask(private val activity: MainActivity) {

    fun copyAudioAssets() {
        val assetManager = activity.assets
        val audioAssets: Array<String>? = try {
            assetManager.list("audio/")
        } catch (e: IOException) {
            Log.e("tag", "Failed to get asset file list.", e)
            null
        }
        audioAssets?.forEach { filename ->
            var input: InputStream? = null
            var output: OutputStream? = null
            try {
                input = assetManager.open("audio/$filename")
                val outFile = File(activity.getExternalFilesDir(Environment.DIRECTORY_MUSIC), filename)
                // FileOutputStream truncates any file already there, so repeated runs overwrite
                // earlier copies.
                output = FileOutputStream(outFile)
                val buffer = ByteArray(1024)
                var read: Int
                // Copies in 1 KB chunks; read returns -1 at end of stream, and only the bytes read
                // are written.
                while (input.read(buffer).also { read = it } != -1) {
                    output.write(buffer, 0, read)
                }
                try {
                    input.close()
                } catch (e1: IOException) {
                }
            } catch (e: IOException) {
                Log.e("tag", "Failed to copy asset file: ")
                try {
                    input?.close()
                } catch (e1: IOException) {
                }
            } catch (e: Throwable) {
                try {
                    input?.close()
                } catch (e1: IOException) {
                }
                throw e
            } finally {
                try {
                    output?.close()
                } catch (e1: IOException) {
                }
            }
        }
    }
}
