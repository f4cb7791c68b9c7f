package au.com.sollatra.buyingmodule.ui.stock.detail.galleryphoto

import android.app.Activity
import android.content.Context
import au.com.sollatra.R
import au.com.sollatra.basemodule.featuretoggle.FeatureToggleManager
import session.SessionProvider

/** The theme colours of the gallery's toolbar title and tabs (attributes, read with getThemeColor). */
object ColorRes {
    val toolbarTitle = R.attr.tqTextPrimary
    val tabTextSelected = R.attr.tqBrand
    val tabTextUnselected = R.attr.tqTextSecondary
    val tabTextDisabled = R.attr.tqTextDisabled
}

/** The lock icon of a locked gallery tab, selected or not. */
object DrawableResources {
    val lockSelected = R.drawable.gallery_lock_selected
    val lockUnselected = R.drawable.gallery_lock_unselected
}

/** The slide the sign-in screen opens with over the gallery. */
object ActivityTransitions {
    val enterTransition = R.anim.base_slide_in_right
    val exitTransition = R.anim.base_slide_out_left
}

/** What the gallery takes from the app's session: the build environment its feature toggles read, and the activity that hosts sign-in. */
class ModuleDependencies(
    val buildEnvironmentToggle: FeatureToggleManager.BuildEnvironmentToggle?,
    val signInActivity: Activity?
)

/** The session's dependencies; null before the app has registered its session. */
fun Context.moduleDependencies(): ModuleDependencies? =
    SessionProvider.getSession(this)?.let { ModuleDependencies(it.buildEnvironment, it.hostActivity) }
