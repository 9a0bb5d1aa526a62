/*
 * Acts as a no-argument function that returns the package fragments of the built-ins package from
 * the wrapped module.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

class ClassDescriptorLookup(module: ModuleDescriptorImpl) : () -> Any? {
    val module: ModuleDescriptor = module

    override fun invoke(): Any = module.getPackage(StandardNames.BUILT_INS_PACKAGE_FQ_NAME).fragments
}
