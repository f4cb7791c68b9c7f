package app.membership.savedcars

/**
 * Concrete implementation of [SavedCarsRepository].
 */
class SavedCarsRepositoryImpl : BaseSavedCarsRepository() {
    /**
     * Only defers to the base, which clears the session and publishes the signed-out state.
     */
    override fun signOut() {
        super.signOut()
    }
}
