package com.belvarex.callthemes.dialer.phonecolor.data.dto

import java.lang.reflect.Constructor
import tc.a0_2
import tc.o_2
import tc.t_2
import tc.x_2
import uc.b_2
import ue.z_2

/**
 * Every field except description is required and must be non-null. Otherwise reading throws.
 */
class PhotoModelJsonAdapter(
    moshi: a0_2
) : o_2<PhotoModel>() {
    /**
     * A name's position in this list is the index that the when in a() matches on. Reordering
     * names without renumbering the branches reads values into the wrong fields.
     */
    private val options: t_2.a_2 = t_2.a_2.a(
        "categoryId", "categoryName", "description", "download", "id", "image", "name",
        "premium", "sort", "thumbnail", "trending"
    )

    /**
     * Each adapter is reused for every field of its type, not only the one named here. For
     * example, intAdapter also reads download, id and sort.
     */
    private val intAdapter: o_2<Int> = moshi.a(Int::class.javaPrimitiveType!!, z_2.b, "categoryId")

    private val stringAdapter: o_2<String> = moshi.a(String::class.java, z_2.b, "categoryName")

    private val anyAdapter: o_2<Any> = moshi.a(Any::class.java, z_2.b, "description")

    private val booleanAdapter: o_2<Boolean> =
        moshi.a(Boolean::class.javaPrimitiveType!!, z_2.b, "premium")

    /**
     * The constructor lookup is cached here. Concurrent first calls may each look it up and store
     * an equivalent result.
     */
    @Volatile
    private var constructorRef: Constructor<PhotoModel>? = null

    /**
     * A present key whose adapter yields null throws at once through b_2.l. A required key that
     * never appears throws through b_2.g only at construction.
     */
    override fun a(reader: t_2): PhotoModel? {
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
        reader.c()
        // All bits start set (-1). Bit 2 (value 4) stands for description, the third constructor
        // parameter and the only one with a default.
        var mask = -1
        while (reader.g()) {
            when (reader.s(this.options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }

                0 -> {
                    categoryId = this.intAdapter.a(reader)
                        ?: throw b_2.l(
                            "categoryId",
                            "categoryId", reader
                        )
                }

                1 -> {
                    categoryName = this.stringAdapter.a(reader)
                        ?: throw b_2.l(
                            "categoryName",
                            "categoryName", reader
                        )
                }

                2 -> {
                    // A null read here is kept as null and still clears the bit, unlike the other
                    // fields, which throw.
                    description = this.anyAdapter.a(reader)
                    // Clear the bit of the defaulted "description" parameter once it was read
                    mask = mask and -5
                }

                3 -> {
                    downloadId = this.intAdapter.a(reader)
                        ?: throw b_2.l("download", "download", reader)
                }

                4 -> {
                    id = this.intAdapter.a(reader) ?: throw b_2.l("id", "id", reader)
                }

                5 -> {
                    image = this.stringAdapter.a(reader)
                        ?: throw b_2.l("image", "image", reader)
                }

                6 -> {
                    name = this.stringAdapter.a(reader) ?: throw b_2.l("name", "name", reader)
                }


                7 -> {
                    premium = this.booleanAdapter.a(reader)
                        ?: throw b_2.l("premium", "premium", reader)
                }

                8 -> {
                    sort = this.intAdapter.a(reader) ?: throw b_2.l("sort", "sort", reader)
                }

                9 -> {
                    thumbnail =
                        this.stringAdapter.a(reader) ?: throw b_2.l(
                            "thumbnail", "thumbnail",
                            reader
                        )
                }

                10 -> {
                    trending = this.booleanAdapter.a(reader)
                        ?: throw b_2.l("trending", "trending", reader)
                }
            }
        }
        reader.e()
        // All parameters present: use the primary constructor; otherwise the synthetic one applies the defaults
        return if (mask == -5) {
            // -1 and -5 gives -5, so this branch runs exactly when the description key appeared,
            // even with a null value.
            PhotoModel(
                categoryId ?: throw b_2.g("categoryId", "categoryId", reader),
                categoryName ?: throw b_2.g("categoryName", "categoryName", reader),
                description, downloadId ?: throw b_2.g(
                    "download",
                    "download", reader
                ), id ?: throw b_2.g("id", "id", reader),
                image ?: throw b_2.g("image", "image", reader),
                name ?: throw b_2.g("name", "name", reader),
                premium ?: throw b_2.g("premium", "premium", reader),
                sort ?: throw b_2.g("sort", "sort", reader),
                thumbnail ?: throw b_2.g(
                    "thumbnail", "thumbnail",
                    reader
                ), trending ?: throw b_2.g("trending", "trending", reader)
            )
        } else {
            var constructor2 = this.constructorRef
            if (constructor2 == null) {
                // The lookup expects the 11 fields in declaration order, then an Int for mask,
                // then b_2.c. If PhotoModel's constructor changes, this list must change too, or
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
                    b_2.c
                )
                this.constructorRef = constructor2
            }
            // Arguments follow the lookup order above. mask fills the trailing Int with bit 2
            // still set, so description takes its default.
            constructor2!!.newInstance(
                categoryId ?: throw b_2.g("categoryId", "categoryId", reader),
                categoryName ?: throw b_2.g("categoryName", "categoryName", reader),
                description,
                downloadId ?: throw b_2.g("download", "download", reader),
                id ?: throw b_2.g("id", "id", reader),
                image ?: throw b_2.g("image", "image", reader),
                name ?: throw b_2.g("name", "name", reader),
                premium ?: throw b_2.g("premium", "premium", reader),
                sort ?: throw b_2.g("sort", "sort", reader),
                thumbnail ?: throw b_2.g("thumbnail", "thumbnail", reader),
                trending ?: throw b_2.g("trending", "trending", reader),
                mask,
                null
            )
        }
    }

    override fun c(writer: x_2, value: PhotoModel?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in declaration order, and description is passed to anyAdapter even when
        // null.
        writer.c()
        writer.j("categoryId")
        this.intAdapter.c(writer, value.categoryId)
        writer.j("categoryName")
        this.stringAdapter.c(writer, value.categoryName)
        writer.j("description")
        this.anyAdapter.c(writer, value.description)
        writer.j("download")
        this.intAdapter.c(writer, value.download)
        writer.j("id")
        this.intAdapter.c(writer, value.id)
        writer.j("image")
        this.stringAdapter.c(writer, value.image)
        writer.j("name")
        this.stringAdapter.c(writer, value.name)
        writer.j("premium")
        this.booleanAdapter.c(writer, value.premium)
        writer.j("sort")
        this.intAdapter.c(writer, value.sort)
        writer.j("thumbnail")
        this.stringAdapter.c(writer, value.thumbnail)
        writer.j("trending")
        this.booleanAdapter.c(writer, value.trending)
        writer.g()
    }

    override fun toString(): String {
        // The capacity is 32 = 21 ("GeneratedJsonAdapter(") + 10 ("PhotoModel") + 1 (")").
        return StringBuilder(32).append("GeneratedJsonAdapter(").append("PhotoModel").append(')')
            .toString()
    }
}
