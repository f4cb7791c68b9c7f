package au.com.sollatra.buyingmodule.ui.stock.refine.uichild

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import au.com.sollatra.basemodule.extensions.emptyString
import au.com.sollatra.buyingmodule.ui.base.UpdatePredicateTypeFragment

/**
 * Replaces into the container given by this view's own id, so the view must have one.
 */
class StockListingChildViewFrameLayout(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs) {

    private var updatePredicateFragment : UpdatePredicateTypeFragment? = null

    fun showRefinementFragment(
            childFragmentManager: FragmentManager,
            updatePredicateTypeFragment: UpdatePredicateTypeFragment
    ) {
        //if there is no 'BuyRefinementStack' fragment yet, add the given fragment with this tag and
        //assign updatePredicateFragment with its reference
        if (childFragmentManager.findFragmentByTag(BUY_REFINEMENT_STACK_TAG) == null) {
            // Kept so that updatePredicate can reach the fragment without another lookup.
            updatePredicateFragment = updatePredicateTypeFragment
            childFragmentManager
                    .beginTransaction()
                    .replace(id, updatePredicateTypeFragment, BUY_REFINEMENT_STACK_TAG)
                    .commit()
        } else {
            //a fragment with the 'BuyRefinementStack' tag already exists: reuse it and commit it again
            //into this container, falling back to the given fragment if the lookup returns null

            updatePredicateFragment = childFragmentManager
                    .findFragmentByTag(BUY_REFINEMENT_STACK_TAG) as UpdatePredicateTypeFragment? //TODO: Remove this cast
            if (updatePredicateFragment == null) {
                updatePredicateFragment = updatePredicateTypeFragment
            }
            childFragmentManager
                    .beginTransaction()
                    .replace(id, updatePredicateFragment!!, BUY_REFINEMENT_STACK_TAG)
                    .commit()
        }
    }

    /**
     * A null predicate is passed on as empty; nothing happens before a fragment has been shown.
     */
    fun updatePredicate(predicate: String?) {
        updatePredicateFragment?.updatePredicate(predicate ?: String.emptyString())
    }

    val childFragment: Fragment?
        get() = updatePredicateFragment

    companion object {
        /**
         * Lookup key for reuse: changing it stops the existing fragment from being found.
         */
        const val BUY_REFINEMENT_STACK_TAG = "BuyRefinementStack"
    }
}
