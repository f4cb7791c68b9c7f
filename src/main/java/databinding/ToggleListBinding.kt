/*
 * Binds the newsletter toggle list and drives its progress bar from the view model's isLoading
 * observable. setViewModel moves one callback from the old model's isLoading to the new one and
 * refreshes immediately. After that, each change to isLoading reruns showLoading. The header and
 * the list are only looked up here.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel

/**
 * Binding of res/layout/fragment_preference_toggle_list.xml (the newsletters screen: header and the
 * newsletter switches, with a loader); the view model's isLoading shows the loader.
 */
class ToggleListBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val headerText: TextView = rootView.findViewById(R.id.headerText)
    val recyclerViewToggle: RecyclerView = rootView.findViewById(R.id.recyclerViewToggle)
    /**
     * Its ID toggleListProgress differs from the property name. A missing view fails at
     * construction, through Kotlin's null check on the non-null property.
     */
    val progress: ProgressBar = rootView.findViewById(R.id.toggleListProgress)

    private var viewModel: UpdatePreferencesViewModel? = null

    private val loadingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showLoading()
    }

    override fun getRoot(): View = rootView

    fun setViewModel(viewModel: UpdatePreferencesViewModel?) {
        // Detaching from the previous model first stops a replaced model's loading state from
        // toggling this screen. Passing null detaches and leaves no callback registered.
        this.viewModel?.isLoading?.removeOnPropertyChangedCallback(loadingCallback)
        this.viewModel = viewModel
        viewModel?.isLoading?.addOnPropertyChangedCallback(loadingCallback)
        // Refreshing now matters because the callback fires only on later changes. A model that is
        // already loading shows the loader straight away.
        showLoading()
    }

    private fun showLoading() {
        // The loader shows only when isLoading holds true. A null model, a null isLoading, or a
        // null or false value all hide it; for example, setViewModel(null) hides it.
        progress.visibility = if (viewModel?.isLoading?.get() == true) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToggleListBinding {
            val root = inflater.inflate(R.layout.fragment_preference_toggle_list, parent, false)
            // A null parent skips the add. The cast requires a LinearLayout root.
            if (attachToParent) parent?.addView(root)
            return ToggleListBinding(root as LinearLayout)
        }
    }
}
