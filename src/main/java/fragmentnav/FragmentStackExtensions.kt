package fragmentnav

import androidx.fragment.app.FragmentActivity
import au.com.sollatra.basemodule.BaseFragment

/**
 * Takes [currentFragment] off the activity's screens; with [withFinish] it leaves with the closing
 * animation.
 */
fun FragmentActivity.removeFragmentFromStack(currentFragment: BaseFragment, withFinish: Boolean) {
    if (supportFragmentManager.isStateSaved) return
    val transaction = supportFragmentManager.beginTransaction()
    if (withFinish) transaction.setCustomAnimations(0, android.R.anim.fade_out)
    transaction.remove(currentFragment).commit()
}
