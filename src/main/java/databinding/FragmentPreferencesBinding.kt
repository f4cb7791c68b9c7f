/*
 * Binds the preferences layout, looking up every child as a property initializer, in declaration
 * order, while the private constructor runs. inflate in the companion object is the only way to
 * create an instance. Two settable properties push data into the views. viewModel moves the single
 * loading callback from the old view model to the new one and refreshes the progress bar.
 * newsLetters copies its title into the newsletter row's text.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData
import au.com.sollatra.myaccountmodule.ui.preferences.viewComponent.UnsubscribeViewComponent
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel
import com.google.android.material.appbar.AppBarLayout

/**
 * Binding of res/layout/fragment_preferences.xml (the communication preferences page: app bar,
 * pull-to-refresh list of notification topics, the newsletters row, the unsubscribe block, error
 * view and loader); the view model's isLoading shows the loader, the newsletters' title labels
 * their row.
 */
class FragmentPreferencesBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val appbarLayout: AppBarLayout = rootView.findViewById(R.id.appbarLayout)
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
    val preferencesFragmentSwipeRefresh: SwipeRefreshLayout = rootView.findViewById(R.id.preferencesFragmentSwipeRefresh)
    val notificationRecyclerView: RecyclerView = rootView.findViewById(R.id.notificationRecyclerView)
    val newsLetterContainer: LinearLayout = rootView.findViewById(R.id.newsLetterContainer)
    val newsLetterTitle: TextView = rootView.findViewById(R.id.newsLetterTitle)
    val containerUnsubscribe: UnsubscribeViewComponent = rootView.findViewById(R.id.containerUnsubscribe)
    val includeErrorView: APIErrorViewComponent = rootView.findViewById(R.id.includeErrorView)
    val progress: ProgressBar = rootView.findViewById(R.id.preferencesProgress)

    /**
     * A single object is used, so the remove in the viewModel setter matches the one added before.
     * Any reported change re-reads the state.
     */
    private val loadingCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showLoading()
    }

    var viewModel: PreferencesViewModel? = null
        set(value) {
            // Detach from the previous view model first, or its isLoading changes would keep
            // toggling this progress bar. Setting the same view model again removes the callback
            // and re-adds it, which leaves one registration.
            field?.isLoading?.removeOnPropertyChangedCallback(loadingCallback)
            field = value
            value?.isLoading?.addOnPropertyChangedCallback(loadingCallback)
            showLoading()
        }

    var newsLetters: NewsLettersViewData? = null
        set(value) {
            field = value
            // A null value clears the title text instead of keeping the previous title.
            newsLetterTitle.text = value?.title
        }

    override fun getRoot(): View = rootView

    private fun showLoading() {
        // Only a definite true shows the bar; a null view model, a null isLoading or false all
        // give GONE.
        progress.visibility = if (viewModel?.isLoading?.get() == true) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPreferencesBinding {
            val root = inflater.inflate(R.layout.fragment_preferences, parent, false)
            // A null parent is skipped even when attaching is requested.
            if (attachToParent) parent?.addView(root)
            // The layout's root must be a LinearLayout, or the cast throws ClassCastException.
            return FragmentPreferencesBinding(root as LinearLayout)
        }
    }
}
