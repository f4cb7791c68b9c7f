package listener

/**
 * The Listener used to check a status again
 */

interface CheckAgainListener {
    /**
     * Called when the Action is clicked
     */
    fun onCheckAgainClicked()
}
