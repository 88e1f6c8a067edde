/*
 * A fetch completion listener that opens RemoteAdConfig and tells the splash.
 */
package ads

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * End of the splash's Remote Config fetch, whether it worked or not: from now on the accessors of
 * RemoteAdConfig read remoteConfig (fetched or default values), and the splash is told.
 */
class RemoteConfigFetchListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        // Set before the callback is told; a null callback skips the notice but still leaves the
        // flag set.
        RemoteAdConfig.initialized = true
        RemoteAdConfig.callback?.onComplete()
    }
}
