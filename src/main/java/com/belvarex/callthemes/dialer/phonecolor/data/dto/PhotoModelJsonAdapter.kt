/*
 * Converts PhotoModel to and from JSON objects with Moshi. fromJson matches each key against
 * options, reads its value into a nullable local with one of four shared adapters, and builds the
 * model only after endObject. toJson writes all eleven keys in declaration order. The mask local
 * records whether description, the one defaulted parameter, was seen; it then chooses between the
 * plain constructor and a reflected constructor that fills defaults, which is cached in
 * constructorRef.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhotoModel>() {
    /**
     * A name's position in this list is the index that the when in fromJson() matches on. Reordering
     * names without renumbering the branches reads values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "categoryId", "categoryName", "description", "download", "id", "image", "name",
        "premium", "sort", "thumbnail", "trending"
    )

    /**
     * One Int adapter is shared by categoryId, download, id and sort.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "categoryId")

    /**
     * Shared by categoryName, image, name and thumbnail.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "categoryName")

    /**
     * Reads description as whatever JSON value appears, so its runtime type depends on the payload
     * rather than on a fixed class.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "description")

    /**
     * Shared by premium and trending.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "premium")

    @Volatile
    private var constructorRef: Constructor<PhotoModel>? = null

    /**
     * A present key whose adapter yields null throws at once through Util.unexpectedNull. A required key that
     * never appears throws through Util.missingProperty only at construction.
     */
    override fun fromJson(reader: JsonReader): PhotoModel? {
        // Each local stays null until its key is read, so after the loop null means the key never
        // appeared; a JSON null for a required key never reaches here because its branch throws
        // first.
        var categoryId: Int? = null
        var categoryName: String? = null
        var downloadId: Int? = null
        var id: Int? = null
        var image: String? = null
        var name: String? = null
        var premium: Boolean? = null
        var trending: Boolean? = null
        var sort: Int? = null
        var description: Any? = null
        var thumbnail: String? = null
        reader.beginObject()
        // Starts with every bit set, and only bit 2 (value 4), description's position, is ever
        // cleared. Example: reading description gives -1 and -5 = -5, which the check after
        // endObject takes to mean all parameters were supplied.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a name not in it. A key
            // that appears twice is read twice, and the later value replaces the earlier one.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested objects
                    // included, so extra fields in the payload don't stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    categoryId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "categoryId",
                            "categoryId", reader
                        )
                }

                1 -> {
                    categoryName = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "categoryName",
                            "categoryName", reader
                        )
                }

                2 -> {
                    // A JSON null here is accepted without throwing, unlike every other key, and
                    // it still clears the mask bit.
                    description = this.anyAdapter.fromJson(reader)
                    // Clear the bit of the defaulted "description" parameter once it was read
                    mask = mask and -5
                }

                3 -> {
                    downloadId = this.intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("download", "download", reader)
                }

                4 -> {
                    id = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }

                5 -> {
                    image = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("image", "image", reader)
                }

                6 -> {
                    name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }


                7 -> {
                    premium = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("premium", "premium", reader)
                }

                8 -> {
                    sort = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
                }

                9 -> {
                    thumbnail =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "thumbnail", "thumbnail",
                            reader
                        )
                }

                10 -> {
                    trending = this.booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("trending", "trending", reader)
                }
            }
        }
        reader.endObject()
        // All parameters present: use the primary constructor; otherwise the synthetic one applies the defaults
        return if (mask == -5) {
            // Reached when description was present, even if its value was null. Arguments are
            // evaluated left to right, so if several keys are missing, the first one in
            // declaration order is the one reported.
            PhotoModel(
                categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
                categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                description, downloadId ?: throw Util.missingProperty(
                    "download",
                    "download", reader
                ), id ?: throw Util.missingProperty("id", "id", reader),
                image ?: throw Util.missingProperty("image", "image", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                premium ?: throw Util.missingProperty("premium", "premium", reader),
                sort ?: throw Util.missingProperty("sort", "sort", reader),
                thumbnail ?: throw Util.missingProperty(
                    "thumbnail", "thumbnail",
                    reader
                ), trending ?: throw Util.missingProperty("trending", "trending", reader)
            )
        } else {
            // Reached when description never appeared, so mask is still -1. Its bit 2 tells the
            // constructor to use the declared default, and the set bits for parameters without
            // defaults are ignored.
            var constructor2 = this.constructorRef
            if (constructor2 == null) {
                // The lookup expects the 11 fields in declaration order, then an Int for mask,
                // then Util.DEFAULT_CONSTRUCTOR_MARKER. If PhotoModel's constructor changes, this list must change too, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor2 = PhotoModel::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Any::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // Stored only after a successful lookup, so a NoSuchMethodException leaves the
                // cache empty and the next call tries the lookup again.
                this.constructorRef = constructor2
            }
            // The non-null assertion holds because the branch above assigns the field whenever it
            // was empty. The trailing null fills the marker parameter.
            constructor2!!.newInstance(
                categoryId ?: throw Util.missingProperty("categoryId", "categoryId", reader),
                categoryName ?: throw Util.missingProperty("categoryName", "categoryName", reader),
                description,
                downloadId ?: throw Util.missingProperty("download", "download", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                image ?: throw Util.missingProperty("image", "image", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                premium ?: throw Util.missingProperty("premium", "premium", reader),
                sort ?: throw Util.missingProperty("sort", "sort", reader),
                thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                trending ?: throw Util.missingProperty("trending", "trending", reader),
                mask,
                null
            )
        }
    }

    /**
     * Keys are always written in declaration order, whatever order they were read in; unknown keys
     * skipped by fromJson are not written back, so a read-then-write round trip drops them.
     */
    override fun toJson(writer: JsonWriter, value: PhotoModel?) {
        // A null model is rejected instead of being written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("categoryId")
        this.intAdapter.toJson(writer, value.categoryId)
        writer.name("categoryName")
        this.stringAdapter.toJson(writer, value.categoryName)
        writer.name("description")
        this.anyAdapter.toJson(writer, value.description)
        writer.name("download")
        this.intAdapter.toJson(writer, value.download)
        writer.name("id")
        this.intAdapter.toJson(writer, value.id)
        writer.name("image")
        this.stringAdapter.toJson(writer, value.image)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.name)
        writer.name("premium")
        this.booleanAdapter.toJson(writer, value.premium)
        writer.name("sort")
        this.intAdapter.toJson(writer, value.sort)
        writer.name("thumbnail")
        this.stringAdapter.toJson(writer, value.thumbnail)
        writer.name("trending")
        this.booleanAdapter.toJson(writer, value.trending)
        writer.endObject()
    }

    override fun toString(): String {
        // 32 is the exact length of the result: 21 characters for the prefix, 10 for PhotoModel
        // and 1 for the closing parenthesis.
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("PhotoModel").append(')')
            .toString()
    }
}
