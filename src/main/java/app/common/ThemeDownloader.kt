package app.common

import ui.base.BaseActivity
import com.applovin.impl.ay
import com.applovin.impl.v40
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.database.DownloadDatabase
import fetchcore.DownloadConfig
import fetchcore.DownloadRequest
import fetchdb.DatabaseManager
import fetchdb.DatabaseManagerWrapper
import fetchdownloader.DownloadManagerCoordinator
import fetchimpl.AddListenerTask
import fetchimpl.DownloadClient
import fetchimpl.EnqueueResultHandler
import fetchimpl.EnqueueTask
import fetchimpl.ListenerCoordinator
import fetchimpl.LiveSettings
import fetchimpl.ModulesRegistry
import fetchprovider.DownloadProvider
import fetchprovider.GroupInfoProvider
import fetchutil.DownloadLogger
import fetchutil.HandlerWrapper
import fetchutil.StorageResolver
import fetchutil.StorageUtils

/**
 * Builds a download client and enqueues one file; the modules are kept per namespace, so repeated
 * calls share one database and handler.
 */
object ThemeDownloader {
    fun startDownload(activity: BaseActivity, linkDownload: String, dirPath: String, fileName: String, onFinished: (Download) -> Unit, onError: () -> Unit) {
        val builder = DownloadConfig.Builder(activity)
        // At most three downloads run at once in this namespace.
        builder.concurrentLimit = 3
        val logger = builder.logger
        // Logging is disabled either way; only a DownloadLogger also has its tag changed.
        if (logger is DownloadLogger) {
            logger.enabled = false
            // The default tag is replaced by the namespace
            if (logger.tag == "fetch2") {
                logger.tag = builder.namespace
            }
        } else {
            logger.enabled = false
        }
        val appContext = builder.appContext
        val namespace = builder.namespace
        val fileExistChecksEnabled = builder.fileExistChecksEnabled
        val config = DownloadConfig(
            appContext,
            namespace,
            builder.concurrentLimit,
            builder.progressInterval,
            builder.networkType,
            builder.downloader,
            logger,
            builder.autoStart,
            builder.retryOnNetworkGain,
            builder.fileServerDownloader,
            fileExistChecksEnabled,
            builder.storageResolver,
            builder.notificationManager,
            builder.activeDownloadsCheckInterval,
            builder.createFileOnEnqueue,
            builder.maxAutoRetryAttempts,
            builder.preAllocateFile,
        )
        // Holding the registry lock makes look-up-or-create atomic, so two calls for the same
        // namespace cannot each build a database.
        val modules = synchronized(ModulesRegistry.lock) {
            val holders = ModulesRegistry.holders
            // A stored holder means its components are reused, paired with the config built on
            // this call.
            val holder = holders[namespace] as ModulesRegistry.Holder?
            val result = if (holder != null) {
                ModulesRegistry.Modules(
                    config,
                    holder.handlerWrapper,
                    holder.databaseManager,
                    holder.downloadProvider,
                    holder.groupInfoProvider,
                    holder.uiHandler,
                    holder.downloadManagerCoordinator,
                    holder.listenerCoordinator,
                )
            } else {
                val handlerWrapper = HandlerWrapper(null, namespace)
                val liveSettings = LiveSettings(namespace)
                val migrations = DownloadDatabase.a_2.a()
                val downloadDirectory = StorageUtils.getDownloadDirectory(appContext)
                val storageResolver = StorageResolver(appContext, downloadDirectory)
                val databaseManager = DatabaseManager(appContext, namespace, logger, migrations, liveSettings, fileExistChecksEnabled, storageResolver)
                val databaseManagerWrapper = DatabaseManagerWrapper(databaseManager)
                val downloadProvider = DownloadProvider(databaseManagerWrapper)
                val downloadManagerCoordinator = DownloadManagerCoordinator(namespace)
                val groupInfoProvider = GroupInfoProvider(namespace, downloadProvider)
                val uiHandler = ModulesRegistry.mainHandler
                val listenerCoordinator = ListenerCoordinator(namespace, groupInfoProvider, downloadProvider, uiHandler)
                val created = ModulesRegistry.Modules(
                    config,
                    handlerWrapper,
                    databaseManagerWrapper,
                    downloadProvider,
                    groupInfoProvider,
                    uiHandler,
                    downloadManagerCoordinator,
                    listenerCoordinator,
                )
                // Stored so that later calls with this namespace take the reuse branch above.
                holders[namespace] = ModulesRegistry.Holder(
                    handlerWrapper,
                    databaseManagerWrapper,
                    downloadProvider,
                    groupInfoProvider,
                    uiHandler,
                    downloadManagerCoordinator,
                    listenerCoordinator,
                    created.networkInfoProvider,
                )
                created
            }
            val handlerWrapper = result.handlerWrapper
            // The usage count only grows while the handler wrapper is open; a closed wrapper is
            // still returned, just not counted.
            synchronized(handlerWrapper.lock) {
                if (!handlerWrapper.closed) {
                    handlerWrapper.usageCounter++
                }
            }
            result
        }
        val activeConfig = modules.config
        val client = DownloadClient(
            activeConfig.namespace,
            activeConfig,
            modules.handlerWrapper,
            modules.uiHandler,
            modules.fetchHandler,
            activeConfig.logger,
            modules.listenerCoordinator,
            modules.databaseManager,
        )
        val path = "$dirPath/$fileName"
        val request = DownloadRequest(if (linkDownload.contains("https://assets.example/v2/")) linkDownload else "https://assets.example/v2/${linkDownload}", path)
        val errorCallback = ay()
        val resultCallback = v40()
        val requests = listOf(request)
        val enqueueResultHandler = EnqueueResultHandler(client, resultCallback, errorCallback)
        synchronized(client.lock) {
            // The enqueue task is posted before the listener task, each under the client lock.
            client.handlerWrapper.post(EnqueueTask(client, resultCallback, enqueueResultHandler, requests))
        }
        // The listener gets the joined path, e.g. dirPath "/t" and fileName "x.zip" give
        // "/t/x.zip".
        val listener = FetchDownloadListener(onFinished, path, client, onError)
        synchronized(client.lock) {
            client.handlerWrapper.post(AddListenerTask(client, listener))
        }
    }
}
