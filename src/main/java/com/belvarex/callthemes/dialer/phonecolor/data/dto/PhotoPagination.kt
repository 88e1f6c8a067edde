/*
 * Holds four paging integers read from the JSON keys page, pageCount, pageSize and total; all are
 * non-null with no defaults.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoPagination(

    @Json(name ="page")
    val page: Int,
    @Json(name="pageCount")
    val pageCount: Int,
    @Json(name="pageSize")
    val pageSize: Int,
    @Json(name="total")
    val total: Int
)
