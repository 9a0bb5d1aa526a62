/*
 * BINARY retention keeps the qualifier in class files but not at run time; it can mark functions,
 * getters, parameters and fields.
 */
package fragment.context

import javax.inject.Qualifier

/**
 * Marks the optional Boolean binding that turns off the fragment getContext fix (read by
 * FragmentContextFix).
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD
)
annotation class DisableFragmentGetContextFix
