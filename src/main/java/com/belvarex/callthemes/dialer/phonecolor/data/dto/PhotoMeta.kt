/*
 * Holds a PhotoPagination found under the JSON key pagination, which cannot be null.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhotoMeta(
    @Json(name = "pagination")
    val photoPagination: PhotoPagination
)
