/*
 * Runs the update-odometer dialog for one car. The odometer comes from the arguments when the
 * caller holds it; otherwise the view model loads it by vehicle id. Whichever way it arrives,
 * render stores it in the view model, where save reads the text box's minimum. Save checks the
 * input, shows progress and sends the reading. A successful send calls the caller's handler to
 * reload and then closes the dialog. Both load and send errors appear on the input field.
 */
package au.com.sollatra.myaccountmodule.ui.odometer.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData
import au.com.sollatra.basemodule.viewcomponent.errorView.ErrorClickHandler
import au.com.sollatra.belloinboxmodule.util.setLoading
import au.com.sollatra.myaccountmodule.R
import au.com.sollatra.myaccountmodule.databinding.DialogFragmentAddOdoBinding
import au.com.sollatra.myaccountmodule.ui.odometer.add.model.OdometerViewData
import dagger.hilt.android.AndroidEntryPoint
import extensions.gone
import odometer.OdometerViewModel
import resource.Resource

/**
 * The update-odometer dialog of a garage car: shows the car's odometer text box (loaded when the
 * caller has none), takes the new reading and sends it. On success the caller's handler is asked to
 * reload (the garage or account page shows the new reading) and the dialog closes.
 */
@AndroidEntryPoint
class AddOdoDialogFragment : Hilt_AddOdoDialogFragment() {

    private val odometerViewModel: OdometerViewModel by viewModels()
    private var binding: DialogFragmentAddOdoBinding? = null
    /**
     * Set only by newInstance and not stored in the arguments, so it lives only on this instance.
     */
    private var clickHandler: ErrorClickHandler? = null

    override fun tagName(): String = TAG

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DialogFragmentAddOdoBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing vehicle id reads as an empty string.
        val vehicleId = arguments?.getString(VEHICLE_ID).orEmpty()
        // The id is set on the view model before any load or update is started.
        odometerViewModel.carId = vehicleId
        odometerViewModel.odometerLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> render(state.data)
                is Resource.Error -> showError(state.error?.message)
                else -> {}
            }
        }
        odometerViewModel.successLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Resource.Success -> {
                    // The handler gets this dialog's view and an empty error object. The dialog is
                    // dismissed only after the handler has run.
                    clickHandler?.onReload(view, APIErrorViewData())
                    dismiss()
                }
                is Resource.Error -> showError(state.error?.message)
                else -> {}
            }
        }
        // A caller-supplied odometer is shown at once and skips the load.
        val odometer = arguments?.getSerializable(ODOMETER) as? OdometerViewData
        if (odometer != null) render(odometer) else odometerViewModel.loadOdometer(vehicleId)
        // The odometer's own vehicle id wins over the argument, which is used only when there is
        // no odometer or its id is null.
        binding?.odometerSave?.setOnClickListener { save(odometer?.vehicleId ?: vehicleId) }
    }

    private fun render(odometer: OdometerViewData) {
        // Stored so that save can read the minimum, whether the odometer was passed in or loaded.
        odometerViewModel.odometer = odometer
        binding?.apply {
            odometerProgress.gone()
            odometerTitle.text = odometer.title
            odometerLabel.text = odometer.textBox?.label
            odometerValue.setText(odometer.textBox?.value)
        }
    }

    /** A reading below the text box's minimum is refused on the field; anything else is sent. */
    private fun save(vehicleId: String) {
        // Does nothing once the view is gone.
        val input = binding?.odometerValue ?: return
        val value = input.text?.toString().orEmpty()
        val minimum = odometerViewModel.odometer?.textBox?.minimum
        // With a minimum of 5000, "4999" is refused. "abc" counts as -1 and is also refused. With
        // no minimum, any non-empty text is sent.
        if (value.isEmpty() || (minimum != null && (value.toIntOrNull() ?: -1) < minimum)) {
            input.error = getString(R.string.one_or_more_fields_are_invalid)
            return
        }
        // The progress stays visible until showError hides it or a success closes the dialog.
        binding?.odometerProgress?.setLoading()
        odometerViewModel.updateOdometer(vehicleId, value)
    }

    private fun showError(message: String?) {
        binding?.odometerProgress?.gone()
        // An error without a message falls back to the generic invalid-fields text.
        binding?.odometerValue?.error = message ?: getString(R.string.one_or_more_fields_are_invalid)
    }

    companion object {
        private const val TAG = "AddOdoDialogFragment"
        private const val VEHICLE_ID = "vehicleId"
        private const val ODOMETER = "odometer"

        /** The dialog for a car whose odometer it loads itself. */
        fun newInstance(vehicleId: String?, listener: ErrorClickHandler): AddOdoDialogFragment =
            AddOdoDialogFragment().apply {
                // Only the id goes into the arguments, so the dialog loads the odometer itself.
                arguments = bundleOf(VEHICLE_ID to vehicleId)
                clickHandler = listener
            }

        /** The dialog for an odometer text box the caller already holds. */
        fun newInstance(data: OdometerViewData, clickHandler: ErrorClickHandler): AddOdoDialogFragment =
            AddOdoDialogFragment().apply {
                // The whole odometer travels in the arguments as a Serializable, and its vehicle
                // id is stored beside it.
                arguments = bundleOf(VEHICLE_ID to data.vehicleId, ODOMETER to data)
                this.clickHandler = clickHandler
            }
    }
}
