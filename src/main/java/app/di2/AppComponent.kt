package app.di2

import androidx.room.Room
import com.google.common.collect.a0_2
import com.google.common.collect.x0_2
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase
import ads.RemoteAdConfig
import app.repository.Repository
import themes.api.ThemeApi
import dns.OkHttpDns
import network.DnsConfig
import network.Interceptor
import java.lang.reflect.Modifier
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit
import ri.y_2
import vj.b0_2
import vj.c0_2
import vj.t_2
import vj.x_2

/**
 * Builds the app's dependency graph: each provider field is a SwitchingProvider whose id picks a
 * branch in SwitchingProvider.get.
 */
class AppComponent(val appModule: de.a_2) : AbstractActivityComponent() {

    val self: AppComponent
        get() = this

    val okHttpClientProvider: se.a_2<y_2> =
        ge.a_2.a(SwitchingProvider<y_2>(self, 3))

    val retrofitProvider: se.a_2<c0_2> =
        ge.a_2.a(SwitchingProvider<c0_2>(self, 2))

    val apiServiceProvider: se.a_2<ThemeApi> =
        ge.a_2.a(SwitchingProvider<ThemeApi>(self, 1))

    val database: se.a_2<AppDatabase> =
        ge.a_2.a(SwitchingProvider<AppDatabase>(self, 4))

    val repository: se.a_2<Repository> =
        ge.a_2.a(SwitchingProvider<Repository>(self, 0))

    override fun inject() {

    }

    override fun getDefaultConfig(): x0_2 {
        // Touches the set class so that its static state is initialized.
        a0_2.d_3
        return x0_2.l
    }

    override fun createLauncher(): ComponentHolder {
        return ComponentHolder(self)
    }

