package consent

/**
 * The user's privacy choices as the ad SDK needs them: which consent management platform (CMP)
 * recorded them, whether GDPR or CCPA applies, the consent string to pass on to the ad networks
 * and whether ads may be personalised. The listener hears of every change the CMP makes.
 */
interface UserConsentSupplier {
    fun cmpName(): String?

    fun isGdpr(): Boolean

    fun isCcpa(): Boolean

    fun consentString(): String?

    fun isPersonalized(): Boolean

    fun isNonPersonalized(): Boolean = !isPersonalized()

    fun setListener(listener: Listener?)

    interface Listener {
        fun onConsentUpdated()
    }
}
