package deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's router between its modules. Each module registers, when the application configures
 * it, its screens under an "app://module/Screen" route and the implementations of the services it
 * offers to other modules; the other modules then reach a screen by its route and a service by
 * its interface, without depending on the module that holds it.
 *
 * - Activities: getIntent / createIntent build the intent for a route, startActivity and
 *   navigate start it. A route with no registered activity becomes a VIEW intent for the route's
 *   URI, restricted to this app, so that the manifest's intent filters can still take it.
 * - Fragments: getFragment (also fragmentFor, createDeepLinkFragment) gives a new instance of the
 *   fragment registered for a route, or null.
 * - Services: resolve (also getService, service, create) gives the registered instance of a
 *   service interface, or one instance of the class bound to it, created on first use with its
 *   no-argument constructor; null when nothing is registered for the interface.
 */
object DeepLinkRouter {

    private val activities = ConcurrentHashMap<String, Class<out Activity>>()
    private val fragments = ConcurrentHashMap<String, Class<out Fragment>>()
    private val bindings = ConcurrentHashMap<Class<*>, Class<*>>()
    private val services = ConcurrentHashMap<Class<*>, Any>()

    @JvmStatic
    fun registerActivity(route: String, activity: Class<out Activity>) {
        activities[route] = activity
    }

    @JvmStatic
    fun registerFragment(route: String, fragment: Class<out Fragment>) {
        fragments[route] = fragment
    }

    /** Binds a service interface to the class that implements it; a later binding replaces it. */
    @JvmStatic
    fun <T : Any> bind(service: Class<T>, implementation: Class<out T>) {
        bindings[service] = implementation
        services.remove(service)
    }

    /** Registers the instance that serves a service interface. */
    @JvmStatic
    fun <T : Any> registerService(service: Class<T>, instance: T) {
        services[service] = instance
    }

    @JvmStatic
    fun <T : Any> resolve(service: Class<T>): T? {
        services[service]?.let { return service.cast(it) }
        val implementation = bindings[service] ?: return null
        synchronized(services) {
            services[service]?.let { return service.cast(it) }
            val instance = implementation.getDeclaredConstructor().newInstance()
            services[service] = instance
            return service.cast(instance)
        }
    }

    @JvmStatic
    fun <T : Any> getService(service: Class<T>): T? = resolve(service)

    @JvmStatic
    fun <T : Any> service(service: Class<T>): T? = resolve(service)

    @JvmStatic
    fun <T : Any> create(service: Class<T>): T? = resolve(service)

    /** A new instance of the fragment registered for the route, or null. */
    @JvmStatic
    fun getFragment(route: String): Fragment? =
        fragments[route]?.getDeclaredConstructor()?.newInstance()

    @JvmStatic
    fun fragmentFor(route: String): Fragment? = getFragment(route)

    @JvmStatic
    fun createDeepLinkFragment(route: String): Fragment? = getFragment(route)

    /**
     * The intent that opens the route, with the extras and flags given; null without a context.
     */
    @JvmStatic
    fun getIntent(context: Context?, route: String, extras: Bundle? = null, vararg flags: Int): Intent? {
        if (context == null) return null
        return createIntent(context, route, extras, flags.toTypedArray())
    }

    @JvmStatic
    fun createIntent(context: Context, route: String, extras: Bundle?, flags: Array<Int>?): Intent {
        val activity = activities[route]
        val intent = if (activity != null) {
            Intent(context, activity)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(route)).setPackage(context.packageName)
        }
        extras?.let { intent.putExtras(it) }
        flags?.forEach { intent.addFlags(it) }
        // Started from a context that is not an activity, the screen needs a task of its own.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    @JvmStatic
    @JvmOverloads
    fun startActivity(context: Context?, route: String, extras: Bundle? = null) {
        navigate(context, route, extras, null)
    }

    /** Starts the route's activity through the launcher, so that its result comes back. */
    @JvmStatic
    fun startActivityForResult(
        launcher: ActivityResultLauncher<Intent>,
        context: Context,
        route: String,
        extras: Bundle? = null,
    ) {
        launcher.launch(createIntent(context, route, extras, null))
    }

    @JvmStatic
    @JvmOverloads
    fun navigate(context: Context?, route: String, extras: Bundle? = null, flags: Array<Int>? = null) {
        if (context == null) return
        context.startActivity(createIntent(context, route, extras, flags))
    }
}
