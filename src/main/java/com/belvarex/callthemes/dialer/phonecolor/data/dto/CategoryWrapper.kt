/*
 * The top-level category response: a list under data and metadata under meta, both required.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryWrapper(
    @Json(name = "data")
    val categoryList: List<CategoriesAPI>,
    @Json(name = "meta")
    val categoryMeta: CategoryMeta
)
