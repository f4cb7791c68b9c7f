/*
 * A section that lists vehicle detail sub-sections in a RecyclerView and validates them as a
 * group. bind copies the sections into items and builds a new VehicleDetailAdapter and layout
 * manager on each call. isValid then asks that adapter to validate every component, so bind must
 * run first because mAdapter is lateinit.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.SellerRegistrationCarBinding
import app.extensions.emptyString
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerRegistrationCarSectionViewData
import au.com.sollatra.globalsellmodule.ui.adapter.VehicleDetailAdapter
import com.newrelic.agent.android.instrumentation.Instrumented
import base.BaseSectionView
import app.globalsell.callback.ActionHandler

@Instrumented
class SellerRegistrationCarViewComponent : BaseSectionView {

    constructor(context: Context) : super(context) {
        initBinding()
    }

    private var binding: SellerRegistrationCarBinding? = null
    private var layoutManager: LinearLayoutManager? = null
    private lateinit var mAdapter: VehicleDetailAdapter
    private var viewData: SellerRegistrationCarSectionViewData? = null
    /**
     * This list is reused across binds. It is cleared and refilled so the adapter always receives
     * the current sections.
     */
    private var items: ArrayList<SectionViewData> = arrayListOf()
    var errorMessage = String.emptyString()

    private fun initBinding() {
        binding = SellerRegistrationCarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun bind(viewData: SellerRegistrationCarSectionViewData?, callback: ActionHandler?) {
        this.viewData = viewData
        layoutManager = LinearLayoutManager(context)
        // A null viewData or null sections leaves the list empty, so the adapter shows no rows.
        items.clear()
        viewData?.sections?.let { items.addAll(it) }

        // The callback is passed to the adapter as its listener, so actions from child rows go
        // through the same handler.
        mAdapter = VehicleDetailAdapter(itemListSection = items, sectionViewBaseAdapterListener = callback)

        binding?.apply {
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = mAdapter
            // Disables the list's own nested scrolling.
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    fun isValid(): Boolean {
        return mAdapter.validateAllComponents()
    }

    /**
     * Pairs each vehicle field error with its string code, such as VIN_REQUIRED with
     * "vin-required".
     */
    enum class ErrorType(val type: String) {
        EXPIRY_MONTH_REQUIRED("expiry-month-required"),
        EXPIRY_YEAR_REQUIRED("expiry-year-required"),
        REG_NO_REQUIRED("reg-no-required"),
        VIN_REQUIRED("vin-required"),
        EXPIRY_MONTH_INVALID("expiry-month-invalid"),
        EXPIRY_YEAR_INVALID("expiry-year-invalid")
    }
}
