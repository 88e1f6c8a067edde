package com.belvarex.callthemes.dialer.phonecolor.data.dto

import tc.a0_2
import tc.o_2
import tc.t_2
import tc.x_2
import uc.b_2
import ue.z_2

class PhotoPaginationJsonAdapter(
    moshi: a0_2
) : o_2<PhotoPagination>() {
    /**
     * The order of these names sets the indices 0 to 3 matched in a().
     */
    private val options: t_2.a_2 = t_2.a_2.a("page", "pageCount", "pageSize", "total")

    private val intAdapter: o_2<Int> = moshi.a(Int::class.javaPrimitiveType!!, z_2.b, "page")

    /**
     * No field has a default, so there is no mask and no reflective constructor. Any missing key
     * throws.
     */
    override fun a(reader: t_2): PhotoPagination? {
        var page: Int? = null
        var pageCount: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        reader.c()
        while (reader.g()) {
            when (reader.s(this.options)) {
                -1 -> {
                    reader.u()
                    reader.v()
                }

                0 -> {
                    page = this.intAdapter.a(reader)
                        ?: throw b_2.l(
                            "page", "page", reader)
                }

                1 -> {
                    pageCount = this.intAdapter.a(reader)
                        ?: throw b_2.l(
                            "pageCount",
                            "pageCount", reader)
                }

                2 -> {
                    pageSize = this.intAdapter.a(reader)
                        ?: throw b_2.l(
                            "pageSize", "pageSize",
                            reader)
                }

                3 -> {
                    total = this.intAdapter.a(reader) ?: throw b_2.l(
                        "total", "total",
                        reader)
                }
            }
        }
        reader.e()
        // A key that never appeared throws here through b_2.g. A null value already threw through
        // b_2.l while reading.
        return PhotoPagination(
            page ?: throw b_2.g("page", "page", reader),
            pageCount ?: throw b_2.g(
                "pageCount",
                "pageCount", reader),
            pageSize ?: throw b_2.g(
                "pageSize",
                "pageSize", reader),
            total ?: throw b_2.g("total",
                "total", reader))
    }

    override fun c(writer: x_2, value: PhotoPagination?) {
        // A null value always throws here instead of being written.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.j("page")
        this.intAdapter.c(writer, value.page)
        writer.j("pageCount")
        this.intAdapter.c(writer, value.pageCount)
        writer.j("pageSize")
        this.intAdapter.c(writer, value.pageSize)
        writer.j("total")
        this.intAdapter.c(writer, value.total)
        writer.g()
    }

    override fun toString(): String {
        // The capacity is 37 = 21 ("GeneratedJsonAdapter(") + 15 ("PhotoPagination") + 1 (")").
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("PhotoPagination").append(')')
            .toString()
    }
}
