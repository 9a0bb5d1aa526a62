package app.model

sealed class VerificationStatus {
    object Retrieved : VerificationStatus()

    object Initialized : VerificationStatus()

    data class Confirmed(val proof: BridgeProof) : VerificationStatus()

    data class Failed(val error: BridgeError) : VerificationStatus()

    // Statuses without data are equal when they are of the same class.
    override fun equals(other: Any?): Boolean {
        /**
         * Equality compares class only, so two Retrieved or two Initialized values are always
         * equal. This lets observeStatus detect unchanged statuses.
         */
        return this === other || this::class == other?.let { it::class }
    }

    /**
     * The hash is derived from the class, which keeps it consistent with the equals above.
     */
    override fun hashCode(): Int = this::class.hashCode()
}
