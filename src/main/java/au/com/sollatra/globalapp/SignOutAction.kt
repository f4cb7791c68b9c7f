/*
 * Invokable action that signs the activity out by delegating to signOutState.
 */
package au.com.sollatra.globalapp

internal class SignOutAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.signOutState()
    }
}
