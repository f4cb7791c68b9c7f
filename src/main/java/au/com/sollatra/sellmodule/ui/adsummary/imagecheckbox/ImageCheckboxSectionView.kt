/*
 * Shows one image-and-checkbox section and reports its checked state when the form is submitted.
 * Clicks in the inflated layout go to CheckToggleListener, which flips checkable.checked on the
 * view data. getSubmitkeyValueMap later reads that same flag and returns it as "true" or "false"
 * under the submit key. Values passed back in through setSubmitkeyValueMap are ignored.
 */
package au.com.sollatra.sellmodule.ui.adsummary.imagecheckbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import au.com.sollatra.sellmodule.BR
import au.com.sollatra.sellmodule.R
import au.com.sollatra.sellmodule.databinding.SectionUiImageCheckboxBinding
import au.com.sollatra.sellmodule.ui.base.SectionView

class ImageCheckboxSectionView(owner: LifecycleOwner, context: Context,
                               sectionViewModel: ImageCheckboxSectionViewData)
    : SectionView(context, sectionViewModel) {

    private lateinit var binding: SectionUiImageCheckboxBinding
    private val checkToggleListener = CheckToggleListener()

    init {
        // Inflates with attachToRoot set to true, so the layout becomes a child of this
        // SectionView.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.section_ui_image_checkbox, this, true)
        binding.setViewModel(sectionViewModel)
        binding.setVariable(BR.sectionViewModel, sectionViewModel)
        // The layout gets the shared listener instance through this variable, so each click it
        // forwards toggles the state.
        binding.setVariable(BR.clickListener, checkToggleListener)
    }

    interface ItemClickListener {
        fun onItemClick(view: View, item: ImageCheckboxSectionViewData)
    }

    class CheckToggleListener : ItemClickListener {
        override fun onItemClick(view: View, item: ImageCheckboxSectionViewData) {
            // Inverts the flag: checked becomes unchecked and unchecked becomes checked.
            if (item.checkable.checked) {
                item.checkable.checked = false
            } else {
                item.checkable.checked = true
            }
        }
    }

    override fun getSubmitkeyValueMap(): HashMap<String, String>? {
        // With no submit key the section adds nothing to the submission and returns null, not an
        // empty map.
        if ((mViewData as ImageCheckboxSectionViewData).submitKey != null) {
            val submitValueMap = hashMapOf<String, String>()
            // For example, with a submit key K and the box ticked, the result is the map {K:
            // "true"}.
            submitValueMap.put((mViewData as ImageCheckboxSectionViewData).submitKey!!, (mViewData as ImageCheckboxSectionViewData).checkable.checked.toString())
            return submitValueMap
        }
        return null
    }

    override fun setSubmitkeyValueMap(submitKeyValueObject: HashMap<String, String>?) {
        //Does nothing in this case
    }


}
