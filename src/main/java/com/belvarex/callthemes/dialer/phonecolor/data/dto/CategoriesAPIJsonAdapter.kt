/*
 * Converts CategoriesAPI to and from JSON objects by hand, using Moshi's streaming reader and
 * writer. fromJson walks the object key by key and matches each name against the options table. It
 * hands each value to one of two shared adapters, one for String and one for Int, and builds the
 * object only after the closing brace. toJson writes the five keys in a fixed order. Both adapters
 * are looked up once from the given Moshi when the adapter is built.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CategoriesAPIJsonAdapter(moshi: Moshi) : JsonAdapter<CategoriesAPI>() {

    /**
     * Order matters: selectName returns the index of the matched name, so 0 is code, 1 id, 2 name,
     * 3 sort and 4 thumbnail, matching the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "code",
        "id",
        "name",
        "sort",
        "thumbnail",
    )

    /**
     * One String adapter serves code, name and thumbnail.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "code"
    )

    /**
     * Looked up for the primitive int type and shared by id and sort.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "id"
    )

    /**
     * Every field starts as null, so a key that never appears can be told from one that was read.
     * If a key repeats, it is read again and the last value wins.
     */
    override fun fromJson(reader: JsonReader): CategoriesAPI {
        var id: Int? = null
        var sort: Int? = null
        var code: String? = null
        reader.beginObject()
        var name: String? = null
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A result of -1 means the key is none of the five. Both the name and the
                    // value must be skipped so the reader lands on the next key; {"extra":[1,2]}
                    // is passed over whole.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a known key fails here at once with unexpectedNull,
                // while a key that is absent fails only later with missingProperty.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("code", "code", reader)

                1 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)

                3 -> sort = intAdapter.fromJson(reader) ?: throw unexpectedNull("sort", "sort", reader)
                4 -> thumbnail = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("thumbnail", "thumbnail", reader)
                else -> { }
            }
        }
        reader.endObject()
        // Checked only after endObject, so the whole object has been consumed first. Example:
        // input with code, id, name and sort but no thumbnail throws missingProperty for
        // thumbnail.
        return CategoriesAPI(
            code = code ?: throw missingProperty("code", "code", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader),
            sort = sort ?: throw missingProperty("sort", "sort", reader),
            thumbnail = thumbnail ?: throw missingProperty("thumbnail", "thumbnail", reader),
        )
    }

    /**
     * Null input is rejected, so callers must wrap this adapter with nullSafe() to write null.
     * Output key order is always code, id, name, sort, thumbnail, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, value_: CategoriesAPI?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)

        writer.name("id")
        intAdapter.toJson(writer, value_.id)

        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)

        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)

        writer.endObject()
    }

    /**
     * The capacity 35 equals the length of the result: 21 characters for "GeneratedJsonAdapter(",
     * 13 for CategoriesAPI and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CategoriesAPI").append(')')
    }
}
