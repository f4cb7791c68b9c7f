package au.com.sollatra.integrations.permissions

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import app.permissions.PermissionsModule
import au.com.sollatra.testing.freshComposeDispatcher
import au.com.sollatra.integrations.permissions.model.FeaturePermission
import au.com.sollatra.integrations.permissions.model.PermissionRequestContext
import au.com.sollatra.integrations.permissions.model.PermissionRequestSource
import au.com.sollatra.integrations.permissions.model.PermissionStatus
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/**
 * A screen asks for the microphone through the app's permissions manager; the request opens the prompt
 * screen by its action, which hands a lone system permission straight to the system dialog. The member refuses
 * there, and the refusal comes back to the screen that asked.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionPromptScreenTest {

    private class RecordingLauncher : ActivityResultLauncher<Intent>() {
        val launched = mutableListOf<Intent>()
        override fun launch(input: Intent, options: ActivityOptionsCompat?) {
            launched += input
        }
        override fun unregister() {}
        override val contract: ActivityResultContract<Intent, *> = ActivityResultContracts.StartActivityForResult()
    }

    @Test
    fun refusedMicrophoneComesBackToTheScreenThatAsked() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val module = PermissionsModule()
        val manager = module.providePermissionChecker(app, module.provideDeviceSettingsRepository())
        val launcher = RecordingLauncher()
        var refused = false
        manager.requestPermissions(
            "Sollatra", PermissionRequestContext(PermissionRequestSource.PLACING_CALL), launcher,
            setOf(PermissionStatus(FeaturePermission.Manifest.Microphone("Sollatra"))),
        ) { setOnDenied { refused = true } }

        val intent = launcher.launched.single()
        val target = app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        assertEquals(PermissionPromptBottomSheetActivity::class.java.name, target)
        // The screen's Compose effects ask for the system dialog: a Compose dispatcher of this test's own (an earlier test's
        // screen may have left the JVM's one stuck), with frames only as the clock advances (the sheet animates without end).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val restore = freshComposeDispatcher()
        val controller = Robolectric.buildActivity(PermissionPromptBottomSheetActivity::class.java, intent.setClassName(app, target!!))
        val activity = controller.setup().get()
        try {
            settle { shadowOf(activity).lastRequestedPermission != null }

            val asked = shadowOf(activity).lastRequestedPermission
            assertArrayEquals(arrayOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions)
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
            settle { activity.isFinishing }

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
            manager.handleResult(ActivityResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
            assertTrue(refused)
        } finally {
            controller.pause().stop().destroy()
            restore()
        }
    }

    /** Up to 10 s of real time (slow on a busy machine). */
    private fun settle(done: () -> Boolean) {
        val deadline = System.nanoTime() + 10_000_000_000L
        while (System.nanoTime() < deadline) {
            if (done()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }
}
