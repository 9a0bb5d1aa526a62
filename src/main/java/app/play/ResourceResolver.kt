/*
 * Wraps an untyped pair of fields whose meaning depends on the constructor used. getStringByName
 * casts the fields to Resources and String, which only the Context constructor supplies.
 * resolveClassDescriptor casts resources to PackageFragmentSource, which only the third
 * constructor supplies. Any other pairing throws ClassCastException at the cast.
 */
package app.play

import android.content.Context
import android.content.res.Resources
import app.collect.Preconditions
import app.reflect.descriptors.ClassElement
import app.reflect.loader.PackageFragmentSource
import app.reflect.loader.ResolverDefaults
import app.reflect.lookup.LookupOrigin
import app.reflect.structure.JavaClassElement
import com.google.android.gms.common.R

class ResourceResolver {
    val resources: Any
    val packageName: Any

    constructor(context: Context) {
        Preconditions.checkNotNull(context)
        resources = context.resources
        // The package name comes from the package that owns a Play services string resource, not
        // from the context's own package.
        packageName = (resources as Resources).getResourcePackageName(R.string.common_google_play_services_unknown_issue)
    }

    constructor(value: Any) {
        resources = value
        packageName = Thread.currentThread()
    }

    constructor(source: PackageFragmentSource) {
        resources = source
        packageName = ResolverDefaults
    }

    fun getStringByName(name: String): String? {
        val res = resources as Resources
        val identifier = res.getIdentifier(name, "string", packageName as String)
        // getIdentifier returns 0 when no string of that name exists, and that case maps to null.
        return if (identifier == 0) null else res.getString(identifier)
    }

    fun resolveClassDescriptor(classElement: JavaClassElement): ClassElement? {
        val fqName = classElement.fqName()
        if (fqName != null) {
            classElement.originKind()
        }
        val outer = classElement.outerClass()
        if (outer != null) {
            // A nested class is found by resolving its outer class recursively, then looking up
            // its name in the outer class's member scope.
            return resolveClassDescriptor(outer)?.memberScope()?.findClassifier(classElement.getName(), LookupOrigin.FROM_JAVA_LOADER) as? ClassElement
        }
        if (fqName == null) return null
        val parent = fqName.parent()
        // A top-level class is looked up in the first package fragment of its parent package.
        // Without a fragment, the result is null.
        val fragments = (resources as PackageFragmentSource).fragmentsFor(parent)
        val fragment = fragments.firstOrNull() ?: return null
        return fragment.scope.javaScope.findClass(classElement.getName(), classElement)
    }
}
