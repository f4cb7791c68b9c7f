/*
 * Exposes the notification screen, activity, presenter and a token update, with a companion slot
 * that holds one presenter shared by implementations.
 */
package app.notifications

import android.app.Activity
import androidx.fragment.app.Fragment
import presentation.NotificationPresenter

interface NotificationFeature {
    val notificationFragment: Fragment
    val notificationActivity: Activity
    val notificationPresenter: NotificationPresenter

    fun updateToken(token: String)

    companion object {
        var presenter: NotificationPresenter? = null
    }
}
