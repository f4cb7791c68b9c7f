package app.membership.lanvira

/**
 * Concrete implementation of [LanviRaRepository].
 */
class LanviRaRepositoryImpl : BaseLanviRaRepository() {
    /**
     * Only defers to the base, which clears the session and publishes the signed-out state.
     */
    override fun signOut() {
        super.signOut()
    }
}
