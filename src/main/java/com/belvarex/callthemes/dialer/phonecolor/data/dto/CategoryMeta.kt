/*
 * Holds the pagination object found under the JSON key pagination, which cannot be null.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryMeta(
    @Json(name = "pagination")
    val categoryPagination: CategoryPagination
)
