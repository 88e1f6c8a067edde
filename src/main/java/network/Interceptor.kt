/*
 * The response and any IOException come straight from the rest of the chain.
 */
package network

import okhttp3.Response

/**
 * Added to the theme server's OkHttp client; passes each request on unchanged.
 */
class Interceptor : okhttp3.Interceptor {
    override fun intercept(chain: okhttp3.Interceptor.Chain): Response = chain.proceed(chain.request())
}
