/*
 * Binds the terms and conditions dialog and keeps its title and dismiss button in step with two
 * observable fields. Assigning buttonViewData or controlViewData moves one shared callback from
 * the old field to the new one and refreshes the views at once. Later changes to either field
 * rerun showFields. bind writes loaded terms into the title and text and hides the loader.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.MyAccountButtonViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.termsandconditions.TermsPageViewData

/**
 * Binding of res/layout/tnc_fragment.xml (the terms and conditions dialog: bar with title and close
 * button, the terms text, the dismiss button, loader and error view): the control title and the
 * dismiss button follow their observable fields, bind shows loaded terms.
 */
class TncFragmentBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val container: LinearLayout = rootView
    /**
     * The views are looked up as properties initialize. A missing ID fails at construction,
     * because Kotlin checks the platform-typed result before storing it in a non-null property.
     */
    val titleText: TextView = rootView.findViewById(R.id.tncTitle)
    val closeButton: ImageButton = rootView.findViewById(R.id.closeButton)
    val tncText: TextView = rootView.findViewById(R.id.tncText)
    val cancelButton: Button = rootView.findViewById(R.id.cancelButton)
    val tncProgress: ProgressBar = rootView.findViewById(R.id.tncProgress)
    val errorView: APIErrorViewComponent = rootView.findViewById(R.id.errorView)

    /**
     * One callback serves both fields. showFields re-reads both on any change, so it never needs
     * to know which field sent it.
     */
    private val fieldsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showFields()
    }

    var buttonViewData: ObservableField<MyAccountButtonViewData>? = null
        set(value) {
            // Removing the callback from the old field first stops a replaced field from updating
            // this binding later. Assigning null detaches and registers nothing.
            field?.removeOnPropertyChangedCallback(fieldsCallback)
            field = value
            value?.addOnPropertyChangedCallback(fieldsCallback)
            showFields()
        }

    var controlViewData: ObservableField<String>? = null
        set(value) {
            // Same handover as buttonViewData, using the same callback instance, so a change to
            // either field refreshes both views.
            field?.removeOnPropertyChangedCallback(fieldsCallback)
            field = value
            value?.addOnPropertyChangedCallback(fieldsCallback)
            showFields()
        }

    override fun getRoot(): View = rootView

    /** Shows loaded terms: their title and text, the loader hidden. */
    fun bind(terms: TermsPageViewData) {
        // showFields also writes titleText, so whichever runs last sets the title: bind, or a
        // later change to controlViewData.
        titleText.text = terms.title
        tncText.text = terms.text
        tncProgress.visibility = View.GONE
    }

    private fun showFields() {
        // The title changes only for a non-null control value. A null field or a null value leaves
        // whatever bind or an earlier value wrote.
        controlViewData?.get()?.let { titleText.text = it }
        // With no button data the text becomes null and the next step hides the button. For
        // example, data whose getTitle returns "Close" shows a visible button reading "Close".
        cancelButton.text = buttonViewData?.get()?.getTitle()
        cancelButton.visibility = if (buttonViewData?.get() == null) View.GONE else View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TncFragmentBinding {
            val root = inflater.inflate(R.layout.tnc_fragment, parent, false)
            // A null parent skips the add even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return TncFragmentBinding(root as LinearLayout)
        }
    }
}
