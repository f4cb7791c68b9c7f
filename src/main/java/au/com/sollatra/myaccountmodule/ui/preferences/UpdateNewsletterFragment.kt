package au.com.sollatra.myaccountmodule.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.anim.Injector
import app.ui.anim.R
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.event.EventObserver
import au.com.sollatra.basemodule.helper.ActivityHelper
import au.com.sollatra.basemodule.util.resource.Resource2
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.basemodule.widget.ListDividerDecoration
import au.com.sollatra.myaccountmodule.ui.preferences.adapter.NewsletterToggleAdapter
import au.com.sollatra.myaccountmodule.ui.preferences.event.PreferenceEvent
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsletterSection
import au.com.sollatra.myaccountmodule.ui.preferences.model.NotificationItem
import au.com.sollatra.myaccountmodule.ui.preferences.viewmodel.PreferencesViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.viewmodel.UpdatePreferencesViewModel
import app.ui.anim.databinding.ToggleListBinding
import javax.inject.Inject

/**
 * Shows one newsletter section as a toggle list. Each toggle sends an update through the
 * fragment-scoped view model, and the result is reported to the activity-scoped
 * PreferencesViewModel.
 */
class UpdateNewsletterFragment : BaseFragment(), NewsletterToggleAdapter.NewsletterToggleListener {

    private var viewCache: HashMap<Any, Any>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var updatePreferencesViewModel: UpdatePreferencesViewModel

    lateinit var preferencesViewModel: PreferencesViewModel

    override fun getScreenName(): String = "PreferencesFragment"

    lateinit var binding: ToggleListBinding

    private var newsletter: NewsletterSection? = null

    private var adapter: NewsletterToggleAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before initUpdatePreferencesViewModel, which reads the lateinit
        // viewModelFactory.
        Injector.get(this).inject(this)
        setHasOptionsMenu(true)
        initUpdatePreferencesViewModel()
        arguments?.let {
            // A missing or wrongly typed argument leaves newsletter null, and the screen then
            // shows no header or list.
            newsletter = it.getSerializable("NEWSLETTER") as? NewsletterSection
        }
    }

    override fun hasToolbar(): Boolean = true

    override fun getLayoutResId(): Int = R.layout.fragment_preference_toggle_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ToggleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(updatePreferencesViewModel)
        // Scoped to the activity so the updated flag set in showResultMessage reaches other
        // screens sharing it. activity!! throws if the fragment is not attached.
        preferencesViewModel = ViewModelProvider(activity!!, viewModelFactory)
                .get(PreferencesViewModel::class.java)

        newsletter?.let { showNewsletter(it) }
        observeViewModel()
    }

    private fun initUpdatePreferencesViewModel() {
        updatePreferencesViewModel = ViewModelProvider(this, viewModelFactory)
                .get(UpdatePreferencesViewModel::class.java)
    }

    private fun showNewsletter(section: NewsletterSection?) {
        section?.let {
            binding.headerText.text = it.title
            // A section whose newsletter list is null keeps its title but gets no adapter.
            it.newsletters?.let { newsletterList ->
                context?.let { binding.recyclerViewToggle.addItemDecoration(ListDividerDecoration(it)) }
                adapter = NewsletterToggleAdapter().apply {
                    setItems(newsletterList.toMutableList())
                    setListener(this@UpdateNewsletterFragment)
                }

                binding.recyclerViewToggle.adapter = adapter
            }
        }
    }

    /**
     * A null or empty message falls back to the "preference updated" text. Either way loading is
     * cleared and the shared view model is told preferences changed, so the EmptyState path also
     * sets the updated flag.
     */
    private fun showResultMessage(message: String? = null) {
        if (message.isNullOrEmpty()) {
            activity?.let { ActivityHelper.showToast(it, getString(R.string.preference_updated), 0) }
        } else {
            activity?.let { ActivityHelper.showToast(it, message, 0) }
        }
        updatePreferencesViewModel.loading.set(false)
        preferencesViewModel.setPreferencesUpdated(true)
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, so a
        // recreated view does not subscribe twice. States other than Success and EmptyState are
        // ignored.
        updatePreferencesViewModel.newsletterUpdateResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource2.Success -> showResultMessage()
                is Resource2.EmptyState -> showResultMessage(getString(R.string.default_error_message))
            }
        })

        updatePreferencesViewModel.toggleEvent.observe(viewLifecycleOwner, EventObserver<PreferenceEvent> {
            if (it is PreferenceEvent.NewsletterToggled) {
                updatePreferencesViewModel.newsletterTracking.apply {
                    section = it.section
                    // The tracking label is the name of the toggled newsletter's first preference,
                    // or empty when it has none.
                    label = it.newsletter?.preferences?.firstOrNull()?.name.orEmpty()
                    value = it.value
                }.also { _ ->
                    updatePreferencesViewModel.trackNewsletterToggle(
                            newsletter = it.newsletter,
                            categoryName = it.category?.name.orEmpty()
                    )
                }
            }
        })
    }

    override fun onToggleChanged(item: NotificationItem?, position: Int, isChecked: Boolean) {
        // The key comes from the toggled item, while the category comes from the section received
        // in arguments.
        updatePreferencesViewModel.updateNewsletter(
                item?.key,
                newsletter?.category,
                item,
                isChecked
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
