/*
 * Publishes, as a Boolean LiveData, whether at least one internet-capable network has passed a
 * reachability probe. While observed, it registers a ConnectivityCallback that adds probed
 * networks to the shared activeNetworks set and removes lost ones. After each change the callback
 * calls postUpdate, which publishes whether the set is non-empty one second later. The callback is
 * registered in onActive and unregistered in onInactive, so no network changes are tracked while
 * nothing observes.
 */
package app.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.logging.Logger

class ConnectionLiveData(context: Context) : MutableLiveData<Boolean>() {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Replaced on each onActive; onInactive expects onActive to have run first so that this is
     * initialised.
     */
    lateinit var networkCallback: ConnectivityCallback
    val activeNetworks = HashSet<Network>()
    private val delayMillis = 1000L

    override fun onActive() {
        Logger.d("onActive: ${activeNetworks.size}")
        networkCallback = createNetworkCallback()
        // Networks lost while inactive were never reported, so the set is rebuilt from the new
        // callback's reports.
        activeNetworks.clear()
        // With the set just cleared, this posts false after the delay unless the new callback has
        // added a network by then.
        postUpdate(this)
        val networkRequest =
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
        cm.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        cm.unregisterNetworkCallback(networkCallback)
    }

    private fun createNetworkCallback() = ConnectivityCallback(this)

    companion object {
        fun postUpdate(owner: ConnectionLiveData) {
            Logger.d("onAvailable: ${owner.activeNetworks.size}")
            // The set's size is read when the delayed task runs, not when postUpdate is called.
            // Calls made in quick succession each post their own value a second later.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    owner.postValue(owner.activeNetworks.size > 0)
                },
                owner.delayMillis
            )
        }
    }
}
