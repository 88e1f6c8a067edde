/*
 * Callbacks the ad load listeners call when a load fails or succeeds.
 */
package ads

interface AdStateListener {
    fun onFailed()

    fun onLoaded()

}
