package app.builtins

import kh.m_2
import vf.c0_2
import vf.g0_2
import xf.a_2
import xf.b_2
import xf.c_2
import java.util.ServiceLoader

interface BuiltInsLoader {
    fun createPackageFragmentProvider(
        storageManager: m_2,
        module: c0_2,
        classDescriptorFactories: Iterable<b_2>,
        platformDependentDeclarationFilter: c_2,
        additionalClassPartsProvider: a_2,
        isFallback: Boolean,
    ): g0_2

    companion object {
        /**
         * PUBLICATION lets concurrent first calls each run ServiceLoader, but all see one
         * published instance; only the first provider is used, and none throws.
         */
        val instance: BuiltInsLoader by lazy(LazyThreadSafetyMode.PUBLICATION) {
            ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader)
                .firstOrNull() ?: error(
                "No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application " +
                        "and that the Java virtual machine is not running under a security manager"
            )
        }
    }
}
