/*
 * Shows the payment-complete thank-you content and handles the buttons bound in its layout. The
 * section comes from the fragment arguments and is passed to ThankYouCAViewModel in onCreate.
 * onViewCreated then binds both the view model and this fragment, as the action listener, to the
 * layout. A finishing action closes the host with the action type. A pay-now action opens the
 * payment screen.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.thankyouchileautos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.di.ColorRes
import app.di.LayoutRes
import app.di.ViewIds
import app.di.getAppComponentForContext
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.action.PayNowAction
import app.di.api.sell.data.dataStoreFactory.adsummary.model.response.adpaymentcompletesection.AdPaymentCompleteSection
import app.mobile.client.features.sell.store.data.remote.action.SellAction
import app.di.databinding.FragmentThankyouCaBinding
import au.com.sollatra.basemodule.ui.BaseFragment
import au.com.sollatra.basemodule.extensions.ToolbarHelper
import au.com.sollatra.basemodule.util.viewmodel.ViewModelFactory
import au.com.sollatra.sellmodule.payment.ui.PaymentActivity

class ThankYouCAFragment : BaseFragment(), ThankYouActionListener {

    override fun makeScreenViewEventRequest(): Boolean {
        return true
    }

    override val screenName: String
        get() = "ThankYouCAFragment"

    override val layoutId: Int
        get() = LayoutRes.fragment_thankyou_ca

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Filled by the injection in onCreate. It must be set before the ViewModelProvider call, or
     * reading it throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var thankYouCAViewModel: ThankYouCAViewModel

    lateinit var binding: FragmentThankyouCaBinding
    private var actionListener: ThankYouActionListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponentForContext(this).inject(this)
        thankYouCAViewModel = ViewModelProvider(this, viewModelFactory).get(ThankYouCAViewModel::class.java)
        // The arguments must hold an AdPaymentCompleteSection under the same key
        // ThankYouCAActivity uses, because the cast has no fallback.
        arguments?.let {
            val data = it.getSerializable("AD_COMPLETE_DATA_VIEW") as AdPaymentCompleteSection
            thankYouCAViewModel.setCompleteSection(data)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is its own listener, so clicks in the bound layout come back to
        // onActionFinished and onActionNavigate.
        actionListener = this
        // The cast holds only while layoutId inflates fragment_thankyou_ca.
        binding = DataBindingUtil.bind<ViewDataBinding>(view) as FragmentThankyouCaBinding
        binding.viewModel = thankYouCAViewModel
        binding.actionListener = actionListener
        setUpToolbar()
    }

    override fun onActionFinished(action: SellAction) {
        activity?.let {
            val intent = Intent()
            // The host receives the action type under "sell_action" together with RESULT_OK, which
            // differs from a back press that sends no extra.
            intent.putExtra("sell_action", action.actionType)
            it.setResult(Activity.RESULT_OK, intent)
            it.finish()
        }
    }

    override fun onActionNavigate(action: SellAction) {
        // Only PayNowAction is handled, and any other action is ignored.
        when (action) {
            is PayNowAction -> {
                val intent = Intent(activity, PaymentActivity::class.java)
                intent.putExtra("advertId", action.advertId)
                intent.putExtra("isDirectPay", true)
                // The payment result comes back through ThankYouCAActivity.onActivityResult, so a
                // successful payment also closes the thank-you screen.
                startActivityForResult(intent, 14)
            }
        }
    }

    private fun setUpToolbar() {
        setHasOptionsMenu(true)
        // The toolbar belongs to the host activity, so this needs the fragment to be attached.
        val toolbar = activity!!.findViewById<Toolbar>(ViewIds.toolbar)
        ToolbarHelper.setupToolbar(toolbar, activity!!)
        ToolbarHelper.setupNavigationIcon(toolbar, activity!!)
        toolbar.setTitleTextColor(toolbar.resources.getColor(ColorRes.primaryColor))

        // The arrow goes through the activity's onBackPressed, so it shares its RESULT_OK result
        // and slide-down exit.
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
    }
}
