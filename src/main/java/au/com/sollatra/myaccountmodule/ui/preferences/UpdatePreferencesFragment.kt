/*
 * Shows the notification channels of one preference group as a toggle list and sends each toggle
 * change to the server. Items come from a serialized ItemsViewData argument read in onCreate,
 * unless the "bypassMainScreen" flag is set, in which case onViewCreated parses a JSON route
 * payload with Gson and maps it, replacing the argument data. The fragment is the adapter's action
 * listener: onChannelChecked passes a toggle to UpdatePreferencesViewModel, and the toggleAction
 * observer turns NotificationEvent.Toggled events into an updateNotifications call. The result
 * LiveData then drives a loading state, a success toast with a reload of the activity-scoped
 * PreferencesViewModel, or an error view whose retry re-renders the items.
 */
package au.com.sollatra.myaccountmodule.ui.preferences

import app.preferences.adapters.ChannelsAdapter
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ChannelsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.model.ItemsViewData
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.PreferencesViewModel
import au.com.sollatra.myaccountmodule.ui.preferences.viewModel.UpdatePreferencesViewModel
import com.sollatra.torq_android_shared.utils.applyTopInsetPadding
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import databinding.UpdatePreferencesBinding
import app.ui.common.SpacingItemDecoration
import errorview.ApiErrorClickListener
import au.com.sollatra.basemodule.event.EventObserver
import extensions.applyAppBarDefaults
import app.extensions.setupToolbarWithTitle
import app.extensions.showToast
import javax.inject.Inject
import mappers.ItemsDataViewMapper
import app.navigation3.Route2 as Route
import notificationevents.NotificationEvent
import dialog.ChannelGroup
import au.com.sollatra.R
import resource.Resource

@AndroidEntryPoint
class UpdatePreferencesFragment : Hilt_UpdatePreferencesFragment(), ChannelsAdapter.ChannelActionListener {
  override fun layoutId() = R.layout.fragment_update_preferences
  override fun isFullScreen() = true

  val updatePreferencesViewModel: UpdatePreferencesViewModel by viewModels()
  val preferencesViewModel: PreferencesViewModel by activityViewModels()

  @Inject
  lateinit var itemsDataViewMapper: ItemsDataViewMapper

  private var itemsData: ItemsViewData? = null
  private var adapter: ChannelsAdapter? = null
  lateinit var binding: UpdatePreferencesBinding

  override fun tagName(): String = "PreferencesFragment"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setHasOptionsMenu(true)
    // The safe cast yields null when the argument is missing or of another type, and renderItems
    // then draws nothing.
    itemsData = arguments?.getSerializable("PREFERENCES_LIST") as? ItemsViewData
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = UpdatePreferencesBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = updatePreferencesViewModel
    binding.appbarLayout.applyAppBarDefaults()
    binding.appbarLayout.applyTopInsetPadding()

    activity?.let {
      binding.preferencesToggleListToolbar.setupToolbarWithTitle(
        it,
        getString(R.string.preferences_toolbar_title)
      )
    }

    arguments?.let { bundle ->

      try {
        // The payload is read from the route object, not from the bundle, and is used only when
        // bypassMainScreen is true.
        val preferencesData: String = Route.PreferencesWithData.preferencesData
        val bypassMainScreen = bundle.getBoolean("bypassMainScreen", false)
        // Opened directly: build the items from the route's JSON payload
        if (bypassMainScreen) {
          val channels = Gson().fromJson(preferencesData, ChannelGroup::class.java)
          itemsData = itemsDataViewMapper.executeMapping(channels)
          itemsData?.toolbarTitle?.let {
            binding.preferencesToggleListToolbar.title = it
          }
        }
      } catch (ex: Exception) {
        // A parse or mapping failure is only logged, so itemsData keeps whatever onCreate read.
        Log.e("PreferencesFragment", ex.message.toString())
      }
    }

    // Rendering happens after the optional route override, so route data takes precedence over the
    // argument data.
    renderItems(itemsData)
    observeViewModels()
  }

  override fun onBackPressFragment() {
    super.onBackPressFragment()
  }

  /**
   * Null data or a null channel list leaves the list unchanged, while the title is still set
   * whenever the data is present.
   */
  private fun renderItems(itemToggleData: ItemsViewData?) {
    itemToggleData?.let {
      binding.titleText.text = it.title
      it.channels?.let { channels ->
        if (binding.channelsRecyclerView.itemDecorationCount == 0) context?.let { context ->
          binding.channelsRecyclerView.addItemDecoration(SpacingItemDecoration(context, 0, ITEM_SPACING, 0))
        }

        // A new adapter is built from itemsData on every call, so re-rendering shows the channel
        // states held in itemsData.
        adapter = ChannelsAdapter().apply {
          setItems(channels.toMutableList())
          actionListener = this@UpdatePreferencesFragment
        }

        binding.channelsRecyclerView.adapter = adapter
      }
    }
  }

  private fun showToastAndReset() {
    activity?.showToast(getString(R.string.preferences_updated_message), Toast.LENGTH_SHORT)
    // Reloads the shared preferences data so that screens using the activity-scoped view model see
    // the change.
    preferencesViewModel.loadPreferencesData(true)
  }

  override fun showErrorView(message: String?) {
    // NA
  }

  private fun observeViewModels() {
    updatePreferencesViewModel.notificationsResult.observe(viewLifecycleOwner) { state ->
      when (state) {
        is Resource.Loading -> {
          updatePreferencesViewModel.setShowLoading()
        }

        is Resource.Success -> {
          showToastAndReset()
        }

        is Resource.Error -> {
          showApiError(state.error)
        }

        else -> {}
      }
    }
    updatePreferencesViewModel.toggleAction.observe(viewLifecycleOwner, EventObserver { event ->
      if (event is NotificationEvent.Toggled) {
        // The view model's notificationsData object is changed in place before updateNotifications
        // runs; a null channel id or a null URL becomes an empty string.
        val notificationsData = updatePreferencesViewModel.notificationsData
        notificationsData.header = event.header
        notificationsData.channelId = event.channel?.id.orEmpty()
        notificationsData.enabled = event.isChecked
        updatePreferencesViewModel.updateNotifications(
          item = event.channel,
          url = event.toggleAction?.url.orEmpty(),
        )
      }
    })
  }

  override fun onChannelChecked(item: ChannelsViewData?, position: Int, isChecked: Boolean) {
    // Type and toggle action come from the whole group, not from the channel, so both are null
    // when itemsData is null.
    updatePreferencesViewModel.setNotificationToggle(
      itemsData?.type,
      itemsData?.toggleAction,
      item,
      isChecked
    )
  }


  override fun showApiError(apiErrorViewData: APIErrorViewData?) {
    // A null error is treated as a recovery: the list is redrawn and the state is reset to
    // success, with no error view shown.
    if (apiErrorViewData == null) {
      renderItems(itemsData)
      updatePreferencesViewModel.setSuccessState()
      return
    }
    apiErrorViewData.isRetryVisible = true
    val errorView = binding.errorView
    errorView.setData(apiErrorViewData)
    errorView.setErrorClickHandler(object : ApiErrorClickListener {
      // Retry redraws the list and resets the state; it does not resend the failed update.
      override fun onRetryClick(view: View, error: APIErrorViewData) {
        renderItems(itemsData)
        updatePreferencesViewModel.setSuccessState()
      }
    })
  }

  companion object {
    private const val ITEM_SPACING = 16
  }
}
