/*
 * Wraps a response whose "data" array becomes photoList and whose "meta" object becomes photoMeta;
 * both are non-null and have no defaults.
 */
package com.belvarex.callthemes.dialer.phonecolor.data.dto

import androidx.annotation.Keep
import java.io.Serializable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class ThemeApplyAPI(
    @Json(name = "data")
    val photoList: List<PhotoModel>,
    @Json(name = "meta")
    val photoMeta: PhotoMeta
): Serializable
