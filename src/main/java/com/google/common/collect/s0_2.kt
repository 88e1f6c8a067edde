/*
 * Reports whether the active network is connected; no active network gives false. Reading it needs
 * the network-state permission.
 */
package com.google.common.collect

import android.content.Context
import android.net.ConnectivityManager

/**
 * The app's check before any ad request or network page (minified name): c(context) is true when
 * the device has a connected network.
 */
object s0_2 {
    @JvmStatic
    fun c(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }
}
