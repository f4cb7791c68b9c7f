/*
 * Binds the select-car screen and drives three visibilities from outside state. The recycler view
 * follows the section's items, and the loader and error view follow two ObservableBoolean flags.
 * One shared callback listens to whichever flags are set and re-runs showFlags, which recomputes
 * both views on each change. Views are looked up once, when the private constructor runs from
 * inflate.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import au.com.sollatra.R
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewComponent
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView
import au.com.sollatra.myaccountmodule.ui.odometer.selectcar.model.section.VehiclesSectionViewData

/**
 * Binding of res/layout/fragment_select_car.xml (pick the car whose odometer to update: toolbar,
 * the cars grid, loader and error view): the loading and error flags show the loader and the error
 * view, a section with no cars hides the grid.
 */
class SelectCarBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val container: LinearLayout = rootView
    val toolbar: Toolbar = rootView.findViewById(R.id.toolbar)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.selectCarRecyclerView)
    val loader: DotLoadingIndicatorView = rootView.findViewById(R.id.selectCarLoader)
    val error: APIErrorViewComponent = rootView.findViewById(R.id.selectCarError)

    var section: VehiclesSectionViewData? = null
        set(value) {
            field = value
            // isNullOrEmpty covers a null section as well as null or empty items: any of these
            // hides the grid, while a list of two cars shows it.
            recyclerView.visibility = if (value?.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

    /**
     * Kept so the setters can detach the callback from a flag before replacing it.
     */
    private var loading: ObservableBoolean? = null
    private var isError: ObservableBoolean? = null

    /**
     * A change to either flag lands here, and both views are re-evaluated, not just the one whose
     * flag changed.
     */
    private val flagsCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = showFlags()
    }

    override fun getRoot(): View = rootView

    fun setLoading(loading: ObservableBoolean?) {
        // Detaching first stops a replaced flag from still toggling the loader after a new one is
        // set.
        this.loading?.removeOnPropertyChangedCallback(flagsCallback)
        this.loading = loading
        loading?.addOnPropertyChangedCallback(flagsCallback)
        showFlags()
    }

    fun setError(error: ObservableBoolean?) {
        isError?.removeOnPropertyChangedCallback(flagsCallback)
        isError = error
        error?.addOnPropertyChangedCallback(flagsCallback)
        showFlags()
    }

    private fun showFlags() {
        // A null or false flag hides the view; only an attached flag holding true shows it.
        loader.visibility = if (loading?.get() == true) View.VISIBLE else View.GONE
        error.visibility = if (isError?.get() == true) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SelectCarBinding {
            val root = inflater.inflate(R.layout.fragment_select_car, parent, false)
            if (attachToParent) parent?.addView(root)
            return SelectCarBinding(root as LinearLayout)
        }
    }
}
