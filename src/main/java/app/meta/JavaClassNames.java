/*
 * Holds a shared qualified-name constant for the java.lang.Class type.
 */
package app.meta;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class JavaClassNames {
    public static final FqName javaLangClassName = new FqName("java.lang.Class");
}
