/*
 * Shows one centred button whose title comes from the sign-out data; a tap sends the link's action
 * to the page's handler.
 */
package sectionviews

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import au.com.sollatra.myaccountmodule.ui.myaccount.MyAccountFragment
import au.com.sollatra.myaccountmodule.ui.myaccount.model.signout.SignOutSectionViewData

/** The my-account page's sign-out button; a tap runs its action through the page's click handler. */
class SignOutSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val button = Button(context)
    private var data: SignOutSectionViewData? = null
    private var clickHandler: MyAccountFragment.AccountItemsClickHandler? = null

    init {
        gravity = Gravity.CENTER_HORIZONTAL
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(button)
        // Reads the data and the handler when tapped, so setData and setActionClick may come in
        // either order. With no handler set, a tap does nothing; with no data, the handler
        // receives null.
        button.setOnClickListener { clickHandler?.onActionClick(data?.linkText?.getActionViewData()) }
    }

    fun setData(data: SignOutSectionViewData) {
        this.data = data
        button.text = data.linkText?.title
    }

    fun setActionClick(handler: MyAccountFragment.AccountItemsClickHandler) {
        clickHandler = handler
    }
}
