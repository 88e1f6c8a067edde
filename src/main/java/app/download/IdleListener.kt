/*
 * When idle, posts a check to the fetcher's handler that resets back-off if the fetcher is
 * running, the network is available and back-off exceeds 500.
 */
package app.download


class IdleListener(val fetcher: PlayerControl): IdleCallback {
    override fun onIdle() {
        fetcher.handlerWrapper.post {
            fetcher.run {
                if (!stopped && !paused) {
                    if (networkInfoProvider.isNetworkAvailable() && (backOffTime > 500)) resetBackOffTime()
                }
            }
        }
    }

}
