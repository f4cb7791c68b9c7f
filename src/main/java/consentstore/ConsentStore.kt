package consentstore

import android.content.SharedPreferences
import app.config.di.CoroutineDispatchers
import consent.UserConsentSupplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Reads the consent a CMP stores in the app's default shared preferences under the IAB keys
 * (TCF v2 for GDPR, the US privacy string for CCPA) and tells the listener when the CMP changes
 * them. [personalisedAds] is the publisher's own setting: without it no ad is personalised,
 * whatever the user chose.
 */
class ConsentStore(
    private val prefs: SharedPreferences,
    private val personalisedAds: Boolean,
    dispatchers: CoroutineDispatchers,
) : UserConsentSupplier {

    private val scope = CoroutineScope(SupervisorJob() + dispatchers.default)

    @Volatile
    private var listener: UserConsentSupplier.Listener? = null

    // Held here: SharedPreferences keeps its listeners only weakly.
    private val changeListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == null || key in CONSENT_KEYS || key.startsWith(TCF_PREFIX)) {
            listener?.let { scope.launch { it.onConsentUpdated() } }
        }
    }

    init {
        prefs.registerOnSharedPreferenceChangeListener(changeListener)
    }

    override fun cmpName(): String? =
        readInt(KEY_CMP_SDK_ID)?.let { "CMP $it" }

    override fun isGdpr(): Boolean = readInt(KEY_GDPR_APPLIES) == 1

    /** CCPA applies once a US privacy string is stored, unless it says "does not apply" ("1---"). */
    override fun isCcpa(): Boolean {
        val usPrivacy = usPrivacyString() ?: return false
        return usPrivacy.length >= 4 && usPrivacy != US_PRIVACY_NOT_APPLICABLE
    }

    override fun consentString(): String? =
        prefs.getString(KEY_TC_STRING, null)?.takeIf { it.isNotEmpty() }

    /**
     * Personalised when the publisher allows it and the user has not refused: under GDPR the
     * user must have consented to storing data on the device (purpose 1) and to personalised ads
     * (purposes 3 and 4); under CCPA the user must not have opted out of the sale of data.
     */
    override fun isPersonalized(): Boolean {
        if (!personalisedAds) return false
        if (isGdpr()) {
            val purposes = prefs.getString(KEY_PURPOSE_CONSENTS, null).orEmpty()
            if (PERSONALISATION_PURPOSES.any { purposes.getOrNull(it - 1) != '1' }) return false
        }
        if (isCcpa() && usPrivacyString()?.getOrNull(2)?.uppercaseChar() == 'Y') return false
        return true
    }

    override fun setListener(listener: UserConsentSupplier.Listener?) {
        this.listener = listener
    }

    private fun usPrivacyString(): String? =
        prefs.getString(KEY_US_PRIVACY, null)?.takeIf { it.isNotEmpty() }

    // CMPs store the numbers as ints, some as strings.
    private fun readInt(key: String): Int? {
        val value = prefs.all[key] ?: return null
        return when (value) {
            is Int -> value
            is Long -> value.toInt()
            is String -> value.toIntOrNull()
            is Boolean -> if (value) 1 else 0
            else -> null
        }
    }

    private companion object {
        const val TCF_PREFIX = "IABTCF_"
        const val KEY_GDPR_APPLIES = "IABTCF_gdprApplies"
        const val KEY_TC_STRING = "IABTCF_TCString"
        const val KEY_CMP_SDK_ID = "IABTCF_CmpSdkID"
        const val KEY_PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
        const val KEY_US_PRIVACY = "IABUSPrivacy_String"
        const val US_PRIVACY_NOT_APPLICABLE = "1---"
        val CONSENT_KEYS = setOf(KEY_US_PRIVACY)
        val PERSONALISATION_PURPOSES = listOf(1, 3, 4)
    }
}
