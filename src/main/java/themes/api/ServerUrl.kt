/*
 * Only a leading https scheme and host are swapped, and the path stays. A trailing slash on the
 * property is dropped so the slashes don't double.
 */
package themes.api

/**
 * The system property "theme.server" (scheme://host:port, e.g. http://localhost:8765) replaces
 * the scheme and host of the code's https://HOST/v2/ URLs; unset, a URL is kept as written.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("theme.server") ?: return url
    return url.replaceFirst(Regex("^https://[^/]+"), server.trimEnd('/'))
}
