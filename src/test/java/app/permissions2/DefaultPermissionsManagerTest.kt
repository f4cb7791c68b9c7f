/*
 * Builds the permission checker through PermissionsModule and checks requestPermissions against
 * the permissions Robolectric's shadow application has granted. Permissions still missing are
 * serialised into an intent that goes to the launcher. A set that is already fully granted runs
 * the granted callback at once and launches nothing. RecordingLauncher keeps each intent it is
 * given instead of starting an activity, so the test can decode the request the prompt screen
 * would get.
 */
package app.permissions2

import android.Manifest
import android.app.Application
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import app.permissions.PermissionsModule
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import au.com.sollatra.integrations.permissions.model.PermissionsRequest
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DefaultPermissionsManagerTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own manager and
     * context.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val module = PermissionsModule()
    private val manager = module.providePermissionChecker(app, module.provideDeviceSettingsRepository())
    private val context = PermissionRequestContext(PermissionRequestSource.PLACING_CALL)

    private class RecordingLauncher : ActivityResultLauncher<Intent>() {
        val launched = mutableListOf<Intent>()
        override fun launch(input: Intent, options: ActivityOptionsCompat?) {
            launched += input
        }
        override fun unregister() {}
        // ActivityResultLauncher requires a contract; StartActivityForResult takes an Intent,
        // matching this launcher's input type.
        override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
    }

    @Test
    fun onlyPermissionsNotYetGrantedAreSentToThePromptScreen() {
        // Camera is granted and the microphone is not, so only the microphone should reach the
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val launcher = RecordingLauncher()
        val microphone = FeaturePermission.Manifest.Microphone("Sollatra")

        val launched = manager.requestPermissions(
            "Sollatra", context, launcher,
            setOf(PermissionStatus(FeaturePermission.Manifest.Camera("Sollatra")), PermissionStatus(microphone)),
        ) {}

        // A true result means the manager launched the prompt rather than finishing on its own.
        assertTrue(launched)
        val intent = launcher.launched.single()
        assertEquals("${app.packageName}.OPEN_PERMISSIONS_REQUEST", intent.action)
        // The extra holds the request as kotlinx JSON; decoding it with PermissionsRequest's
        // serializer gives back the permissions that were sent.
        val request = Json.decodeFromString(
            PermissionsRequest.serializer(),
            intent.getStringExtra("PERMISSIONS_REQUEST_INTENT_DATA")!!,
        )
        assertEquals(listOf(microphone), request.permissions.map { it.permission })
    }

    @Test
    fun allGrantedRunsTheCallbackAtOnceWithoutLaunching() {
        // Granting RECORD_AUDIO covers the Microphone feature permission, so nothing is left to
        // ask for.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val launcher = RecordingLauncher()
        var granted = false

        val launched = manager.requestPermissions(
            "Sollatra", context, launcher,
            setOf(PermissionStatus(FeaturePermission.Manifest.Microphone("Sollatra"))),
        ) { setOnGranted { granted = true } }

        // False means no prompt was launched, and the callback below is expected to have run
        // during the call.
        assertFalse(launched)
        assertTrue(launcher.launched.isEmpty())
        assertTrue(granted)
    }
}
