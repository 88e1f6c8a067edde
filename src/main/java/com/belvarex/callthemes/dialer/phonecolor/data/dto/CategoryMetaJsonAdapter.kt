/*
 * Converts CategoryMeta to and from a JSON object with a single key, pagination. The nested value
 * is handed to the CategoryPagination adapter resolved from Moshi when this adapter is built.
 * fromJson reads the whole object, skipping unknown keys, before it checks that pagination was
 * found. toJson writes only that one key.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CategoryMetaJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryMeta>() {

    /**
     * Index 0 of this table is pagination, and selectName returns -1 for any other key.
     */
    val options: JsonReader.Options = JsonReader.Options.of("pagination")

    val categoryPaginationAdapter: JsonAdapter<CategoryPagination> = moshi.adapter(
        CategoryPagination::class.java,
        emptySet(),
        "categoryPagination"
    )

    /**
     * Only one known key exists, so every other key falls into the -1 branch and is skipped. A
     * repeated pagination key is parsed again and replaces the earlier value.
     */
    override fun fromJson(reader: JsonReader): CategoryMeta? {
        var categoryPagination: CategoryPagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // The error names both the Kotlin property, categoryPagination, and the JSON key,
                // pagination, because they differ.
                0 -> categoryPagination = categoryPaginationAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "categoryPagination",
                        "pagination",
                        reader
                    )
            }
        }
        reader.endObject()
        // Example: {"other":1} leaves the field null and throws missingProperty here, after
        // endObject has consumed the object.
        return CategoryMeta(categoryPagination = categoryPagination ?: throw missingProperty(
            "categoryPagination",
            "pagination",
            reader
        )
        )
    }

    /**
     * A null value throws, and nullSafe() is needed to write one.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryMeta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        categoryPaginationAdapter.toJson(writer, value_.categoryPagination)

        writer.endObject()
    }

    /**
     * 21 characters for "GeneratedJsonAdapter(" plus 12 for CategoryMeta plus 1 for ")" gives the
     * capacity of 34.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("CategoryMeta").append(')')
    }
}
