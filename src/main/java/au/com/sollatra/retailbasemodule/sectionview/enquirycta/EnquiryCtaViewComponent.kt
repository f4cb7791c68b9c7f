/*
 * Renders a row or column of enquiry call-to-action buttons from an EnquiryCtaVD. The layout
 * depends on the data's stack direction hint. bind wraps the data in an AdRequestState and passes
 * it to bindViewModel, which lays out the container and then, for each button, records an
 * impression and sends it through addButton to createButton. createButton uses a factory style
 * when a styling id is present; otherwise it builds a plain Button from the item's own colours,
 * font and optional remote icon. Click handlers read the stored viewModel and listener when the
 * click happens, so a later bind changes who is notified.
 */
package au.com.sollatra.retailbasemodule.sectionview.enquirycta

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.EnquiryCtaVD
import au.com.sollatra.basemodule.common.viewdata.section.contactPrivateSeller.ButtonContactSellerVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerType
import au.com.sollatra.basemodule.sectionview.genericbutton.model.StylingButtonID
import au.com.sollatra.basemodule.util.dpToPxInt
import app.ui.common.setSquareShapeBackground

import com.bumptech.glide.Glide

import app.section.BaseSectionView

import databinding.EnquiryCtaBinding

import androidx.core.content.res.ResourcesCompat

import com.bumptech.glide.request.target.CustomTarget

import com.bumptech.glide.request.transition.Transition

import viewmodel.AdRequestState

import buttons.StyledButtonFactory

import extensions.hide
import app.extensions.normalizeHexColor
import extensions.setClickAction
import extensions.show

import resources.ButtonResources
import app.resourceids.ColorResources
import au.com.sollatra.basemodule.FontResources

class EnquiryCtaViewComponent : BaseSectionView {

    companion object;

    /**
     * Null only until inflateLayout runs in a constructor; later accesses still go through safe
     * calls.
     */
    private var binding: EnquiryCtaBinding? = null
    /**
     * Starts as a default AdRequestState. bindViewModel replaces it, possibly with null, and click
     * handlers read whatever value it holds when the click happens.
     */
    private var viewModel: AdRequestState? = AdRequestState()
    private var listener: EnquiryCtaListener? = null
    /**
     * Set only by bind. A section bound through bindViewModel alone therefore looks empty to
     * getCtaData and getViewButtonsEnquiryCta.
     */
    private var ctaData: EnquiryCtaVD? = null
    private var widgetType: SectionContainerType? = null


    /**
     * Glide target that puts the loaded icon in the end (right) slot of the button's compound
     * drawables.
     */
    private class ButtonDrawableTarget(
        private val button: Button
    ) : CustomTarget<Drawable>() {

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // Bounds are in pixels: left 30 to right 72 gives an area 42 px wide and 72 px tall,
            // whatever the image's intrinsic size.
            resource.setBounds(30, 0, 72, 72)
            button.setCompoundDrawables(null, null, resource, null)
        }

