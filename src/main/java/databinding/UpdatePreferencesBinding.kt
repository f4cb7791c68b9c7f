/*
 * Holds one preference topic's views and ties the loader's visibility to a view model's isLoading
 * observable. Setting viewModel moves one shared callback from the old model to the new one and
 * refreshes the loader straight away. From then on, the progress bar follows each change of
 * isLoading until another model, or null, is set. The other views are only exposed for the screen
 * to fill.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel
import com.google.android.material.appbar.AppBarLayout

/**
 * Binding of res/layout/fragment_update_preferences.xml (one preference topic: app bar, title,
 * channel switches, error view and loader); the view model's isLoading shows the loader.
 */
class UpdatePreferencesBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val appbarLayout: AppBarLayout = rootView.findViewById(R.id.appbarLayout)
    val preferencesToggleListToolbar: Toolbar = rootView.findViewById(R.id.preferencesToggleListToolbar)
    val titleText: TextView = rootView.findViewById(R.id.titleText)
    val channelsRecyclerView: RecyclerView = rootView.findViewById(R.id.channelsRecyclerView)
    val errorView: APIErrorViewComponent = rootView.findViewById(R.id.errorView)
    val progress: ProgressBar = rootView.findViewById(R.id.updatePreferencesProgress)

    /**
     * One callback instance is kept so that the same object can be removed from the previous view
     * model; a fresh object on each set could never be unregistered.
     */
    private val loadingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showLoading()
    }

    var viewModel: UpdatePreferencesViewModel? = null
        set(value) {
            // The old model is unhooked before field is replaced, so a model that has been swapped
            // out can no longer toggle the loader.
            field?.isLoading?.removeOnPropertyChangedCallback(loadingCallback)
            field = value
            value?.isLoading?.addOnPropertyChangedCallback(loadingCallback)
            // Refreshes at once because the callback fires only on later changes; setting null
            // hides the loader.
            showLoading()
        }

    override fun getRoot(): View = rootView

    private fun showLoading() {
        // Only an isLoading that holds true shows the loader. A false or null value, a missing
        // observable or a missing model all give GONE.
        progress.visibility = if (viewModel?.isLoading?.get() == true) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): UpdatePreferencesBinding {
            val root = inflater.inflate(R.layout.fragment_update_preferences, parent, false)
            if (attachToParent) parent?.addView(root)
            return UpdatePreferencesBinding(root as LinearLayout)
        }
    }
}
