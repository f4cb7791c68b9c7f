/*
 * Declares callbacks for when the app moves to the background or foreground.
 */
package au.com.sollatra.basemodule

interface AppLifecycleListener {
    fun onAppBackgrounded()
    fun onAppForegrounded()
}
