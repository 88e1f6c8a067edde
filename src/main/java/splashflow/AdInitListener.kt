/*
 * Only logs under the AdsConfig tag. The per-adapter statuses inside InitializationStatus are not
 * read, so adapter failures do not show here.
 */
package splashflow

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * The ads SDK's initialization result; the splash does not wait for it.
 */
class AdInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {
        Log.d("AdsConfig", "MobileAds initialized")
    }
}
