package au.com.sollatra.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): starts the app under Robolectric as Android does on a device where the debug environment
 * was chosen before. Robolectric creates the tests' Application (DebugStartApp: the app's Application on the stand-in
 * back-end given as -Dbackend.url, else one it starts); this launches the launcher activity, or the activity class or
 * deep-link URL given as -Dstart=..., lets the main looper run, follows the screens it opens to the one on top, and
 * writes what that screen shows to target/start/screen.png and the view tree to target/start/views.txt. Not part of the
 * test suite (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The user allows notifications when the splash asks. (The main shell's home then asks for what calls need, the
        // microphone and full-screen alerts, through the app's permission prompt: see below.)
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val target = System.getProperty("start").orEmpty()
        if (target.isNotEmpty()) {
            // A deep-link screen's loader animates without end: frames run only as the clock moves (settle), else the first
            // idle never ends. (The launcher's start runs its frames as they come, as before.)
            ShadowChoreographer.setPaused(true)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        }
        val intent = when {
            target.contains("://") -> Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(app.packageName)
            target.isNotEmpty() -> Intent().setClassName(app, target)
            else -> app.packageManager.getLaunchIntentForPackage(app.packageName)
                ?: error("the manifest names no launcher activity")
        }
        val info = app.packageManager.resolveActivity(intent, 0) ?: error("no activity answers $intent")
        intent.setClassName(app, info.activityInfo.name)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.activityInfo.name) as Class<out Activity>
        var activity = Robolectric.buildActivity(type, intent).setup().get()
        settle()
        // follow the activities that the started one opens (a splash hands on to the main screen); of those it started, the
        // last is on top, as on a device (Robolectric hands back the most recent start first; the earlier ones lie under
        // it and are not built); one opened for a result (the permission prompt that the main shell's home opens over
        // itself) is shown, then the user closes it, and its answer goes back to the screen that asked, which stays the
        // shown screen
        repeat(5) {
            val next = shadowOf(activity).nextStartedActivity ?: return@repeat
            while (shadowOf(activity).nextStartedActivity != null) Unit
            val forResult = shadowOf(activity).nextStartedActivityForResult?.takeIf { it.intent === next && it.requestCode >= 0 }
            val name = next.component?.className ?: app.packageManager.resolveActivity(next, 0)?.activityInfo?.name ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val controller = Robolectric.buildActivity(Class.forName(name) as Class<out Activity>, Intent(next).setClassName(app, name))
            val started = controller.setup().get()
            settle()
            if (forResult == null) {
                activity = started
            } else {
                close(started)
                shadowOf(activity).receiveResult(next, shadowOf(started).resultCode, shadowOf(started).resultIntent)
                controller.pause().stop().destroy()
                println("Closed ${started.javaClass.name} over ${activity.javaClass.name} (result ${shadowOf(started).resultCode})")
                settle()
            }
        }
        val out = File(System.getProperty("start.out", "target/start")).apply { mkdirs() }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val tree = StringBuilder("${activity.javaClass.name}\n")
        dump(root, 0, tree)
        File(out, "views.txt").writeText(tree.toString())
        println("Started ${activity.javaClass.name}; wrote ${File(out, "screen.png").absolutePath} and views.txt")
    }

    /** The user presses Back: on the screen's dialog if one shows (a bottom sheet's window), else on the screen. */
    private fun close(screen: Activity) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.ownerActivity.let { owner -> owner == null || owner === screen } }
        if (dialog != null) {
            dialog.onBackPressed()
            settle()
        }
        if (!screen.isFinishing) (screen as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: screen.finish()
        settle()
    }

    /** Lets the main looper run for 5 s of its clock (delayed steps included), while the network answers. */
    private fun settle() = repeat(50) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun dump(view: View, depth: Int, sb: StringBuilder) {
        if (view.visibility != View.VISIBLE) return
        sb.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        if (view.id != View.NO_ID) runCatching { sb.append(" #").append(view.resources.getResourceEntryName(view.id)) }
        if (view is TextView && !view.text.isNullOrEmpty()) sb.append(" \"").append(view.text).append('"')
        sb.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), depth + 1, sb)
    }
}