        /**
         * Leaves the drawable on the button when Glide clears the load, so the last icon stays
         * shown.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            // no-op
        }
    }


    /**
     * Both constructors inflate the binding at once, so binding is set before bind can be called.
     */
    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    /**
     * A non-null stylingId leads to a factory-styled button, or a plain one if the id is not
     * recognised. Otherwise the button is built by hand from buttonItem.style and sized for
     * stackDirectionHint. Either way the result fills the parent's width, wraps its height and
     * carries RelativeLayout params.
     */
    private fun createButton(buttonItem: ButtonsEnquiryCtaVD?, stackDirectionHint: String?): Button {
        val params: ViewGroup.MarginLayoutParams
        if (buttonItem?.stylingId != null) {
            var button: Button? = null
            // from may return null for an unknown id; the when is then skipped and the plain
            // Button created below is used.
            val id = StylingButtonID.from(buttonItem.stylingId!!)
            if (id != null) {
                when (id) {
                    StylingButtonID.PRIMARY_OUTLINE_BUTTON -> {
                        button = StyledButtonFactory.create(
                            buttonItem,
                            context,
                            { data: ActionViewData -> onOutlineAction(data) },
                            ColorResources.outlineButtonText,
                            ButtonResources.primaryOutlineButton
                        )
                    }

                    StylingButtonID.PRIMARY_ROUNDED_BUTTON -> {
                        button = StyledButtonFactory.create(
                            buttonItem,
                            context,
                            { data: ActionViewData -> onPrimaryRoundedAction(data) },
                            ColorResources.primaryButtonText,
                            ButtonResources.primaryRoundedButton
                        )
                    }

                    StylingButtonID.PRIMARY_BUTTON -> {
                        button = StyledButtonFactory.create(
                            buttonItem,
                            context,
                            { data: ActionViewData -> onPrimaryAction(data) },
                            ColorResources.primaryButtonText,
                            ButtonResources.primaryButton
                        )
                    }

                    // Plain web links share the outline-rounded look and handler.
                    StylingButtonID.PLAIN_WEBLINK, StylingButtonID.PRIMARY_OUTLINE_ROUNDED_BUTTON -> {
                        button = StyledButtonFactory.create(
                            buttonItem,
                            context,
                            { data: ActionViewData -> onOutlineRoundedAction(data) },
                            ColorResources.outlineButtonText,
                            ButtonResources.primaryOutlineRoundedButton
                        )
                    }

                    else -> {
                        context?.let {
                            ResourcesCompat.getFont(
                                it,
                                FontResources.buttonFont
                            )
                        }
                        button = Button(context)
                    }
                }
            }
            if (button == null) button = Button(context)
            params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // The side margins are converted from dp, while the 5 at top and bottom are raw
            // pixels.
            params.setMargins(8.dpToPxInt(), 5, 4.dpToPxInt(), 5)
            button?.layoutParams = params

            button?.textSize = 14f
            button?.setPadding(10.dpToPxInt(), 0, 10.dpToPxInt(), 0)
            return button!!
        } else {
            // Loaded before the button exists and applied as its typeface further down.
            val fontIcon: Typeface? = context?.let {
                ResourcesCompat.getFont(
                    it,
                    FontResources.buttonFont
                )
            }
            val button = Button(context)
            buttonItem?.style?.let { buttonBg ->

                if (buttonItem.id.contains("genericWebLinkButton")) {
                    setButtonIcon(button, buttonItem)
                }

                // Colours go through normalizeHexColor and then Color.parseColor, which throws
                // IllegalArgumentException for a string it cannot parse.
                if (buttonBg.textColor != null) {
                    button.setTextColor(Color.parseColor(buttonBg.textColor!!.normalizeHexColor()))
                }
                // The background is applied only when both the fill and border colours are
                // present; if either is missing, the button keeps its default background.
                if (buttonBg.backgroundColor != null && buttonBg.borderColor != null) {
                    button.setSquareShapeBackground(
                        Color.parseColor(buttonBg.backgroundColor!!.normalizeHexColor()), Color.parseColor(buttonBg.borderColor!!.normalizeHexColor()),
                        55f
                    )
                }
            }


            params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            // Exact, case-sensitive match. "vertical" gives 14sp text, 5 dp vertical margins and
            // 10 dp side padding. Any other value, null included, gives 20sp text, 5 dp margins
            // all round and 45 dp side padding.
            if (stackDirectionHint == "vertical") {
                params.setMargins(0, 5.dpToPxInt(), 0, 5.dpToPxInt())
                button.textSize = 14f
                button.setPadding(10.dpToPxInt(), 0, 10.dpToPxInt(), 0)
            } else {
                button.textSize = 20f
                params.setMargins(5.dpToPxInt(), 5.dpToPxInt(), 5.dpToPxInt(), 5.dpToPxInt())
                button.setPadding(45.dpToPxInt(), 0, 45.dpToPxInt(), 0)
            }
            button.layoutParams = params
            // Removes the default press animation, so the button does not rise when touched.
            button.stateListAnimator = null
            button.typeface = fontIcon
            button.text = buttonItem?.text
            button.isAllCaps = false

            return button
        }
    }
    private fun onOutlineRoundedAction(data: ActionViewData) {}

    private fun onPrimaryAction(data: ActionViewData) {}

    private fun onPrimaryRoundedAction(data: ActionViewData) {}

    private fun onOutlineAction(data: ActionViewData) {}



