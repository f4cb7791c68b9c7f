package sectionbase

import android.content.Context
import android.view.View
import au.com.sollatra.basemodule.util.dpToPxInt

/** A section's side padding (16dp), by which the section views space their content. */
val View.sectionPadding: Int
    get() = SECTION_PADDING_DP.dpToPxInt()

/** The side padding of a carousel's pages on a phone: the section's side padding. */
fun View.sidePadding(context: Context): Int? = SECTION_PADDING_DP.dpToPxInt()

private const val SECTION_PADDING_DP = 16
