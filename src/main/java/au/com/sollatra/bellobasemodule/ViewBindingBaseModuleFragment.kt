/*
 * Base fragment that builds its view from a ViewBinding supplied by subclasses instead of a layout
 * id. onCreateView routes inflation through setupViewInflation, which stores the binding and
 * returns its root.
 */
package au.com.sollatra.bellobasemodule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import au.com.sollatra.belloretailbasemodule.common.fragment.BaseRetailFragment

abstract class ViewBindingBaseModuleFragment<T: ViewBinding> : BaseRetailFragment() {
    private lateinit var _binding: T
    /**
     * Null before onCreateView has run or while the fragment is not added, so callers must
     * null-check it.
     */
    val binding: T?
        get() = if (!this::_binding.isInitialized || isAdded.not()) {
            null
        } else {
            _binding
        }

    final override fun layoutId(): Int = -1

    abstract fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): T

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = setupViewInflation(savedInstanceState) {
        _binding = setupViewBinding(inflater, container)
        return@setupViewInflation _binding.root
    }
}
