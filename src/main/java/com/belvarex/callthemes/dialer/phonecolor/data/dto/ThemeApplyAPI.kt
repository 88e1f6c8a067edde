package com.belvarex.callthemes.dialer.phonecolor.data.dto

import androidx.annotation.Keep
import java.io.Serializable
import tc.k_2
import tc.p_2

/**
 * The JSON keys "data" and "meta" differ from the Kotlin property names.
 */
@p_2(generateAdapter = true)
@Keep
data class ThemeApplyAPI(
    @k_2(name = "data")
    val photoList: List<PhotoModel>,
    @k_2(name = "meta")
    val photoMeta: PhotoMeta
): Serializable
