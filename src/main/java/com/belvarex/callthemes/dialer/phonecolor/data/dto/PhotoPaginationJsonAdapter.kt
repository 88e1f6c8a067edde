/*
 * Converts PhotoPagination to and from a JSON object with Moshi, using one shared Int adapter for
 * all four keys. fromJson collects each value into a nullable local, skipping unknown keys, and
 * builds the model only after endObject; toJson writes the four keys in a fixed order. No field
 * has a default, so there is no mask and no reflected constructor, and a missing key always
 * throws.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoPaginationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoPagination>() {
    /**
     * The order of these names sets the indices 0 to 3 matched in fromJson().
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "pageCount", "pageSize", "total")

    /**
     * Serves all four fields, since each one is an Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "page")

    override fun fromJson(reader: JsonReader): PhotoPagination? {
        // A local still null after the loop means its key was absent from the object.
        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key is repeated in the input, its last value is kept.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Skips an unknown key and its whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    page = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "page", "page", reader)
                }

                1 -> {
                    pageCount = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pageCount",
                            "pageCount", reader)
                }

                2 -> {
                    pageSize = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pageSize", "pageSize",
                            reader)
                }

                3 -> {
                    total = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "total", "total",
                        reader)
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws here through Util.missingProperty. A null value already threw through
        // Util.unexpectedNull while reading.
        return PhotoPagination(
            page ?: throw Util.missingProperty("page", "page", reader),
            pageCount ?: throw Util.missingProperty(
                "pageCount",
                "pageCount", reader),
            pageSize ?: throw Util.missingProperty(
                "pageSize",
                "pageSize", reader),
            total ?: throw Util.missingProperty("total",
                "total", reader))
    }

    /**
     * Unknown keys dropped by fromJson are not written back.
     */
    override fun toJson(writer: JsonWriter, value: PhotoPagination?) {
        // A null model throws instead of being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("page")
        this.intAdapter.toJson(writer, value.page)
        writer.name("pageCount")
        this.intAdapter.toJson(writer, value.pageCount)
        writer.name("pageSize")
        this.intAdapter.toJson(writer, value.pageSize)
        writer.name("total")
        this.intAdapter.toJson(writer, value.total)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is 21 characters for the prefix, 15 for PhotoPagination and 1 for the parenthesis, so
        // the builder never has to grow.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("PhotoPagination").append(')')
            .toString()
    }
}
