/*
 * Robolectric tests of EnvironmentStore under a plain AppContext application: the splash prompt's
 * stored timestamp and count, and the feature overrides that are kept for each environment.
 */
package storage

import au.com.sollatra.basemodule.AppContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class EnvironmentStoreTestApp : AppContext()

@RunWith(RobolectricTestRunner::class)
@Config(application = EnvironmentStoreTestApp::class)
class EnvironmentStoreTest {

    @Test
    fun eachShownPromptIsTimedAndCounted() {
        // A fresh store has neither a count nor a timestamp.
        assertNull(EnvironmentStore.getPromptFrequency())
        assertNull(EnvironmentStore.getStoredTimestamp())

        // Two saves: the count is expected to read "2" (a string) and the timestamp the latest one
        // saved.
        EnvironmentStore.saveTimestamp("2026-12-01 10:00")
        EnvironmentStore.saveTimestamp("2026-12-02 11:30")

        // The splash screen waits longer after each prompt: the count is what it reads.
        assertEquals("2", EnvironmentStore.getPromptFrequency())
        assertEquals("2026-12-02 11:30", EnvironmentStore.getStoredTimestamp())
    }

    @Test
    fun featureOverridesAreKeptPerEnvironment() {
        // An override is keyed by both feature and environment, so setting it for "DEBUG" leaves
        // "RELEASE" null.
        EnvironmentStore.setFeatureOverride("MerlinHome", "DEBUG", false)

        assertEquals(false, EnvironmentStore.getFeatureOverride("MerlinHome", "DEBUG"))
        assertNull(EnvironmentStore.getFeatureOverride("MerlinHome", "RELEASE"))
    }
}
