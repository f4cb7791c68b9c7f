/*
 * Returns the simple Java class name of the fragment's runtime class.
 */
package app.extensions

import androidx.fragment.app.Fragment

fun Fragment.getSimpleClassName(): String = this::class.java.simpleName
