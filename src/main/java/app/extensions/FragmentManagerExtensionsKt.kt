/*
 * The inner call resolves to FragmentManager's own member function, because members win over
 * extensions with the same signature. The extension only forwards and never recurses.
 */
package app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.findFragmentByTag(tagFragment: String): Fragment? {
    return this.findFragmentByTag(tagFragment)
}
