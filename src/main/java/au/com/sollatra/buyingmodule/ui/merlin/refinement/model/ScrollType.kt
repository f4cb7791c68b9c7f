package au.com.sollatra.buyingmodule.ui.merlin.refinement.model

/**
 * How a refinement select list scrolls: with the fast-scroll letter index (Fast), not at all (a
 * screen whose metadata says "DisableScrollView"), or as a plain list (Standard).
 */
enum class ScrollType { Fast, Disabled, Standard }
