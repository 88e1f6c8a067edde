/*
 * Immutable record for one category read from JSON. Each property maps to the key of the same
 * name, and none of the five may be null.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CategoriesAPI(
    @Json(name = "code")
    val code: String,

    @Json(name = "id")
    val id: Int,

    @Json(name = "name")
    val name: String,

    @Json(name = "sort")
    val sort: Int,

    @Json(name = "thumbnail")
    val thumbnail: String

)