    private fun addButton(
        detailCtaButtonsContainer: LinearLayout?,
        buttonVD: ButtonsEnquiryCtaVD?,
        stackDirectionHint: String?
    ) {
       // Null items are dropped here, but bindViewModel has already tracked their null impression
       // before calling this.
       buttonVD ?: return
        val button = createButton(buttonVD, stackDirectionHint)
        detailCtaButtonsContainer?.addView(button)
        // The handler reads viewModel and listener at click time but keeps the buttonVD it was
        // created with.
        button.setClickAction {
            viewModel?.tracker?.track(
                buttonVD?.action?.trackingViewData
            )

            listener?.onEnquiryCtaClicked(buttonVD)
        }
    }
    private fun setButtonIcon(button: Button, buttonItem: ButtonsEnquiryCtaVD?) {
        Glide.with(button.context)
            .asDrawable()
            .load(buttonItem?.iconUrl)
            .into(ButtonDrawableTarget(button))
    }

    /**
     * Callback for the host. This view only ever calls onEnquiryCtaClicked, passing the clicked
     * button's data.
     */
    interface EnquiryCtaListener {
        fun onContactSellerRequested(buttonContactSellerVD: ButtonContactSellerVD)
        fun onEnquiryCtaClicked(buttonEnquiryCtaVD: ButtonsEnquiryCtaVD?)
    }

    private fun inflateLayout() {
        val layoutInflater = LayoutInflater.from(context)
        binding = EnquiryCtaBinding.inflate(layoutInflater, this, true)
    }


    /**
     * Public entry point. It keeps data for getCtaData and getViewButtonsEnquiryCta, then wraps it
     * in a new AdRequestState for bindViewModel.
     */
    fun bind(
        data: EnquiryCtaVD?,
        enquiryCtaListener: EnquiryCtaListener?,
        widgetType: SectionContainerType? = null
    ) {
        ctaData = data
        this.widgetType = widgetType
        bindViewModel(AdRequestState(data), enquiryCtaListener)
    }

    /**
     * The container layout is reapplied on every call, but buttons are added only while the
     * container has no children. Rebinding with different buttons therefore keeps the first set,
     * now wired to the new listener.
     */
    fun bindViewModel(
        sectionViewModel: AdRequestState?,
        enquiryCtaListener: EnquiryCtaListener?
    ) {
        super.setViewModel(sectionViewModel)
        viewModel = sectionViewModel
        listener = enquiryCtaListener

        val vd = sectionViewModel?.enquiryCta
        if (vd?.stackDirectionHint == "vertical") {
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Margins here are raw pixels, 16 on the left and bottom, unlike the dp values used
            // elsewhere.
            params.setMargins(16, 0, 0, 16)
            binding?.containerButtonEnquiryCta?.layoutParams = params
            binding?.containerButtonEnquiryCta?.gravity = Gravity.START
            binding?.containerButtonEnquiryCta?.orientation = LinearLayout.VERTICAL
            binding?.viewButtonsEnquiryCta?.setPadding(0, 10.dpToPxInt(), 0, 10.dpToPxInt())

        } else {
            // The horizontal row is fixed at 60 dp tall and centres its buttons.
            binding?.containerButtonEnquiryCta?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, 60.dpToPxInt()
            )
            binding?.containerButtonEnquiryCta?.gravity = Gravity.CENTER
            binding?.containerButtonEnquiryCta?.orientation = LinearLayout.HORIZONTAL
            binding?.viewButtonsEnquiryCta?.setPadding(0, 16.dpToPxInt(), 0, 16.dpToPxInt())
        }

        binding?.run {
            setSectionViewModel(viewModel)
            if (containerButtonEnquiryCta.childCount == 0) {
                // An empty or missing list hides the container; for example, buttons = [] leaves
                // it hidden with nothing tracked.
                val whenToAdd = viewModel?.enquiryCta?.buttons
                if (whenToAdd.isNullOrEmpty()) {
                    containerButtonEnquiryCta.hide()
                } else {
                    containerButtonEnquiryCta.show()
                    // map serves only to iterate. In list order, each item, null included, has its
                    // impression tracked and is then passed to addButton.
                    viewModel?.enquiryCta?.buttons?.map {
                        viewModel?.tracker?.track(
                            it?.eventTrackings?.impression
                        )
                        addButton(containerButtonEnquiryCta, it, viewModel?.enquiryCta?.stackDirectionHint)
                    }
                }
            }
        }
    }

    /**
     * Returns whether bind has stored data, not the data itself.
     */
    fun getCtaData(): Boolean = ctaData != null

    /**
     * Returns the buttons view only after bind with non-null data; otherwise it returns null even
     * though the view exists.
     */
    fun getViewButtonsEnquiryCta(): View? {
        if (ctaData != null) {
            binding?.viewButtonsEnquiryCta?.let {
                return it
            }
        }
        return null
    }
}
