/*
 * Stores the given owner in the view's tags under e0_2.a.
 */
@file:JvmName("f0_2")

package androidx.activity

import android.view.View

fun View.a(fullyDrawnReporterOwner: FullyDrawnReporterOwner) {
	setTag(e0_2.a, fullyDrawnReporterOwner)
}
