/*
 * Reads a whole Reader into a String and gives Gson new ArrayList instances.
 */
package app.animate

import com.google.gson.internal.ObjectConstructor
import java.io.Reader
import java.io.StringWriter

fun readFully(reader: Reader): String {
    val writer = StringWriter()
    val buffer = CharArray(8192)

    var read = reader.read(buffer)
    // A negative count marks end of stream; the reader stays open.
    while(read >= 0) {
        writer.write(buffer, 0, read)
        read = reader.read(buffer)
    }

    return writer.toString()
}

class ArrayListFactory : ObjectConstructor<Any> {

    override fun construct(): Any = ArrayList<Any?>()
}
