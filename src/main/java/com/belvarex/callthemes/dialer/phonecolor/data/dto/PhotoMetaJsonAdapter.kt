/*
 * Converts PhotoMeta to and from a JSON object whose only known key is pagination. The nested
 * value goes to a PhotoPagination adapter looked up from Moshi when this adapter is built.
 * fromJson skips unknown keys and checks for a missing pagination only after endObject. toJson
 * writes that single key.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The type parameter is declared nullable, yet toJson still throws on a null value.
 */
class PhotoMetaJsonAdapter(moshi: Moshi) : JsonAdapter<PhotoMeta?>() {
    val options: JsonReader.Options = JsonReader.Options.of("pagination")

    val photoPaginationAdapter: JsonAdapter<PhotoPagination?> = moshi.adapter(
        PhotoPagination::class.java,
        emptySet<Annotation>(), "photoPagination"
    )

    override fun fromJson(reader: JsonReader): PhotoMeta? {
        var photoPagination: PhotoPagination? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for pagination fails here, while a key that is absent
                // fails at the build step below.
                0 -> photoPagination = photoPaginationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("photoPagination", "pagination", reader)
            }
        }
        reader.endObject()
        return PhotoMeta(
            photoPagination = (photoPagination
                ?: throw Util.missingProperty("photoPagination", "pagination", reader))
        )
    }

    /**
     * The exception text names value_, not this parameter's name.
     */
    override fun toJson(writer: JsonWriter, photoMeta: PhotoMeta?) {
        if (photoMeta == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pagination")
        photoPaginationAdapter.toJson(writer, photoMeta.photoPagination)
        writer.endObject()
    }

    /**
     * The capacity 31 equals 21 characters for "GeneratedJsonAdapter(", 9 for PhotoMeta and 1 for
     * ")".
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PhotoMeta").append(')')
    }
}
