/*
 * Creates plain threads named IronSourceThread-1, -2 and so on; the atomic counter keeps names
 * distinct across concurrent calls.
 */
package app.threading

import java.util.Locale
import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class IronSourceThreadFactory : ThreadFactory {
    private val threadCount = AtomicInteger()

    override fun newThread(runnable: Runnable): Thread {
        val threadName = String.format(Locale.ENGLISH, "%s-%d", "IronSourceThread", threadCount.incrementAndGet())
        return Thread(runnable, threadName)
    }
}
