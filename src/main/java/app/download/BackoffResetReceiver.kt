/*
 * Listens for a queue back-off reset broadcast and resets the fetcher's back-off time. It does so
 * only while the fetcher is neither stopped nor paused, and only when the broadcast's namespace
 * extra equals the fetcher's namespace.
 */
package app.download

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BackoffResetReceiver(val fetcher: PlayerControl): BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        if (intent == null) {
            return
        }
        when (intent.action) {
            "com.tonyodev.fetch2.action.QUEUE_BACKOFF_RESET" -> {
                fetcher.run {
                    if (!stopped && !paused && namespace == intent.getStringExtra("com.tonyodev.fetch2.extra.NAMESPACE")) {
                        resetBackOffTime()
                    }
                }
            }
        }
    }

}
