package ads

import callback.AdLoadCallback
import com.google.android.gms.ads.LoadAdError
import model.AdUnit2

/**
 * Generic callback wrapper that accepts lambda functions for success and failure
 */
class AdLoadLambdaCallbackAlt(
    val onLoaded: (AdUnit2) -> Unit,
    val onFailed: () -> Unit
) : AdLoadCallback() {

    /**
     * The primary listener is notified before the caller's onFailed lambda runs.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AdManager.adStateListener?.onFailed()
        onFailed()
    }

    /**
     * No AdManager slot is filled here; only the onLoaded lambda receives the unit, after the
     * listener.
     */
    override fun onNativeLoaded(adUnit2: AdUnit2) {
        AdManager.adStateListener?.onLoaded()
        onLoaded(adUnit2)
    }
}
