package builtins

import descriptors.ModuleDescriptor
import impl.ModuleDescriptorImpl

class ClassDescriptorLookup(module: ModuleDescriptorImpl) : () -> Any? {
    val module: ModuleDescriptor = module

    /**
     * Queries the module on every call, so nothing is cached.
     */
    override fun invoke(): Any = module.getPackage(BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME).fragments
}
