package designsystem

import au.com.sollatra.R

/** Colour resource of a refine group's expand arrow. */
object ArrowColorRes {
    val arrowTint = R.color.refinement_arrow_tint
}
