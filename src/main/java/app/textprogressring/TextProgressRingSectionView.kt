/*
 * A section view showing a number beside a circular progress ring on the left or the right. The
 * layout binding is inflated once in init and passed to BaseSectionView as its root view.
 * bindSection sizes, shows, fills and colours only the ring that matches ringPosition and hides
 * the other. It then replaces the contents of viewIdRight with a view built from valueComplexText.
 * Each call sets both rings' visibility and clears the container first, so the view can be
 * rebound.
 */
package app.textprogressring

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.actionview.ActionViewFactory
import app.databinding.RenveTorBinding
import app.extensions.hide
import app.extensions.show
import app.resourceids.ColorResources
import base.BaseSectionView
import app.section.BaseSectionViewData
import colors.getThemeColor
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.retailbasemodule.sectionview.textprogressring.model.RingPosition
import au.com.sollatra.retailbasemodule.sectionview.textprogressring.model.TextProgressRingSectionViewData
import au.com.sollatra.retailbasemodule.utils.ProgressRingStyler

class TextProgressRingSectionView(
    context: Context
) : BaseSectionView(context) {

    /**
     * This is null only until initViews runs from init; every use goes through safe calls.
     */
    private var binding: RenveTorBinding? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Inflated without attaching to this view; the root is passed to setRootView
        // instead.
        binding = RenveTorBinding.inflate(LayoutInflater.from(context), this, false)
        setRootView(binding?.root)
    }

    fun bindSection(
        textProgressRingSectionViewData: TextProgressRingSectionViewData,
        actionListener: (ActionViewData) -> Unit
    ) {

        setViewModel(BaseSectionViewData(textProgressRingSectionViewData))

        // Any position other than RIGHT or LEFT takes the else branch, which hides both rings; the
        // complex-text view below is still rebuilt.
        when (RingPosition.fromValue(textProgressRingSectionViewData.ringPosition)) {
            // The diameter is read as dp and truncated by toInt before conversion, so 40.7 gives a
            // square of 40.dpToPxInt() pixels; a null diameter keeps the ring's current layout
            // params.
            RingPosition.RIGHT -> {
                // bind ring size
                textProgressRingSectionViewData.diameter?.let { size ->
                    val layoutParams = RelativeLayout.LayoutParams(size.toInt().dpToPxInt(), size.toInt().dpToPxInt())
                    binding?.circularProgressBarRight?.layoutParams = layoutParams
                }

                //toggle visibility of each bar
                binding?.circularProgressBarLeft?.hide()
                binding?.circularProgressBarRight?.show()

                // bind number
                binding?.textViewNumberRight?.text = textProgressRingSectionViewData.completeProgress.toString()

                // bind the progress value of the bar
                textProgressRingSectionViewData.progress?.let { progress ->
                    binding?.progressBarAnimatedSweepRight?.setProgress(progress.toInt())
                }

                // set the color of the bar
                context?.let { ctx ->
                    val resColor = getThemeColor(ctx, ColorResources.ringColor)
                    // The colour comes from the theme's ringColor attribute, and the stroke width
                    // is 3 dp converted to pixels.
                    binding?.progressBarAnimatedSweepRight?.let { bar ->
                        ProgressRingStyler.applyStyle(bar = bar, color = resColor, width = 3.dpToPxInt(), false)
                    }
                }
            }
            RingPosition.LEFT -> {
                // Unlike the right ring, the left ring is 10 px larger on each side than the
                // converted diameter: if 40 converts to 80 px, the ring is 90 × 90 px.
                textProgressRingSectionViewData.diameter?.let { size ->
                    val layoutParams = RelativeLayout.LayoutParams((size.toInt().dpToPxInt() + 10), (size.toInt().dpToPxInt() + 10))
                    binding?.circularProgressBarLeft?.layoutParams = layoutParams
                }

                binding?.circularProgressBarLeft?.show()
                binding?.circularProgressBarRight?.hide()

                binding?.textViewNumberLeft?.text = textProgressRingSectionViewData.completeProgress.toString()

                // A null progress leaves the bar at its previous value, which carries over when
                // the view is rebound.
                textProgressRingSectionViewData.progress?.let { progress ->
                    binding?.progressBarAnimatedSweepLeft?.setProgress(progress.toInt())
                }

                context?.let { ctx ->
                    val resColor = getThemeColor(ctx, ColorResources.ringColor)
                    binding?.progressBarAnimatedSweepLeft?.let { bar ->
                        ProgressRingStyler.applyStyle(bar = bar, color = resColor, width = 3.dpToPxInt(), false)
                    }
                }
            }
            else -> {
                // unknown or missing position: hide both rings
                binding?.circularProgressBarLeft?.hide()
                binding?.circularProgressBarRight?.hide()
            }
        }

        // Clearing first keeps repeated binds from stacking views. If valueComplexText is null or
        // the factory returns null, the container stays empty.
        binding?.viewIdRight?.removeAllViews()
        textProgressRingSectionViewData.valueComplexText?.let {
            ActionViewFactory.createView(it, context, attributes = null, className = null, actionListener)
        }?.let { actionView -> binding?.viewIdRight?.addView(actionView) }
    }
}
