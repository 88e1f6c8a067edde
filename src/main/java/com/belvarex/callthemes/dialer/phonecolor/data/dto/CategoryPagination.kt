/*
 * Four required integer paging fields read from the keys page, pageCount, pageSize and total.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryPagination(
    @Json(name = "page")
    val page: Int,
    @Json(name = "pageCount")
    val pageCount: Int,
    @Json(name = "pageSize")
    val pageSize: Int,
    @Json(name = "total")
    val total: Int
)
