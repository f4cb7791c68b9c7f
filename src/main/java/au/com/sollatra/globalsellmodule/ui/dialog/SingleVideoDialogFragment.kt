/*
 * Plays a single video in a dialog. onCreate reads SingleVideoViewData from a SavedRootViewModel
 * built from the navigation arguments, and onCreateView inflates the binding. onViewCreated, when
 * data exists, wires the back icon, releases the player and binds the video. onPause pauses the
 * video view before the base class pauses. With no data nothing is bound.
 */
package au.com.sollatra.globalsellmodule.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import app.databinding.SingleVideoBinding
import au.com.sollatra.basemodule.BaseDialogFragment
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import com.newrelic.agent.android.instrumentation.Instrumented
import dialogs.SavedRootViewModel
import layouts.LayoutIds

@Instrumented
class SingleVideoDialogFragment : BaseDialogFragment() {

    /**
     * First read in onCreate outside any try, so missing arguments throw out of fragment creation.
     */
    private val viewModel: SavedRootViewModel by NavArgsLazy(SavedRootViewModel::class, ArgumentsProvider(this))

    private lateinit var binding: SingleVideoBinding
    /**
     * Set in onCreate rather than with the view, so a recreated view binds the same data again.
     */
    private var viewData: SingleVideoViewData? = null

    override fun tagName() = "SingleVideoDialogFragment"
    override fun layoutId(): Int = LayoutIds.singleVideo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        viewModel.getSingleVideoViewData()?.let {
            viewData = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SingleVideoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        // Runs before super.onPause, and relies on onCreateView having set binding.
        binding.videoView.onPause()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.applyVerticalInsetPadding()
        viewData?.let {
            // Set only when data exists; with no data the icon has no click handler.
            binding.icon.setOnClickListener { goBack() }

            // Releases the player before bindVideo, so binding starts from a released player.
            binding.videoView.releasePlayer()

            // Passes the fragment's own lifecycle and the fragment itself as owner, not the view
            // lifecycle.
            binding.videoView.bindVideo(
                it, lifecycle, requireActivity(),
                lifecycleOwner = this
            );
        }
    }


    // Supplies the fragment's arguments; fails when the fragment has none.
    class ArgumentsProvider(private val fragment: Fragment) : () -> Bundle {
        /**
         * Throws IllegalStateException naming the fragment when it has no arguments.
         */
        override fun invoke(): Bundle =
            fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }

    private fun goBack() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object
}
