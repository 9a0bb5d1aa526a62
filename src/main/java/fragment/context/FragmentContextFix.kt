package fragment.context

import android.content.Context
import app.collect.Preconditions
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Reads the optional `@DisableFragmentGetContextFix` flag.
 */
object FragmentContextFix {

    /**
     * Returns the bound `@DisableFragmentGetContextFix` flag, or `true` if none is bound.
     */
    @JvmStatic
    fun isGetContextFixDisabled(context: Context): Boolean {
        // Looked up on the application context, so the flag comes from the singleton component
        // whatever context is passed.
        val entryPoint = EntryPoints.get(
            context.applicationContext, FragmentContextFixEntryPoint::class.java
        )
        val flags = entryPoint.getFlags()
        // The multibound set may be empty when nothing binds the flag, but more than one binding
        // is rejected.
        Preconditions.checkState(flags.size <= 1, "Cannot bind the flag @DisableFragmentGetContextFix more than once.")
        // If the flag isn't bound, assume it's disabled by default.
        return if (flags.isEmpty()) true else flags.iterator().next()
    }

    /**
     * An entrypoint to retrieve the optional `@DisableFragmentGetContextFix` flag.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FragmentContextFixEntryPoint {
        /**
         * Declared as a Set so the binding can stay optional.
         */
        @DisableFragmentGetContextFix
        @JvmSuppressWildcards
        fun getFlags(): Set<Boolean>
    }
}
