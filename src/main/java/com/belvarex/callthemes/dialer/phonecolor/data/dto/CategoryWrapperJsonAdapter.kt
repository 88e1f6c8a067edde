/*
 * Converts the top-level category response. The data key holds an array of CategoriesAPI, and the
 * meta key holds CategoryMeta. Both nested adapters come from Moshi when this adapter is built, so
 * whatever adapters Moshi resolves for those types do the inner work. fromJson reads the whole
 * outer object before it checks that both keys were found. toJson writes data first, then meta.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CategoryWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryWrapper>() {

    /**
     * Index 0 is data and index 1 is meta, matching the branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("data","meta")

    /**
     * A parameterized List type is requested so that Moshi's collection adapter parses the array
     * and hands each element to the CategoriesAPI adapter.
     */
    val listOfCategoriesAPIAdapter: JsonAdapter<List<CategoriesAPI>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CategoriesAPI::class.java),
        emptySet(),
        "categoryList"
    )

    val categoryMetaAdapter: JsonAdapter<CategoryMeta> = moshi.adapter(
        CategoryMeta::class.java,
        emptySet(),
        "categoryMeta"
    )

    /**
     * If any single element or the meta block fails to parse, the whole call fails, and no partial
     * wrapper is returned.
     */
    override fun fromJson(reader: JsonReader): CategoryWrapper? {
        var categoryList: List<CategoriesAPI>? = null
        var categoryMeta: CategoryMeta? = null
        reader.beginObject()
        while (reader.hasNext()){
            when(reader.selectName(options)){
                -1 ->{
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array gives an empty list, which is accepted. Only a JSON null for data
                // fails here.
                0 -> categoryList = listOfCategoriesAPIAdapter.fromJson(reader) ?: throw unexpectedNull("categoryList", "data", reader)
                1 -> categoryMeta = categoryMetaAdapter.fromJson(reader) ?: throw unexpectedNull("categoryMeta", "meta", reader)
            }
        }
        reader.endObject()

        // Example: {"data":[]} with no meta key parses the list and then throws missingProperty
        // naming categoryMeta and meta.
        return CategoryWrapper(
            categoryList = categoryList ?: throw missingProperty("categoryList", "data", reader),
            categoryMeta = categoryMeta ?: throw missingProperty("categoryMeta", "meta", reader)
        )
    }

    /**
     * Rejects null, so nullSafe() is required to write one.
     */
    override fun toJson(writer: JsonWriter, value_: CategoryWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfCategoriesAPIAdapter.toJson(writer, value_.categoryList)

        writer.name("meta")
        categoryMetaAdapter.toJson(writer, value_.categoryMeta)
        writer.endObject()
    }

    /**
     * The capacity 37 comes from 21 characters for "GeneratedJsonAdapter(", 15 for CategoryWrapper
     * and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CategoryWrapper").append(')')
    }
}
