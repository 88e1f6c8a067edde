/*
 * Describes one photo item with eleven JSON keys for Moshi to read and write; description is the
 * only mutable property and the only one with a default (null), and the class is Serializable so
 * an instance can be passed through Java serialization.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because description is the only parameter with a default, it is the only one whose absence the
 * adapter tracks with its mask; a missing key for any other property makes parsing fail.
 */
@JsonClass(generateAdapter = true)
@Keep
data class PhotoModel(

    @Json(name = "categoryId")
    val categoryId: Int,


    @Json(name = "categoryName")
    val categoryName: String,

    @Json(name = "description")
    var description: Any? = null,

    @Json(name = "download")
    val download: Int,

    @Json(name = "id")
    val id: Int,

    @Json(name = "image")
    val image: String,

    @Json(name = "name")
    val name: String,


    @Json(name = "premium")
    val premium: Boolean,

    @Json(name = "sort")
    val sort: Int,

    @Json(name = "thumbnail")
    val thumbnail: String,

    @Json(name = "trending")
    val trending: Boolean
) : Serializable {
    companion object
}
