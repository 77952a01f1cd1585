package app.renrilia

/**
 * Stateless, so one shared object serves every dialog instance.
 */
private object EmailTwoFactorNoOp : () -> Unit {
    // Close callback of the email two-factor dialog; nothing to do.
    override fun invoke() = Unit
}
