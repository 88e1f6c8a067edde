/*
 * Checks each network reported by ConnectivityManager by opening a real connection over it, and
 * keeps ConnectionLiveData's activeNetworks set in step. onAvailable runs the probe on the IO
 * dispatcher and adds the network on the main thread only if the probe succeeds. onLost removes
 * the network on the main thread. After each change the owner's postUpdate is called, so the
 * published value follows the set.
 */
package app.common

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.logging.Logger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.InetSocketAddress

class ConnectivityCallback(private val owner: ConnectionLiveData) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        Logger.d("onAvailable: $network")
        // A null capabilities result, as for a network that is already gone, makes this null,
        // which the check below treats like false.
        val hasInternetCapability = owner.cm.getNetworkCapabilities(network)?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_INTERNET
        )
        Logger.d("onAvailable: $network, $hasInternetCapability")
        if (hasInternetCapability == true) {
            // check if this network actually has internet
            CoroutineScope(Dispatchers.IO).launch {
                val hasInternet = hasClosedNetworkInternet(network)
                // A failed probe adds nothing and posts no update.
                if (hasInternet) {
                    withContext(Dispatchers.Main) {
                        Logger.d("onAvailable: adding network. $network")
                        // A network lost during the probe has no capabilities and is not added.
                        if (owner.cm.getNetworkCapabilities(network) != null) owner.activeNetworks.add(network)
                        ConnectionLiveData.postUpdate(owner)
                    }
                }
            }
        }
    }

    override fun onCapabilitiesChanged(
        network: Network,
        networkCapabilities: NetworkCapabilities
    ) {
        super.onCapabilitiesChanged(network, networkCapabilities)
    }

    override fun onLost(network: Network) {
        Logger.d("onLost: $network")
        // Removing a network that was never added leaves the set unchanged. The set is changed on
        // the main thread only, as onAvailable does.
        CoroutineScope(Dispatchers.Main).launch {
            owner.activeNetworks.remove(network)
            ConnectionLiveData.postUpdate(owner)
        }
    }

    /**
     * The socket comes from this network's socketFactory, so the connection goes over that
     * network. It connects to port 53 of the host named by the system property connectivity.probe,
     * or of the default address, with a 1500 ms timeout. Any IOException, including a timeout,
     * gives false; the socket is closed whether or not connect succeeds.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    private fun hasClosedNetworkInternet(network: Network) = try {
        Logger.d("PINGING google.")
        val socket = network.socketFactory.createSocket() ?: throw IOException("Socket is null.")
        try {
            socket.connect(InetSocketAddress(System.getProperty("connectivity.probe", "8.8.8.8"), 53), 1500)
        } finally {
            socket.close()
        }
        Logger.d("PING success.")
        true
    } catch (e: IOException) {
        Logger.d("No internet connection. $e")
        false
    }
}
