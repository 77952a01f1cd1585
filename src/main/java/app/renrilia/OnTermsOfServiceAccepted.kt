package app.renrilia

/**
 * One shared stateless instance serves every caller; nothing is captured.
 */
private object OnTermsOfServiceAccepted : () -> Unit {
    // Nothing to do once the terms are accepted.
    override fun invoke() = Unit
}
