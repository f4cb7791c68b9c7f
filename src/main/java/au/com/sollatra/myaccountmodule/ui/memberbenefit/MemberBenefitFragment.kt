/*
 * Shows the member benefits page, built in code as a toolbar over a list of benefit sections, with
 * a progress spinner centered on top of the list. The view model's benefits state drives the
 * screen. While loading it shows the spinner, on success it fills the toolbar title and the list,
 * and on failure it shows the base error view. The page is requested only when the view model
 * holds none. A tap on a benefit passes that benefit's action to the shared my-account action
 * handler, together with this fragment and the view model's tracker.
 */
package au.com.sollatra.myaccountmodule.ui.memberbenefit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.benefit.ui.SectionAdapter
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel
import au.com.sollatra.myaccountmodule.ui.memberbenefit.model.MemberBenefitViewData
import au.com.sollatra.myaccountmodule.ui.myaccount.model.benefit.BenefitItemSectionViewData
import com.newrelic.agent.android.instrumentation.Instrumented
import extensions.setupToolBar
import navigation.handleMyAccountAction
import resource.Resource

/**
 * The member benefits page (a my-account "showMemberBenefits" action): the member's benefits in
 * their groups; a tap on a benefit opens its action as the my-account page does.
 */
@Instrumented
class MemberBenefitFragment : Hilt_MemberBenefitFragment(), BenefitClickHandler {

    private val viewModel: MemberBenefitViewModel by viewModels()
    private var toolbar: Toolbar? = null
    private var list: RecyclerView? = null
    private var progress: ProgressBar? = null

    override fun baseViewModel(): BaseViewModel? = viewModel

    override fun tagName(): String = "MemberBenefitFragment"

    override fun hideBottomBar(): Boolean = getHideNavBottom()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing hideNavBottom argument reads as false, so the bottom bar is hidden only when
        // the caller passed true.
        setHideNavBottom(arguments?.getBoolean("hideNavBottom") == true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        toolbar = Toolbar(context)
        list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        progress = ProgressBar(context).apply { visibility = View.GONE }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            // The frame takes all the height left under the toolbar (zero height with weight 1).
            // The list fills the frame and the spinner sits centered above it.
            addView(FrameLayout(context).apply {
                addView(list, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                addView(progress, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER))
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar?.setupToolBar(requireActivity())
        toolbar?.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // The observer is tied to the view's lifecycle. A new observer receives the latest state
        // at once, so a recreated view redraws the loaded page without a new request.
        viewModel.benefits.observe(viewLifecycleOwner) {
            // Every state other than Loading hides the spinner, including states that fall through
            // to the empty branch.
            progress?.visibility = if (it is Resource.Loading) View.VISIBLE else View.GONE
            when (it) {
                is Resource.Success -> showBenefits(it.data)
                is Resource.Error -> showApiError(it.error)
                else -> {}
            }
        }
        // A recreated view shows the page already loaded.
        if (viewModel.benefitsData == null) viewModel.loadBenefits()
    }

    /**
     * A null page gives a null title and an adapter over an empty list.
     */
    private fun showBenefits(page: MemberBenefitViewData?) {
        toolbar?.title = page?.title
        viewModel.tracker.trackEvent(page?.tracking)
        list?.adapter = SectionAdapter(page?.sections.orEmpty(), this, viewLifecycleOwner)
    }

    override fun onBenefitClick(item: BenefitItemSectionViewData) {
        parentFragmentManager.handleMyAccountAction(
            actionViewData = item.action,
            fragment = this,
            baseTracker = viewModel.tracker
        )
    }

    /**
     * The fragment outlives its view, so the view references are dropped here and rebuilt in the
     * next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toolbar = null
        list = null
        progress = null
    }
}
