package app.meta;

import naming.QualifiedName;

public final class JavaClassNames {
    /**
     * Fully qualified name of java.lang.Class, held as a single shared constant.
     */
    public static final QualifiedName javaLangClassName = new QualifiedName("java.lang.Class");
}
