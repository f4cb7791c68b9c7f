/*
 * Checks that ConsentStore reads IAB consent keys from shared preferences to decide GDPR, CCPA and
 * whether ads may be personalised. It reads the preferences on each call, so an edit shows up
 * without a new store, and it tells its listener only when a consent key changes.
 */
package consentstore

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.config.di.CoroutineDispatchers
import consent.UserConsentSupplier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConsentStoreTest {

    /**
     * Every dispatcher is Unconfined, so the store's coroutine work runs at once on the calling
     * thread.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val unconfined: CoroutineDispatcher = Dispatchers.Unconfined
        override val default: CoroutineDispatcher = Dispatchers.Unconfined
        override val io: CoroutineDispatcher = Dispatchers.Unconfined
    }

    /**
     * A preferences file of the test's own, written directly the way a consent SDK would write it.
     */
    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("consent-test", Context.MODE_PRIVATE)

    @Test
    fun gdprConsentDecidesPersonalisation() {
        prefs.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_TCString", "CPXxRfAPXxRfAAfKABENB")
            .putString("IABTCF_PurposeConsents", "1011").putInt("IABTCF_CmpSdkID", 7).commit()
        val store = ConsentStore(prefs, personalisedAds = true, dispatchers = dispatchers)

        assertTrue(store.isGdpr())
        assertEquals("CPXxRfAPXxRfAAfKABENB", store.consentString())
        // The CMP name is built from the numeric IABTCF_CmpSdkID.
        assertEquals("CMP 7", store.cmpName())
        // Purposes 1, 3 and 4 are all consented.
        assertTrue(store.isPersonalized())

        // Position 3 of the purpose string is now 0, so purpose 3 is withdrawn and ads are no
        // longer personalised.
        prefs.edit().putString("IABTCF_PurposeConsents", "1001").commit()
        assertFalse(store.isPersonalized())
        assertTrue(store.isNonPersonalized())
    }

    @Test
    fun ccpaOptOutAndPublisherSettingTurnPersonalisationOff() {
        // clear removes the GDPR keys, so only the US privacy string is present.
        prefs.edit().clear().putString("IABUSPrivacy_String", "1YYN").commit()
        val store = ConsentStore(prefs, personalisedAds = true, dispatchers = dispatchers)
        assertTrue(store.isCcpa())
        assertFalse(store.isPersonalized())

        // In the IAB US privacy format, dashes mean the CCPA does not apply, so personalisation is
        // allowed again.
        prefs.edit().putString("IABUSPrivacy_String", "1---").commit()
        assertFalse(store.isCcpa())
        assertTrue(store.isPersonalized())
        assertNull(store.consentString())
        // With personalisedAds off, the store is never personalised, even when no opt-out is
        // recorded.
        assertFalse(ConsentStore(prefs, personalisedAds = false, dispatchers = dispatchers).isPersonalized())
    }

    @Test
    fun listenerHearsConsentChangesOnly() {
        prefs.edit().clear().commit()
        val store = ConsentStore(prefs, personalisedAds = true, dispatchers = dispatchers)
        // The latch lets the test wait up to one second if the callback comes from another thread.
        val heard = CountDownLatch(1)
        var calls = 0
        store.setListener(object : UserConsentSupplier.Listener {
            override fun onConsentUpdated() { calls++; heard.countDown() }
        })

        prefs.edit().putString("unrelated", "x").commit()
        // Changing a key outside the consent set must not call the listener.
        assertEquals(0, calls)
        prefs.edit().putString("IABTCF_TCString", "new").commit()
        assertTrue(heard.await(1, TimeUnit.SECONDS))
        assertEquals(1, calls)
    }
}
