/*
 * Builds the app's dependency graph by hand: five lazily created singletons, each produced by a
 * SwitchingProvider keyed by an integer id and cached by DoubleCheck. A request for the Repository
 * (id 0) pulls in the DataSource (1) and the AppDatabase (4). The DataSource pulls in the Retrofit
 * (2), and the Retrofit pulls in the OkHttpClient (3). Providers look each other up only inside
 * get(), so the order of the provider fields does not matter, and nothing is built until the first
 * get() call. The application context from appModule is used by the repository, the HTTP cache and
 * the database.
 */
package app.di

import androidx.room.Room
import com.google.common.collect.ImmutableSet
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import javax.inject.Provider
import com.belvarex.callthemes.dialer.phonecolor.data.AppDatabase
import ads.RemoteAdConfig
import app.repository.Repository
import dns.OkHttpDns
import network.DnsConfig
import network.Interceptor
import app.source.DataSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import themes.api.serverUrl

/**
 * Holds the ApplicationContextModule whose context every binding that needs a context reads, and
 * implements the AbstractAppComponent hooks.
 */
class AppComponent(@JvmField val appModule: ApplicationContextModule) : AbstractAppComponent() {

    /**
     * Alias for this, handed to each SwitchingProvider and to ComponentHolder so they can reach
     * the other providers and appModule.
     */
    val self: AppComponent
        get() = this

    /**
     * DoubleCheck makes each provider create its object at most once, on the first get(), and
     * return that same object afterwards; the number is the id that get() switches on.
     */
    @JvmField val okHttpClientProvider: Provider<OkHttpClient> =
        DoubleCheck.provider(SwitchingProvider<OkHttpClient>(self, 3))

    @JvmField val retrofitProvider: Provider<Retrofit> =
        DoubleCheck.provider(SwitchingProvider<Retrofit>(self, 2))

    @JvmField val dataSourceProvider: Provider<DataSource> =
        DoubleCheck.provider(SwitchingProvider<DataSource>(self, 1))

    @JvmField val appDatabaseProvider: Provider<AppDatabase> =
        DoubleCheck.provider(SwitchingProvider<AppDatabase>(self, 4))

    @JvmField val repositoryProvider: Provider<Repository> =
        DoubleCheck.provider(SwitchingProvider<Repository>(self, 0))

    override fun injectGlobalApp(app: GlobalApp) {

    }

    override fun getDisableFragmentGetContextFix(): Set<Boolean> {
        return ImmutableSet.of()
    }

    override fun retainedComponentBuilder(): ComponentHolder {
        return ComponentHolder(self)
    }

    /**
     * One provider class serves all five bindings: providerId picks which object get() builds, and
     * component gives access to the dependencies it needs.
     */
    class SwitchingProvider<T>(
        val component: AppComponent,
        val providerId: Int
    ) : Provider<T> {

        @Suppress("UNCHECKED_CAST")
        override fun get(): T {
            // The when yields Any, hence the unchecked casts; an id outside 0 to 4 ends in an
            // AssertionError carrying that id.
            return when (providerId) {
                0 -> {
                    // Repository gets the application context plus the cached DataSource and
                    // AppDatabase, so building it first also builds those, and through them
                    // Retrofit and OkHttpClient.
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    val apiHelper = component.dataSourceProvider.get()
                    val database = component.appDatabaseProvider.get()
                    Repository(context, apiHelper, database) as T
                }

                1 -> {
                    val retrofit = component.retrofitProvider.get()
                    // Retrofit checks that DataSource and its superinterfaces are interfaces
                    // without type parameters; every call on the result goes through its proxy.
                    val service = retrofit.create(DataSource::class.java)
                    Preconditions.checkNotNullFromProvides(service)
                    service as T
                }

                2 -> {
                    val okHttpClient = component.okHttpClientProvider.get()
                    // KotlinJsonAdapterFactory lets Moshi map JSON onto Kotlin classes by
                    // reflection, honouring constructor parameters and default values.
                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                    // The base URL must end in a slash (".../v2/"); the theme.server property may
                    // swap its scheme and host (see serverUrl).
                    Retrofit.Builder()
                        .client(okHttpClient)
                        .addConverterFactory(MoshiConverterFactory.create(moshi))
                        .addCallAdapterFactory(db.CallAdapterFactory())
                        .baseUrl(serverUrl("https://themes.example/v2/"))
                        .build()
                }

                3 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    Preconditions.checkNotNullFromProvides(context)

                    val builder = OkHttpClient.Builder()

                    // 10 * 1024 * 1024 = 10,485,760 bytes of HTTP response cache, stored in the
                    // app's cache directory.
                    val cacheSize = 10 * 1024 * 1024
                    builder.cache(Cache(context.cacheDir, cacheSize.toLong()))

                    // Connecting and reading may each take up to 15 seconds, writing up to 20.
                    builder.connectTimeout(15L, TimeUnit.SECONDS)
                    builder.readTimeout(15L, TimeUnit.SECONDS)
                    builder.writeTimeout(20L, TimeUnit.SECONDS)

                    // The custom DNS is used only when the remote config is initialized and its
                    // IS_USE_CDN_OWNER flag is true; an uninitialized config or any exception
                    // while reading it keeps the default DNS. The client is cached, so this choice
                    // holds for the component's lifetime.
                    var isUseCdn = false
                    try {
                        if (RemoteAdConfig.initialized) {
                            val configOwnerValue =
                                RemoteAdConfig.remoteConfig.getBoolean("IS_USE_CDN_OWNER")
                            if (configOwnerValue) {
                                isUseCdn = true
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    if (isUseCdn) {
                        // The OkHttpDns object lives in a shared static and is created once; its
                        // config is refreshed from DnsConfig.current when this client is built.
                        if (OkHttpDns.instance == null) {
                            OkHttpDns.instance = OkHttpDns()
                        }
                        val ownerDns = OkHttpDns.instance as OkHttpDns
                        ownerDns.config = DnsConfig.current
                        builder.dns(ownerDns)
                    }

                    // Added as an application interceptor, so it sees every call this client
                    // makes, including the Retrofit ones.
                    builder.addInterceptor(Interceptor())

                    builder.build()
                }

                4 -> {
                    val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule)
                    Preconditions.checkNotNullFromProvides(context)
                    // Reuses AppDatabase.instance when it is already set; otherwise it builds the
                    // Room database while holding the companion object's monitor and stores it
                    // back in that static.
                    val lock = AppDatabase.Companion
                    var instance = AppDatabase.instance
                    if (instance == null) {
                        synchronized(lock) {
                            // fallbackToDestructiveMigration makes Room drop and recreate the
                            // tables when no migration covers a schema version change, which loses
                            // stored data; applicationContext keeps the database from holding on
                            // to an activity.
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
