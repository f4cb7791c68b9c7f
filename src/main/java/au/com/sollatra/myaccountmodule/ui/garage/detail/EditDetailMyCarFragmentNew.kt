/*
 * Builds the edit form of one garage car in code, with no layout file: a toolbar, a scrolling
 * column of SectionViews and a save button. The vehicle id from the arguments drives a load
 * through the activity-scoped GarageVehicleViewModel. Each successful vehicle result rebuilds the
 * column from the car's "carInfo" items. The save button gathers every SectionView's values into
 * one map and sends it through updateVehicle. A successful update notifies the garage store and
 * goes back, while an error is shown through showApiError.
 */
package au.com.sollatra.myaccountmodule.ui.garage.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import app.extensions.showToast
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountmodule.R
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.EditDetailMyCarViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupItemViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.FormGroupSectionViewData
import au.com.sollatra.myaccountmodule.ui.garage.detail.model.GarageVehicleViewData
import extensions.setupToolBar
import form.view.DatePickerListener
import form.view.SectionView
import garage.GarageVehicleViewModel
import garagestore.GarageVehicleStore
import resource.Resource

/**
 * The edit page of a garage car (opened from the car page's edit button and the manage-cars
 * screen): the car's info fields ("carInfo" item of its page) as a form, and a save button that
 * sends the changed values with the car's id; a saved change tells the garage and closes the page.
 */
class EditDetailMyCarFragmentNew : BaseFragment() {

    /**
     * Scoped to the hosting activity, so it outlives this fragment's view and is shared with any
     * other fragment of that activity that asks for the same type.
     */
    private val carViewModel: GarageVehicleViewModel by activityViewModels()
    /**
     * Empty when the arguments carry no id; that empty id is then loaded, and sent as "id" on
     * save.
     */
    private var vehicleId: String = ""
    /**
     * The column built in onCreateView; bindForm fills it and saveChanges reads its children.
     */
    private var sections: LinearLayout? = null

    override fun baseViewModel(): BaseViewModel? = carViewModel

    override fun tagName(): String = "EditDetailMyCarFragmentNew"

    override fun hideBottomBar(): Boolean = getHideNavBottom()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vehicleId = arguments?.getString(VEHICLE_ID).orEmpty()
        // A missing argument reads as false, so the bottom bar is not hidden.
        setHideNavBottom(arguments?.getBoolean("hideNavBottom") == true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val toolbar = Toolbar(context).apply { title = getString(R.string.edit) }
        val sectionList = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        sections = sectionList
        val save = Button(context).apply {
            text = getString(R.string.add_save)
            setOnClickListener { saveChanges() }
        }
        toolbar.setupToolBar(requireActivity())
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            // A height of 0 with weight 1 makes the scroll view take only the space left between
            // the toolbar and the save button, so the button stays on screen however long the form
            // is.
            addView(ScrollView(context).apply { addView(sectionList) }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(save)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only Success rebuilds the form; loading and error results leave the current fields as
        // they are.
        carViewModel.vehicle.observe(viewLifecycleOwner) {
            if (it is Resource.Success) bindForm(it.data)
        }
        carViewModel.update.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // The garage is told first, so screens listening to the store can reload
                    // before this page closes.
                    GarageVehicleStore.notifyGarageChanged()
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
                is Resource.Error -> showApiError(it.error)
                else -> {}
            }
        }
        // Runs on every view creation, so coming back to this fragment reloads the car.
        carViewModel.loadVehicle(vehicleId)
    }

    private fun bindForm(vehicle: GarageVehicleViewData?) {
        val container = sections ?: return
        // Clears earlier sections so a repeated Success does not stack duplicate forms.
        container.removeAllViews()
        // Adds one SectionView per "carInfo" item, each titled with the car's title; for example,
        // two such items give two forms. A null vehicle or null items leave the column empty.
        vehicle?.items?.filter { it.type == "carInfo" }?.forEach { item ->
            val form = EditDetailMyCarViewData(vehicle.title, FormGroupSectionViewData(items = item.formItems))
            container.addView(SectionView(requireContext()).apply { bindSection(form, dateListener, null) })
        }
    }

    // A picked date stays in its field, which hands it on with the other values on save.
    private val dateListener = object : DatePickerListener {
        override fun onDateSet(itemDatePickerViewData: FormGroupItemViewData, dateStr: String) = Unit
    }

    /** Sends the values when some field changed and every changed field is filled; else says the form is invalid. */
    private fun saveChanges() {
        // Children that are not SectionViews are skipped. A null column gives an empty list, which
        // counts as unchanged, so the toast shows.
        val forms = sections?.let { list -> (0 until list.childCount).mapNotNull { list.getChildAt(it) as? SectionView } }.orEmpty()
        val changed = forms.any { it.validity.first }
        // Unchanged forms pass whatever their validity. For example, forms (changed, invalid) and
        // (unchanged, invalid) fail, but (changed, valid) and (unchanged, invalid) are sent.
        val valid = forms.all { !it.validity.first || it.validity.second }
        if (!changed || !valid) {
            context?.showToast(getString(R.string.one_or_more_fields_are_invalid))
            return
        }
        val values = linkedMapOf<String, String>()
        // Later forms overwrite earlier values under the same key, and null values go out as empty
        // strings.
        forms.forEach { form -> values.putAll(form.submitkeyValueMap.mapValues { it.value.orEmpty() }) }
        // Written last, so it replaces any "id" a form supplied.
        values["id"] = vehicleId
        carViewModel.updateVehicle(values)
    }

    companion object {
        private const val VEHICLE_ID = "vehicleId"

        /** source names the screen that opened the page ("myCarFragment", "manageCars"). */
        fun newInstance(vehicleId: String?, garageDestinationId: Int?, source: String?): EditDetailMyCarFragmentNew =
            EditDetailMyCarFragmentNew().apply {
                arguments = Bundle().apply {
                    putString(VEHICLE_ID, vehicleId)
                    // A null destination id is left out of the bundle, while vehicleId and source
                    // are stored even when null.
                    garageDestinationId?.let { putInt("garageDestinationId", it) }
                    putString("source", source)
                }
            }
    }
}
