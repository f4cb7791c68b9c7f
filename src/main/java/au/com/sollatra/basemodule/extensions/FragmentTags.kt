package au.com.sollatra.basemodule.extensions

import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.BaseFragment

/** The tag a fragment is added under: a BaseFragment's tagName(), else the class's simple name. */
object FragmentTags {

    @JvmStatic
    fun tagFor(fragment: Fragment): String =
        (fragment as? BaseFragment)?.tagName() ?: fragment.javaClass.simpleName
}
