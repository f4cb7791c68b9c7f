/*
 * Checks that DeepLinkRouter maps route strings to activities, fragments and bound services. A
 * registered route starts its activity with the given extras, and an unknown route becomes a view
 * intent limited to this app. A fragment route makes a new fragment on each call, while a bound
 * service is made once and then reused.
 */
package deeplink

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.app.Application

@RunWith(RobolectricTestRunner::class)
class DeepLinkRouterTest {

    /**
     * Empty types that exist only so routes and bindings have real classes to point at.
     */
    class RoutedActivity : Activity()
    class RoutedFragment : Fragment()

    interface Greeter { fun greet(): String }
    class EnglishGreeter : Greeter { override fun greet() = "hello" }
    /**
     * Has no binding, so resolving it should give null.
     */
    interface Unbound

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun registeredRouteOpensItsActivityWithTheExtras() {
        DeepLinkRouter.registerActivity("app://test/RoutedActivity", RoutedActivity::class.java)

        DeepLinkRouter.startActivity(app, "app://test/RoutedActivity", bundleOf("id" to "42"))

        // Robolectric records the started intent, so the test can read its component, extras and
        // flags.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(RoutedActivity::class.java.name, started.component?.className)
        assertEquals("42", started.getStringExtra("id"))
        // Started from the application context, the activity needs its own task.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
    }

    @Test
    fun unknownRouteBecomesAViewIntentForThisApp() {
        // Nothing is registered for this route, so the intent should fall back to ACTION_VIEW with
        // the route as data.
        val intent = DeepLinkRouter.getIntent(app, "app://test/Nowhere", null)!!

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("app://test/Nowhere", intent.dataString)
        assertEquals(app.packageName, intent.`package`)
        // Without a context no intent can be built, so the result is null.
        assertNull(DeepLinkRouter.getIntent(null, "app://test/Nowhere"))
    }

    @Test
    fun fragmentRouteGivesANewInstanceEachTime() {
        DeepLinkRouter.registerFragment("app://test/RoutedFragment", RoutedFragment::class.java)

        val first = DeepLinkRouter.getFragment("app://test/RoutedFragment")
        val second = DeepLinkRouter.fragmentFor("app://test/RoutedFragment")

        assertTrue(first is RoutedFragment)
        // getFragment and fragmentFor give two distinct instances for the same route.
        assertTrue(first !== second)
        assertNull(DeepLinkRouter.getFragment("app://test/Missing"))
    }

    @Test
    fun boundServiceIsCreatedOnceAndUnboundIsNull() {
        DeepLinkRouter.bind(Greeter::class.java, EnglishGreeter::class.java)

        val greeter = DeepLinkRouter.resolve(Greeter::class.java)!!

        assertEquals("hello", greeter.greet())
        // The instance from getService is the very one resolve returned, so the binding creates
        // its class only once.
        assertSame(greeter, DeepLinkRouter.getService(Greeter::class.java))
        assertNull(DeepLinkRouter.resolve(Unbound::class.java))
    }
}
