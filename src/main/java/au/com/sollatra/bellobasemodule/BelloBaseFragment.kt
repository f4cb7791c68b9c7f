package au.com.sollatra.bellobasemodule

import androidx.fragment.app.Fragment

/**
 * The base of the bello screens that draw their own content (the Merlin inbox screens): a fragment
 * with the tag it is tracked and stacked under.
 */
abstract class BelloBaseFragment : Fragment() {

    /** The tag the fragment is tracked and stacked under. */
    abstract fun tagName(): String
}
