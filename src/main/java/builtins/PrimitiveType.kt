/*
 * Lists eight primitive types with their simple names and array names. It also gives their fully
 * qualified names under the built-ins package, which are computed lazily.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

enum class PrimitiveType(typeName: String) {
    BOOLEAN("Boolean"),
    CHAR("Char"),
    BYTE("Byte"),
    SHORT("Short"),
    INT("Int"),
    FLOAT("Float"),
    LONG("Long"),
    DOUBLE("Double");

    val shortName: Name = Name.identifier(typeName)
    /**
     * Appends "Array" to the type name, so INT gives IntArray.
     */
    val arrayShortName: Name = Name.identifier(typeName + "Array")

    /**
     * Both names are Lazy, so callers read .value. They are derived from the short names above.
     */
    val fqName = lazy(LazyThreadSafetyMode.PUBLICATION) { StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(shortName) }
    val arrayFqName = lazy(LazyThreadSafetyMode.PUBLICATION) { StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(arrayShortName) }

    companion object {
        /**
         * Holds every constant except BOOLEAN, so CHAR counts as numeric here.
         */
        val NUMERIC_TYPES: Set<PrimitiveType> = setOf(
            CHAR,
            BYTE,
            SHORT,
            INT,
            FLOAT,
            LONG,
            DOUBLE
        )
    }
}
