package com.belvarex.callthemes.dialer.phonecolor.data.dto

import tc.k_2
import tc.p_2

/**
 * All four fields are required. PhotoPaginationJsonAdapter throws if any is missing or null.
 */
@p_2(generateAdapter = true)
data class PhotoPagination(

    @k_2(name ="page")
    val page: Int,
    @k_2(name="pageCount")
    val pageCount: Int,
    @k_2(name="pageSize")
    val pageSize: Int,
    @k_2(name="total")
    val total: Int
)
