package app.player

import app.download.Download
import app.download.DownloadHandler
import app.util.Logger
import app.player.v1_2

/**
 * Type 0 delivers a v1_2 message, and any other type hands payload to a DownloadHandler.
 */
class TaskRunnable(val type: Int, val target: Any, val payload: Any) : Runnable {
    
    override fun run() {
        when (type) {
            0 -> {
                val message = payload as v1_2
                try {
                    // The empty block waits for any holder of the message's monitor and makes that
                    // holder's earlier writes visible here.
                    synchronized(message) {}
                    try {
                        message.a.handleMessage(message.d, message.e)
                    } finally {
                        // Runs even when handleMessage throws.
                        message.b(true)
                    }
                } catch (e: PlayerException) {
                    Logger.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }

            else -> {
                (target as DownloadHandler).handle(payload as Download)
            }
        }
    }
}
