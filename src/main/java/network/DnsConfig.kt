/*
 * Immutable host-to-addresses table. The default empty map holds no hosts, so every lookup through
 * it falls through to the system resolver.
 */
package network

import java.net.InetAddress

/**
 * Host names with the addresses to use for them when the custom DNS is on (IS_USE_CDN_OWNER).
 */
class DnsConfig(val addresses: Map<String, List<InetAddress>> = emptyMap()) {
    companion object {
        /**
         * The config OkHttpDns takes when the client is built; null resolves every host through
         * the system.
         */
        @JvmStatic
        var current: DnsConfig? = null
    }
}
