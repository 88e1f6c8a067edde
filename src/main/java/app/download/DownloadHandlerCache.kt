/*
 * Keeps one DownloadHandler per group id, held only weakly, and refreshes it with the group's
 * downloads through DownloadReplacer. Every method holds the shared lock. cleanUp drops entries
 * whose handler has been garbage-collected.
 */
package app.download

import groups.DownloadHandler
import events.Listener
import downloads.Download
import java.lang.ref.WeakReference

class DownloadHandlerCache(val namespace: String, val updater: DownloadReplacer) {

    val lock = Any()

    val cache = LinkedHashMap<Int, WeakReference<DownloadHandler>>()

    fun cleanUp() {
        synchronized(lock) {
            val iterator = cache.iterator()

            while (iterator.hasNext()) {
                val entry = iterator.next()

                if(entry.value.get() == null) {
                    iterator.remove()
                }
            }
        }
    }

    fun getOrCreateHandler(groupId: Int, listener: Listener): DownloadHandler {
        synchronized(lock) {
            var handler = cache[groupId]?.get()

            if(handler == null) {
                handler = DownloadHandler(namespace)

                // A new handler starts from the stored group list, with no changed download
                // passed.
                handler.update(updater.store.getDownloadsByGroup(groupId), null, listener)

                cache[groupId] = WeakReference(handler)
            }

            return handler
        }
    }

    fun updateHandler(groupId: Int, download: Download, listener: Listener): DownloadHandler {
        synchronized(lock) {
            // Taking the same lock again here works because JVM monitors are reentrant.
            val handler = getOrCreateHandler(groupId, listener)

            handler.update(updater.replaceDownload(groupId, download), download, listener)

            return handler
        }
    }

    fun notifyUpdate(groupId: Int, download: Download, listener: Listener) {
        synchronized(lock) {
            // Unlike updateHandler, this creates no handler when none is cached or the cached one
            // was collected.
            val handler = cache[groupId]?.get()

            handler?.update(updater.replaceDownload(groupId, download), download, listener)
        }
    }
}
