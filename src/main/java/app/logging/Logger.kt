/*
 * Sends each debug message out to every registered tree: Logger.d hands the message to forest,
 * which passes it to each tree in treeArray.
 */
package app.logging

import java.util.ArrayList

object Logger {
    @JvmField
    val forest = TreeForest()
    private val trees = ArrayList<LogTree>()

    @JvmStatic
    fun d(message: String?, vararg args: Any?) = forest.log(message, *args)

    /**
     * The empty start value makes d log nowhere. Volatile, so a new array set on one thread is
     * seen by the threads that log.
     */
    @Volatile
    @JvmField
    var treeArray = emptyArray<LogTree>()

    abstract class LogTree {
        // Each thread sees only the tag it set itself.
        @JvmField
        val tag = ThreadLocal<String>()

        abstract fun log(message: String?, vararg args: Any?)

    }

    class TreeForest : LogTree() {
        override fun log(message: String?, vararg args: Any?) {
            // Reads the volatile array once, so a concurrent replacement does not change an
            // iteration already under way.
            for (tree in treeArray) {
                tree.log(message, *args)
            }
        }

        fun setTags() {
            for (tree in treeArray) {
                tree.tag.set("555")
            }
        }
    }
}
