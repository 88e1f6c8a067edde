package app.image

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.internal.p0_2
import j1.a_2
import j1.c0_2
import j1.m_2
import j1.w_2
import java.io.File
import java.io.FileNotFoundException
import wh.n_2

object ImageStaging {

    /**
     * Builds a POST request to "me/staging_resources" that uploads the image behind the
     * given file:// or content:// Uri.
     *
     * @param accessToken This accessToken that will be used to stage the Image.
     *
     * @param imageUri The Uri of the image which should be staged.
     *
     * @return The staging request.
     *
     * @throws FileNotFoundException if the file does not exist
     */
    @Throws(FileNotFoundException::class)
    fun stageImage(
        accessToken: a_2?,
        imageUri: Uri,
        callback: p0_2?,
    ): w_2 {
        val path = imageUri.path
        val scheme = imageUri.scheme
        return if (n_2.k("file", scheme) && path != null) {
            // Opened read-only; a missing file raises FileNotFoundException here, as the signature
            // declares.
            val `fd` = ParcelFileDescriptor.open(
                File(path), ParcelFileDescriptor.MODE_READ_ONLY)
            val `params` = Bundle(1)
            `params`.putParcelable("file", w_2.f_2(`fd`))
            w_2(accessToken, "me/staging_resources", `params`, c0_2.POST, callback)
        } else if (n_2.k("content", scheme)) {
            val `params` = Bundle(1)
            `params`.putParcelable("file", w_2.f_2(imageUri))
            w_2(accessToken, "me/staging_resources", `params`, c0_2.POST, callback)
        } else {
            // Any other scheme, including a Uri with no scheme, is rejected.
            throw m_2("The image Uri must be either a file:// or content:// Uri")
        }
    }
}
