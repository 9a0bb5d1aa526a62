/*
 * Provides a kotlinx.serialization module whose contextual and polymorphic lookups read from maps.
 * All five maps are the same empty map cast to different types, so every lookup below misses and
 * each method returns null.
 */
package xj

import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.ContextualProvider
import kotlin.reflect.KClass

class b_2(

) : SerializersModule() {

    val a: Map<KClass<*>, ContextualProvider> = emptyMap()
    val b: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>> 
        = a as Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>
    val c: Map<KClass<*>, Function1<*, SerializationStrategy<*>?>> =
        b as Map<KClass<*>, Function1<*, SerializationStrategy<*>?>>
    val d: Map<KClass<*>, Map<String, KSerializer<*>>> =
        c as Map<KClass<*>, Map<String, KSerializer<*>>>
    val X: Map<KClass<*>, (String?) -> DeserializationStrategy<*>?> =
        d as Map<KClass<*>, (String?) -> DeserializationStrategy<*>?>

    override fun <T : Any> getContextual(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<KSerializer<*>>
    ): KSerializer<T>? =
        a[kClass]?.a() as? KSerializer<T>

    override fun <T : Any> getPolymorphic(baseClass: KClass<in T>, value: T): SerializationStrategy<T>? {
        // A value that is not an instance of baseClass never gets a serializer. Otherwise an entry
        // for the value's exact class is tried first, then a per-base function fallback.
        if (!baseClass.isInstance(value)) return null

        return (b[baseClass]?.get(value::class) as? SerializationStrategy<T>)
            ?: (c[baseClass] as? (T) -> SerializationStrategy<T>?)?.invoke(value)
    }

    override fun <T : Any> getPolymorphic(
        serializedClassName: String?,
        baseClass: KClass<in T>
    ): DeserializationStrategy<T>? {


        @Suppress("UNCHECKED_CAST")
        return (d[baseClass]?.get(serializedClassName) as? KSerializer<T>)
            ?: (X[baseClass] as? (String?) -> DeserializationStrategy<T>?)?.invoke(serializedClassName)
    }
}
