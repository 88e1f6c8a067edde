/*
 * Converts ThemeApplyAPI to and from JSON with Moshi. The "data" array of PhotoModel and the
 * "meta" PhotoMeta object are both required and must not be null, and each is passed to the
 * adapter Moshi supplies for its type.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ThemeApplyAPIJsonAdapter(moshi: Moshi) : JsonAdapter<ThemeApplyAPI>() {

    /**
     * The key order fixes selectName's result: "data" gives 0, "meta" gives 1, and any other key
     * gives -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data", "meta")

    /**
     * The last argument names the property in Moshi's error messages.
     */
    val listOfPhotoModelAdapter: JsonAdapter<List<PhotoModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PhotoModel::class.java),
        emptySet(),
        "photoList"
    )

    val photoMetaAdapter: JsonAdapter<PhotoMeta> = moshi.adapter(
        PhotoMeta::class.java,
        emptySet(),
        "photoMeta"
    )

    override fun fromJson(reader: JsonReader): ThemeApplyAPI? {
        var photoList: List<PhotoModel>? = null
        var photoMeta: PhotoMeta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values, so {"data":[],"meta":{},"x":1}
            // reads the same as the object without x. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here. A key that never appears is caught after
                // endObject and reported as a missing property.
                0 -> photoList = listOfPhotoModelAdapter.fromJson(reader) ?: throw unexpectedNull("photoList", "data", reader)
                1 -> photoMeta = photoMetaAdapter.fromJson(reader) ?: throw unexpectedNull("photoMeta", "meta", reader)
            }
        }
        reader.endObject()
        return ThemeApplyAPI(
            photoList = photoList ?: throw missingProperty("photoList", "data", reader),
            photoMeta = photoMeta ?: throw missingProperty("photoMeta", "meta", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThemeApplyAPI?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Writes "data" and then "meta", the same names fromJson accepts, so the output reads
        // back.
        writer.name("data")
        listOfPhotoModelAdapter.toJson(writer, value_.photoList)

        writer.name("meta")
        photoMetaAdapter.toJson(writer, value_.photoMeta)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ThemeApplyAPI").append(')')
    }
}
