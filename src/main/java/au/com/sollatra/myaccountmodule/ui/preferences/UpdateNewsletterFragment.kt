/*
 * Shows one newsletter section, passed in the fragment arguments, as a list of toggles and sends
 * each toggle to a view model that updates it. onCreate reads the section and creates the
 * fragment-scoped UpdatePreferencesViewModel. onViewCreated binds that view model, gets the
 * activity-scoped PreferencesViewModel, fills the list and starts observing. A checked item goes
 * through onItemChecked into setNewsletterToggle. A NewsletterToggled event on toggleAction then
 * fills newsletterData and calls updateNewsletter. The newsletterResult shows a toast, clears
 * loading and asks the shared view model to reload preferences.
 */
package au.com.sollatra.myaccountmodule.ui.preferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import au.com.sollatra.R
import au.com.sollatra.basemodule.event.EventObserver
import app.extensions.showToast
import resource.Resource as Resource2
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import app.ui.common.SpacingItemDecoration
import app.preferences.adapters.ItemsAdapter
import notificationevents.NotificationEvent
import au.com.sollatra.myaccountmodule.ui.preferences.model.NewsLettersViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel
import databinding.ToggleListBinding
import javax.inject.Inject

class UpdateNewsletterFragment : Hilt_UpdateNewsletterFragment(), ItemsAdapter.ItemActionListener {

    private var viewCache: HashMap<Any, Any>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var updatePreferencesViewModel: UpdatePreferencesViewModel

    /**
     * Set only in onViewCreated, so showResultMessage must not run before the view exists or this
     * lateinit access throws.
     */
    lateinit var preferencesViewModel: PreferencesViewModel

    override fun getScreenName(): String = "PreferencesFragment"

    lateinit var binding: ToggleListBinding

    /**
     * Stays null when the argument is missing or of another type; then no list is shown and
     * onItemChecked passes a null toggle action.
     */
    private var newsletter: NewsLettersViewData? = null

    private var adapter: ItemsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The view model is created here in onCreate, before onViewCreated binds it to the layout.
        initUpdatePreferencesViewModel()
        arguments?.let {
            // The safe cast gives null instead of throwing when the value is not a
            // NewsLettersViewData.
            newsletter = it.getSerializable("NEWSLETTER") as? NewsLettersViewData
        }
    }

    fun hasToolbar(): Boolean = true

    override fun getLayoutId(): Int = R.layout.fragment_preference_toggle_list

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ToggleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(updatePreferencesViewModel)
        // Using the activity as owner shares this instance with other fragments of the same
        // activity; the double-bang throws if the fragment is detached.
        preferencesViewModel = ViewModelProvider(activity!!, viewModelFactory)
                .get(PreferencesViewModel::class.java)

        // Must come after onCreateView, because showNewsletter writes into the inflated binding.
        newsletter?.let { showNewsletter(it) }
        observeViewModel()
    }

    private fun initUpdatePreferencesViewModel() {
        updatePreferencesViewModel = ViewModelProvider(this, viewModelFactory)
                .get(UpdatePreferencesViewModel::class.java)
    }

    private fun showNewsletter(section: NewsLettersViewData?) {
        section?.let {
            binding.headerText.text = it.title
            it.newsletters?.let { newsletterList ->
                context?.let { binding.recyclerViewToggle.addItemDecoration(SpacingItemDecoration(it, 0, 0, 1)) }
                adapter = ItemsAdapter().apply {
                    // The copy keeps adapter changes from touching the section's own list.
                    setItems(newsletterList.toMutableList())
                    actionListener = this@UpdateNewsletterFragment
                }

                binding.recyclerViewToggle.adapter = adapter
            }
        }
    }

    private fun showResultMessage(message: String? = null) {
        // Success passes no message and gets the generic updated text, while Empty passes the
        // default error text.
        if (message.isNullOrEmpty()) {
            activity?.showToast(getString(R.string.preference_updated), Toast.LENGTH_SHORT)
        } else {
            activity?.showToast(message, Toast.LENGTH_SHORT)
        }
        updatePreferencesViewModel.isLoading.set(false)
        // Both result paths end here, so the shared preferences are reloaded after either one.
        preferencesViewModel.loadPreferencesData(true)
    }

    private fun observeViewModel() {
        updatePreferencesViewModel.newsletterResult.observe(viewLifecycleOwner, Observer {
            when (it) {
                is Resource2.Success -> showResultMessage()
                is Resource2.Empty -> showResultMessage(getString(R.string.default_error_message))
                else -> {}
            }
        })

        updatePreferencesViewModel.toggleAction.observe(viewLifecycleOwner, EventObserver {
            if (it is NotificationEvent.NewsletterToggled) {
                updatePreferencesViewModel.newsletterData.apply {
                    // A missing type becomes an empty id; newsletterData is filled before
                    // updateNewsletter runs so the update sees the new id and flag.
                    newsletterId = it.newsletterType.orEmpty()
                    enabled = it.isChecked
                }.also { _ ->
                    updatePreferencesViewModel.updateNewsletter(
                            itemsNewsletter = it.newsletter,
                            url = it.toggleAction?.url
                    )
                }
            }
        })
    }

    override fun onItemChecked(item: ItemsViewData?, position: Int, isChecked: Boolean) {
        // The type comes from the toggled item, while the toggle url comes from the section received
        // in arguments.
        updatePreferencesViewModel.setNewsletterToggle(
                item?.type,
                newsletter?.toggleAction,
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
