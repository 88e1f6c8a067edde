/*
 * Converts CategoryPagination to and from a flat JSON object of four integers. A single Int
 * adapter, looked up once from Moshi, reads and writes every field. fromJson collects values into
 * nullable locals while it scans the keys, then builds the object after endObject. Any key that
 * was absent raises missingProperty at that point. toJson writes the four keys in the order the
 * options table lists them.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CategoryPaginationJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryPagination>() {

    /**
     * selectName maps page to 0, pageCount to 1, pageSize to 2 and total to 3, and the when
     * branches in fromJson rely on this order.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "page",
        "pageCount",
        "pageSize",
        "total"
    )

    /**
     * Looked up for the primitive int type and shared by all four fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "page"
    )

    /**
     * The locals stay null until their key is read. This lets the final step report exactly which
     * key was missing.
     */
    override fun fromJson(reader: JsonReader): CategoryPagination? {
        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext())
        {
            when (reader.selectName(options)){
                -1 ->
                {
                    // Skipping both the name and the value keeps the reader in step for an unknown
                    // key such as {"next":"..."}.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> page = intAdapter.fromJson(reader) ?: throw unexpectedNull("page", "page", reader)
                1 -> pageCount = intAdapter.fromJson(reader) ?: throw unexpectedNull("pageCount", "pageCount", reader)
                2 -> pageSize = intAdapter.fromJson(reader) ?: throw unexpectedNull("pageSize", "pageSize", reader)
                // An explicit null for any of the four keys fails here with unexpectedNull and
                // does not wait for the final check.
                3 -> total = intAdapter.fromJson(reader) ?: throw unexpectedNull("total", "total", reader)

            }
        }
        reader.endObject()

        // Fields are checked in the order page, pageCount, pageSize, total. If both pageSize and
        // total are missing, the error names pageSize, the first that fails.
        return CategoryPagination(
            page = page ?: throw missingProperty("page", "page", reader),
            pageCount = pageCount ?: throw missingProperty("pageCount", "pageCount", reader),
            pageSize = pageSize ?: throw missingProperty("pageSize", "pageSize", reader),
            total = total ?: throw missingProperty("total", "total", reader)
        )
    }

    /**
     * Rejects null, so callers must use nullSafe() to write one.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryPagination?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)

        writer.name("pageCount")
        intAdapter.toJson(writer, value_.pageCount)

        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)

        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    /**
     * The capacity 40 matches the result: 21 characters for "GeneratedJsonAdapter(", 18 for
     * CategoryPagination and 1 for ")".
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CategoryPagination").append(')')
    }
}
