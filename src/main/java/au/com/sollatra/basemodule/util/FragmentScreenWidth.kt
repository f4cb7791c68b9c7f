package au.com.sollatra.basemodule.util

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * The width in dp of the window the fragment is shown in: it follows rotation and split screen,
 * so list screens lay their columns out for the space they really have.
 */
fun Fragment.getFragmentScreenWidthDp(): Float = resources.configuration.screenWidthDp.toFloat()

/** [getFragmentScreenWidthDp] of [fragment], for the callers that pass the fragment. */
@JvmName("fragmentScreenWidthDp")
fun getFragmentScreenWidthDp(fragment: Fragment): Float = fragment.getFragmentScreenWidthDp()

/** True when the window is in the expanded width class (840 dp or wider: large tablets, unfolded). */
fun Context.isExpandedScreen(): Boolean = resources.configuration.screenWidthDp >= 840
