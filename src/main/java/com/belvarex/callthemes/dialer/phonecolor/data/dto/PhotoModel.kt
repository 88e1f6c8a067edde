package com.belvarex.callthemes.dialer.phonecolor.data.dto

import androidx.annotation.Keep
import java.io.Serializable
import tc.k_2
import tc.p_2

/**
 * The key names given here must match the options list in PhotoModelJsonAdapter. Only description
 * has a default, so it is the only key the adapter treats as optional.
 */
@p_2(generateAdapter = true)
@Keep
data class PhotoModel(

    @k_2(name = "categoryId")
    val categoryId: Int,


    @k_2(name = "categoryName")
    val categoryName: String,

    @k_2(name = "description")
    var description: Any? = null,

    @k_2(name = "download")
    val download: Int,

    @k_2(name = "id")
    val id: Int,

    @k_2(name = "image")
    val image: String,

    @k_2(name = "name")
    val name: String,


    @k_2(name = "premium")
    val premium: Boolean,

    @k_2(name = "sort")
    val sort: Int,

    @k_2(name = "thumbnail")
    val thumbnail: String,

    @k_2(name = "trending")
    val trending: Boolean
) : Serializable {
    /**
     * Java serialization of a PhotoModel also requires whatever description holds to be
     * serializable.
     */
    companion object
}
