package au.com.sollatra.sellmodule.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.R

/**
 * Base of the legacy sell module's pages (the vertical select page): the page's layout
 * (getLayoutResId) is inflated through data binding, so the page reads its binding from its view;
 * a page that uses the host's toolbar (usesToolbar) sets it up in configureToolbar once its view
 * is created. loadingView (the layout's sellLoadingView) shows while the page loads (showLoading).
 */
abstract class SellBaseModuleFragment : Fragment() {

    /** The view model factory the page's injector hands it. */
    lateinit var viewModelFactory: ViewModelFactory

    /** The loading indicator over the page's content; null before the view is created. */
    var loadingView: LoadingView? = null
        private set

    abstract fun getLayoutResId(): Int

    abstract fun getViewModel(): BaseViewModel

    open fun usesToolbar(): Boolean = false

    open fun getToolbar(): Toolbar? = null

    open fun configureToolbar() = Unit

    open fun getScreenName(): String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutResId(), container, false)
        binding.lifecycleOwner = this
        loadingView = binding.root.findViewById(R.id.sellLoadingView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (usesToolbar()) configureToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadingView = null
    }

    fun showLoading() {
        loadingView?.setLoading(true)
    }
}
