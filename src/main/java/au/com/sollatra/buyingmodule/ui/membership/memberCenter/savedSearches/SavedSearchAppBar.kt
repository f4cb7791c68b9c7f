package au.com.sollatra.buyingmodule.ui.membership.memberCenter.savedSearches

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.appbar.CollapsingToolbarLayout

/**
 * The saved-searches screen's collapsing app bar: the title from [titleRes] on the collapsing
 * toolbar and the toolbar, drawn in [colorRes] whether the bar is expanded or collapsed.
 */
internal fun Fragment.setupAppBarLayout(
    collapsingToolbar: CollapsingToolbarLayout,
    toolbar: Toolbar,
    @StringRes titleRes: Int,
    @ColorRes colorRes: Int
) {
    val title = getString(titleRes)
    val titleColor = ContextCompat.getColor(requireContext(), colorRes)
    collapsingToolbar.title = title
    collapsingToolbar.setExpandedTitleColor(titleColor)
    collapsingToolbar.setCollapsedTitleTextColor(titleColor)
    toolbar.title = title
    toolbar.setTitleTextColor(titleColor)
}
