package app.common

import wc.a_2
import wc.j_2
import xc.h

internal class FetchDownloadListener(
    private val onCompleted: (String) -> Unit,
    private val url: String,
    fetch: bd.g_2,
    private val onFailure: () -> Unit
) : j_2 {
    private val fetch: wc.d = fetch

    override fun b(download: h, downloadBlock: gd.c_2, count: Int) {
    }

    override fun e(download: a_2, first: Long, second: Long) {
    }

    override fun f(download: a_2) {
        fetch.b(this)
    }

    override fun g(download: a_2, flag: Boolean) {
    }

    override fun i(download: a_2) {
    }

    override fun l(download: a_2) {
    }

    override fun m(download: a_2) {
    }

    /**
     * The error and the throwable are dropped; onFailure gets no details, and it runs after b.
     */
    override fun n(download: a_2, error: wc.c_2, e: Throwable) {
        fetch.b(this)
        onFailure()
    }

    override fun o(download: a_2, list: List<Any>, count: Int) {
    }

    override fun u(download: a_2) {
    }

    /**
     * Here the order is reversed: onCompleted gets the url before b is called with this listener.
     */
    override fun w(download: a_2) {
        onCompleted(url)
        fetch.b(this)
    }

    override fun x(download: a_2) {
        fetch.b(this)
    }
}
