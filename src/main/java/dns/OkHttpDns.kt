/*
 * OkHttp resolver: a host absent from config, or mapped to an empty address list, goes to the
 * system resolver, and a null config sends every host there.
 */
package dns

import network.DnsConfig
import okhttp3.Dns
import java.net.InetAddress

/**
 * Resolves a host from its config first, then through the system DNS.
 */
class OkHttpDns : Dns {
    var config: DnsConfig? = null

    override fun lookup(hostname: String): List<InetAddress> =
        config?.addresses?.get(hostname)?.takeIf { it.isNotEmpty() } ?: Dns.SYSTEM.lookup(hostname)

    companion object {
        @JvmStatic
        var instance: OkHttpDns? = null
    }
}
