/*
 * A singleton that starts a native ad load from a NativeAdLoadListener alone.
 */
package adrequest

import android.content.Context
import adloader.NativeAdLoadListener

/**
 * Requests a native ad for a container; the listener carries the loader and the layout.
 */
class AdRequestManager private constructor() {

    fun load(context: Context, adUnitId: String, listener: NativeAdLoadListener) {
        // The listener is also the callback, so its failure handling runs before the screen's.
        listener.adLoader.loadNativeAd(context, adUnitId, listener.layoutId, listener)
    }

    companion object {
        private val instance = AdRequestManager()

        @JvmStatic
        fun getInstance(): AdRequestManager = instance
    }
}
