/*
 * Declares a pluggable loader that builds the package fragment provider for built-in declarations.
 * The implementation is not linked directly. It is discovered at runtime through ServiceLoader and
 * exposed once through a shared lazy value.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import java.util.ServiceLoader

interface BuiltInsLoader {
    fun createPackageFragmentProvider(
        storageManager: StorageManager,
        module: ModuleDescriptor,
        classDescriptorFactories: Iterable<ClassDescriptorFactory>,
        platformDependentDeclarationFilter: PlatformDependentDeclarationFilter,
        additionalClassPartsProvider: AdditionalClassPartsProvider,
        isFallback: Boolean
    ): PackageFragmentProvider

    companion object {
        /**
         * PUBLICATION mode lets several threads run the lookup at once, but only the first result
         * is kept. If the initializer throws, nothing is cached and the next read of the value
         * tries again.
         */
        val loader: Lazy<BuiltInsLoader> = lazy(LazyThreadSafetyMode.PUBLICATION) {
            // The search uses the interface's own class loader and takes the first provider
            // listed. Any further implementations are ignored, and finding none throws
            // IllegalStateException through error.
            ServiceLoader.load(
                BuiltInsLoader::class.java,
                BuiltInsLoader::class.java.classLoader
            ).firstOrNull()
                ?: error(
                    "No BuiltInsLoader implementation was found. " +
                            "Please ensure that the META-INF/services/ is not stripped from your application and " +
                            "that the Java virtual machine is not running under a security manager"
                )
        }
    }
}
