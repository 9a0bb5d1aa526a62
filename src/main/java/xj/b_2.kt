package xj

import androidx.fragment.app.v_2
import kotlin.reflect.KClass

/**
 * Every lookup map below is the same empty map under a different cast, so each lookup misses and
 * each override returns null.
 */
class b_2(

) : v_2() {

    val a: Map<KClass<*>, a_2> = emptyMap()
    val b: Map<KClass<*>, Map<KClass<*>, rj.b_2<*>>> 
        = a as Map<KClass<*>, Map<KClass<*>, rj.b_2<*>>>
    val c: Map<KClass<*>, Function1<*, rj.l_2<*>?>> =
        b as Map<KClass<*>, Function1<*, rj.l_2<*>?>>
    val d: Map<KClass<*>, Map<String, rj.b_2<*>>> =
        c as Map<KClass<*>, Map<String, rj.b_2<*>>>
    val X: Map<KClass<*>, (String?) -> rj.a_2<*>?> =
        d as Map<KClass<*>, (String?) -> rj.a_2<*>?>

    /**
     * Type arguments are not consulted; only the class itself selects the entry.
     */
    override fun <T : Any> w1(
        kClass: KClass<T>,
        typeArgumentsSerializers: List<rj.b_2<*>>
    ): rj.b_2<T>? =
        a[kClass]?.a() as? rj.b_2<T>

    override fun <T : Any> y1(baseClass: KClass<in T>, value: T): rj.l_2<T>? {
        // A value that is not an instance of the base class gets no result, even if a map entry
        // would match.
        if (!baseClass.isInstance(value)) return null

        // An exact entry for the runtime class wins; the per-base function is only a fallback.
        return (b[baseClass]?.get(value::class) as? rj.l_2<T>)
            ?: (c[baseClass] as? (T) -> rj.l_2<T>?)?.invoke(value)
    }

    /**
     * A null class name is passed through to the fallback function rather than rejected.
     */
    override fun <T : Any> x1(
        serializedClassName: String?,
        baseClass: KClass<in T>
    ): rj.a_2<T>? {


        @Suppress("UNCHECKED_CAST")
        return (d[baseClass]?.get(serializedClassName) as? rj.b_2<T>)
            ?: (X[baseClass] as? (String?) -> rj.a_2<T>?)?.invoke(serializedClassName)
    }
}
