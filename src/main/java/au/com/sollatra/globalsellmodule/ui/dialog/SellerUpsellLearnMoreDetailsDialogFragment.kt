/*
 * Shows a dialog of upsell learn-more details: a subtitle, then one image-and-label row per
 * bullet. The view model comes from the fragment's navigation arguments through NavArgsLazy and
 * ArgumentsProvider. onCreateView inflates the binding; onViewCreated then reads the section data,
 * fills the subtitle and adds the rows. If the data is null or reading it throws, pageData stays
 * uninitialised and only the back icon is wired. Back presses go through the activity's back
 * dispatcher.
 */
package au.com.sollatra.globalsellmodule.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerUpsellLearnMoreDetailsSectionViewData
import app.databinding.ImageLabelBinding
import app.databinding.ImageLinearTextBinding
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import dialogs.SellerUpsellLearnMoreDetailsViewModel
import layouts.LayoutIds

@Instrumented
class SellerUpsellLearnMoreDetailsDialogFragment : BaseDialogFragment() {

    /**
     * Created on first access, which happens inside the try in onViewCreated, so missing arguments
     * are caught there as well.
     */
    private val viewModel: SellerUpsellLearnMoreDetailsViewModel by NavArgsLazy(
        SellerUpsellLearnMoreDetailsViewModel::class,
        ArgumentsProvider(this)
    )

    private lateinit var binding: ImageLinearTextBinding
    /**
     * Assigned only when the view model returns data; the isInitialized check guards every read.
     */
    private lateinit var pageData: SellerUpsellLearnMoreDetailsSectionViewData

    override fun tagName() = "SellerUpsellLearnMoreDetailsDialogFragment"
    override fun layoutId(): Int = LayoutIds.sellerUpsellLearnMoreDetails

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ImageLinearTextBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // The assignment makes let return Unit, so the elvis branch runs only when the data
            // itself is null.
            viewModel.getSellerUpsellLearnMoreDetailsSectionViewData()?.let {
                pageData = it
            } ?: showEmptyView()
        } catch (e: Exception) {
            showEmptyView()
        }

        binding.root.applyVerticalInsetPadding()
        // Without data the back icon still works, and the subtitle and rows are skipped.
        if (!this::pageData.isInitialized) {
            binding.icon.setOnClickListener { goBack() }
            return
        }
        // A null anywhere in the chain sets the label text to null.
        binding.label.text = pageData.learnMoreData?.subTitle?.text?.plain
        // With no bullets, or a null chain, no rows are added.
        pageData.learnMoreData?.detailedPoints?.bullets?.forEach { item ->
            val itemBinding = ImageLabelBinding.inflate(LayoutInflater.from(context), binding.container, false)
            itemBinding.label.text = item.text?.plain
            // Tints every bullet thumbnail black.
            itemBinding.thumbnail.setColorFilter(Color.BLACK)
            // Rows are appended in bullet order.
            binding.container.addView(itemBinding.root)
        }
        binding.icon.setOnClickListener { goBack() }
    }

    private fun goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    fun showEmptyView() {
    }

    // Supplies the fragment's arguments; fails when the fragment has none.
    class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        /**
         * Throws IllegalStateException naming the fragment when it has no arguments.
         */
        override fun invoke(): Bundle =
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