    /**
     * One provider class serves every dependency by dispatching on providerId; any id outside 0..4
     * throws AssertionError.
     */
    class SwitchingProvider<T>(
        val component: AppComponent,
        val providerId: Int
    ) : se.a_2<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            return when (providerId) {
                // The repository pulls the API service (id 1) and the database (id 4) through
                // their providers.
                0 -> {
                    val context = component.appModule.a
                    c7.a_2.d(context)
                    val apiHelper = component.apiServiceProvider.get()
                    val database = component.database.get()
                    Repository(context, apiHelper, database) as T
                }

                1 -> {
                    val retrofit = component.retrofitProvider.get()
                    // Proxy.newProxyInstance accepts only interfaces, so a class is rejected here
                    // with a clearer message.
                    if (!ThemeApi::class.java.isInterface) {
                        throw IllegalArgumentException("API declarations must be interfaces.")
                    }
                    // Breadth-first walk over ThemeApi and all its superinterfaces; a type
                    // parameter on any of them is rejected, and the message names ThemeApi when a
                    // superinterface is at fault.
                    val realms = ArrayDeque<Class<*>>(1)
                    realms.add(ThemeApi::class.java)
                    while (!realms.isEmpty()) {
                        val current = realms.removeFirst()
                        if (current.typeParameters.size != 0) {
                            val message = buildString {
                                append("Type parameters are unsupported on ")
                                append(current.name)
                                if (current != ThemeApi::class.java) {
                                    append(" which is an interface of ")
                                    append(ThemeApi::class.java.name)
                                }
                            }
                            throw IllegalArgumentException(message)
                        }
                        realms.addAll(listOf(*current.interfaces))
                    }
                    if (retrofit.g) {
                        val platform = x_2.c
                        // Static methods are always skipped; default methods are skipped only
                        // while platform.a is set.
                        for (method in ThemeApi::class.java.declaredMethods) {
                            if ((!platform.a || !method.isDefault) && !Modifier.isStatic(
                                    method.modifiers
                                )
                            ) {
                                retrofit.b(method)
                            }
                        }
                    }
                    // Every call on the returned ThemeApi goes through the b0_2 handler built
                    // around this retrofit instance.
                    val service = Proxy.newProxyInstance(
                        ThemeApi::class.java.classLoader, arrayOf<Class<*>>(ThemeApi::class.java),
                        b0_2(retrofit)
                    ) as ThemeApi
                    c7.a_2.d(service)
                    service as T
                }

                2 -> {
                    val okHttpClient = component.okHttpClientProvider.get()
                    val builder = c0_2.a_2()
                    val moshiBuilder = tc.a0_2.a_2()
                    val adapterFactory = vc.b_2()
                    // Inserted at position b, which then advances, so a later insert at b lands
                    // after this factory.
                    moshiBuilder.a.add(moshiBuilder.b++, adapterFactory)
                    val converterFactory = wj.a_2(tc.a0_2(moshiBuilder))
                    val converterFactories = builder.c
                    converterFactories.add(converterFactory)
                    val callAdapterFactories = builder.d
                    callAdapterFactories.add(db.CallAdapterFactory(0))
                    // The last path segment must be empty, meaning the URL ends in a slash:
                    // ".../v2/" gives ["v2", ""] and passes, while ".../v2" ends in "v2" and
                    // throws.
                    val baseUrl = ri.u_2.b_2.c("https://themes.example/v2/")
                    val pathSegments: List<String> = baseUrl.f
                    if ("" != pathSegments[pathSegments.size - 1]) {
                        throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
                    }
                    builder.b = baseUrl
                    val platform = builder.a
                    val executor = platform.a()
                    // Caller-added call adapters come first, then one default factory, or two when
                    // platform.a is set.
                    val adapterList = ArrayList(callAdapterFactories)
                    val defaultFactory = vj.g_2(executor)
                    val java8Types = if (platform.a) 1 else 0
                    adapterList.addAll(
                        if (java8Types != 0) Arrays.asList<vj.c_2.a_2>(vj.e_2.a, defaultFactory)
                        else Collections.singletonList(defaultFactory)
                    )
                    // Capacity is exact: with one added converter and java8Types 1 it is 1 + 1 + 1
                    // = 3. Order is vj.a_2 first, then added factories, then t_2.a.
                    val converterList = ArrayList<Any?>(converterFactories.size + 1 + java8Types)
                    converterList.add(vj.a_2())
                    converterList.addAll(converterFactories)
                    converterList.addAll(
                        if (java8Types != 0) Collections.singletonList(t_2.a)
                        else Collections.emptyList()
                    )
                    // The converter list mixes factory classes, so its element type is widened here.
                    c0_2(
                        okHttpClient,
                        builder.b,
                        Collections.unmodifiableList(converterList) as List<Nothing>,
                        Collections.unmodifiableList(adapterList),
                        executor
                    )
                }

                3 -> {
                    val context = component.appModule.a
                    c7.a_2.d(context)

                    val builder = y_2.a_2()

                    // 10 * 1024 * 1024 = 10,485,760 bytes of on-disk HTTP cache under the app
                    // cache directory.
                    val cacheSize = 10 * 1024 * 1024
                    val cache = ri.c_2(context.cacheDir, cacheSize.toLong())
                    builder.k = cache

                    // Timeouts are 15 s, 15 s and 20 s.
                    builder.u = si.b_2.b(
                        15L,
                        TimeUnit.SECONDS
                    )
                    builder.t = si.b_2.b(
                        15L,
                        TimeUnit.SECONDS
                    )
                    builder.v = si.b_2.b(
                        20L,
                        TimeUnit.SECONDS
                    )

                    // The custom DNS is used only when remote config is initialized and the flag
                    // is true; any exception leaves the default DNS in place.
                    var isUseCdn = false
                    try {
                        if (RemoteAdConfig.initialized) {
                            val configOwnerValue =
                                RemoteAdConfig.remoteConfig.c("IS_USE_CDN_OWNER")
                            if (configOwnerValue) {
                                isUseCdn = true
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (isUseCdn) {
                        // A single OkHttpDns is reused across builds, but its config is refreshed
                        // from DnsConfig.current every time.
                        if (OkHttpDns.instance == null) {
                            OkHttpDns.instance = OkHttpDns()
                        }
                        val ownerDns = OkHttpDns.instance as OkHttpDns
                        ownerDns.config = DnsConfig.current
                        // w is reset to null whenever the DNS being set differs from the builder's
                        // current one.
                        if (ownerDns != builder.l) {
                            builder.w = null
                        }
                        builder.l = ownerDns
                    }

                    builder.d_3.add(Interceptor())

                    y_2(builder)
                }

                // An existing AppDatabase.instance is reused; otherwise one is built under the
                // companion's lock and stored.
                4 -> {
                    val context = component.appModule.a
                    c7.a_2.d(context)
                    val lock = AppDatabase.Companion
                    var instance = AppDatabase.instance
                    if (instance == null) {
                        synchronized(lock) {
                            // The application context keeps the database from holding an activity
                            // alive.
                            val database = Room.databaseBuilder(
                                context.applicationContext,
                                AppDatabase::class.java,
                                "ThemeCallColor"
                            ).fallbackToDestructiveMigration().build()
                            instance = database
                            AppDatabase.instance = database
                        }
                    }
                    instance as T
                }

                else -> throw AssertionError(providerId)
            } as T
        }
    }
}
