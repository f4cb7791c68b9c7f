/*
 * Renders one section of view data either as a vertical RecyclerView list or as a horizontal row
 * of generated views, and sends item, badge, image and button clicks back to a single Listener.
 * bind() is the entry point. It stores the listener and styles the outer card and background from
 * the styling id and the parent or widget ids. It then takes the horizontal path, where
 * addSectionItems builds images, buttons or nested SectionContainerViews, or the vertical path,
 * which builds a SectionAdapter plus an optional collapse toggle and a badge row. The adapter and
 * badge views call back into this class through its interface overrides, which forward to
 * whichever Listener the latest bind() stored; before any bind() those callbacks are dropped.
 */
package sectioncontainer

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.badges.BadgesVD
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.detail.enquirycta.ButtonsEnquiryCtaVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.GenericButtonVD
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.SectionContainerViewData
import au.com.sollatra.basemodule.sectionview.buyonlinestatic.model.StylingIDType
import au.com.sollatra.basemodule.sectionview.genericsingleimage.GenericSingleImageViewData
import au.com.sollatra.basemodule.util.containsAny
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.isTrue
import au.com.sollatra.basemodule.util.layoutManager.WrapContentLinearLayoutManager
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.retailbasemodule.utils.ImageLoadingUtils
import badges.BadgeView
import badges.BadgeViewFactory
import colors.getThemeColor
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.SectionContainerBinding
import editdata.EditDataListener
import app.enquiry.form.EnquiryFormAdapter
import app.enquiry.form.TextFieldViewHolder
import extensions.applyTextAppearance
import extensions.hasItems
import extensions.hide
import extensions.setOnClick
import extensions.show
import app.resourceids.ColorResources
import app.resources.drawable.DrawableResources
import au.com.sollatra.basemodule.TextAppearanceResources
import detail.sections.SectionAdapter
import app.section.BaseSectionView
import app.section.BaseSectionViewData
import styling.rounded

/** The container styles under the name this view reads their ids by. */
private val StylingIDType.stylingId get() = id

/**
 * The binding is inflated in init, so every view reference exists before bind() is called; apart
 * from the listener and the last adapter, the view keeps no section state of its own.
 */
@Instrumented
class SectionContainerView(context: Context) : BaseSectionView(context), SectionAdapter.ActionListener, BadgeView.BadgesListener {

    /**
     * Set once by initBinding() during construction and never cleared in this class, so the null
     * checks on it below do not skip work in practice.
     */
    private var binding: SectionContainerBinding? = null
    /**
     * Replaced on every bind(); the forwarding overrides and click lambdas read it when they run,
     * so clicks reach the listener from the latest bind.
     */
    private var listener: Listener? = null
    /**
     * Holds the adapter built by the last vertical bind(); a horizontal bind leaves the previous
     * value in place.
     */
    private var itemsAdapter: SectionAdapter? = null

    init {
        initBinding()
    }

    private fun initBinding() {
        // The root is inflated against this view for its layout params but not attached;
        // setContent() is what places it.
        binding = SectionContainerBinding.inflate(LayoutInflater.from(context), this, false)
        setContent(binding?.root)
    }

    /**
     * Every method except onActionTriggered has an empty default, so an implementer only has to
     * handle the generic action.
     */
    interface Listener {
        fun onActionTriggered(action: ActionViewData?)
        fun onControlChanged(item: ControlVD?, isChecked: Boolean) {}
        fun onBadgeSelected(badgeItem: BadgesVD) {}
        fun onEnquiryCtaSelected(actionViewData: ButtonsEnquiryCtaVD?) {}
        fun onEditField(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) {
        }
        fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {}
    }

    /**
     * The overrides below are the SectionAdapter and BadgeView callbacks; each forwards its
     * arguments unchanged to the current listener and does nothing when none is set.
     */
    override fun onControlChecked(item: ControlVD?, isChecked: Boolean) {
        listener?.onControlChanged(item, isChecked)
    }

    override fun onEnquiryCta(actionViewData: ButtonsEnquiryCtaVD?) {
        listener?.onEnquiryCtaSelected(actionViewData)
    }

    override fun onControlEdit(controlVD: ControlVD?, textFieldVH: TextFieldViewHolder?, editDataListener: EditDataListener?) {
        listener?.onEditField(controlVD, textFieldVH, editDataListener)
    }

    override fun onAction(actionViewData: ActionViewData?) {
        listener?.onActionTriggered(actionViewData)
    }

    /**
     * Same route as onAction, exposed so that generated buttons and outside callers can raise an
     * action without going through the adapter interface.
     */
    fun notifyAction(actionViewData: ActionViewData?) {
        listener?.onActionTriggered(actionViewData)
    }

    override fun onBadgeClick(badgeItem: BadgesVD) {
        listener?.onBadgeSelected(badgeItem)
    }

    override fun setEnquiryFormAdapter(adapter: EnquiryFormAdapter) {
        listener?.setEnquiryFormAdapter(adapter)
    }

    /**
     * Only sectionViewData and the listener are required. Nested containers built by
     * addSectionItems pass just those two plus widgetIDParent, so they get no network id,
     * fragment, expand callback or minimum height. widgetIDParent is checked alongside
     * parentStylingId in the editorial checks below.
     */
    fun bind(
        networkId: String? = null,
        sectionViewData: SectionContainerViewData?,
        fragmentManager: FragmentManager? = null,
        lifeCycle: LifecycleOwner? = null,
        buyOnlineStaticViewComponentListener: Listener?,
        expandCallback: ((SectionViewData) -> Unit)? = null,
        parentFragment: Fragment? = null,
        fullWidthButton: Boolean = false,
        widgetIDParent: String? = null,
        minItemHeight: Int? = null,
    ) {
        setViewModel(BaseSectionViewData(sectionViewData))
        if (sectionViewData?.stylingId.equals("thankyouMessage") or sectionViewData?.stylingId.equals("thankyouEnquirySection")) {
            binding?.viewSeparator?.hide()
        }
        if (sectionViewData?.parentStylingId == "editorialListingsAuthor" || widgetIDParent == "editorialListingsAuthor") {
            binding?.viewSeparator?.hide()
        }
        // The social-icon row starts hidden on every bind; createImageView shows it again when a
        // social image is added.
        binding?.linearRRHH?.hide()
        binding?.viewSeparator?.hide()
        // Assigned before the horizontal path runs, because addSectionItems hands this listener to
        // nested containers while building them.
        this.listener = buyOnlineStaticViewComponentListener
        binding?.let { binding ->
            binding.sectionItemsListRecyclerView.setHasFixedSize(true)
            binding.sectionBackground.setPadding(0, 6.dpToPxInt(), 0, 16.dpToPxInt())
            // The outer card is styled from the enum resolved from stylingId. Later checks on
            // stylingIdType and parentStylingId can override parts of what is set here.
            when (StylingIDType.fromStylingId(sectionViewData?.stylingId)) {
                StylingIDType.INSTANT_OFFER_CARD_SECTION -> {
                    val layoutParams = RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    )
                    layoutParams.setMargins(16.dpToPxInt(), 0, 16.dpToPxInt(), 0)
                    val colorId = getThemeColor(context, ColorResources.colorCardBackground)
                    binding.containerCardView.layoutParams = layoutParams
                    // radius is given in pixels with no dp conversion, while the stroke is 1.5dp
                    // converted and then truncated, for example 3px at density 2 or 2px at density
                    // 1.5.
                    binding.containerCardView.radius = 10f
                    binding.containerCardView.strokeWidth = 1.5f.dpToPx().toInt()
                    binding.containerCardView.setCardBackgroundColor(colorId)
                    // Turning nested scrolling off lets the list scroll with its parent instead of
                    // taking the gesture.
                    binding.sectionItemsListRecyclerView.isNestedScrollingEnabled = false
                }
                StylingIDType.CARD_SECTION,
                StylingIDType.SELECT_REPORT_BORDERED_SECTION,
                -> {
                    val layoutParams: RelativeLayout.LayoutParams
                    // This inner check reads stylingIdType rather than the enum the when resolved,
                    // so only data whose type field is CARD_SECTION gets the fixed height;
                    // anything else in this branch gets wrap-content sizing.
                    if (sectionViewData?.stylingIdType == StylingIDType.CARD_SECTION) {
                        binding.sectionItemsListRecyclerView.layoutParams = RelativeLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT,
                        )
                        // A card section is a fixed 220dp tall with the list filling it, so the
                        // card does not grow with its content.
                        layoutParams = RelativeLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            220.dpToPxInt(),
                        )
                    } else {
                        binding.sectionItemsListRecyclerView.layoutParams = RelativeLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT,
                        )
                        layoutParams = RelativeLayout.LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT,
                        )
                    }
                    layoutParams.setMargins(16.dpToPxInt(), 0, 16.dpToPxInt(), 0)
                    binding.containerCardView.layoutParams = layoutParams
                    binding.containerCardView.radius = 10f
                    binding.containerCardView.strokeWidth = 1.5f.dpToPx().toInt()
                }
                else -> {
                    // Every other style clears margins, padding, radius and stroke, so the section
                    // draws flat and edge to edge.
                    val layoutParams = RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    )
                    layoutParams.setMargins(0, 0, 0, 0)
                    binding.containerCardView.layoutParams = layoutParams
                    binding.containerCardView.setPadding(0, 0, 0, 0)
                    binding.containerCardView.radius = 0f
                    binding.containerCardView.strokeWidth = 0
                }
            }
            // Info sections tint both the background and the list with the highlight colour; all
            // other sections use the theme background.
            if (sectionViewData?.stylingIdType == StylingIDType.INFO_SECTION) {
                binding.sectionBackground.setBackgroundColor(getThemeColor(context, ColorResources.colorHighlight))
                binding.sectionItemsListRecyclerView.setBackgroundColor(getThemeColor(context, ColorResources.colorHighlight))
            } else {
                val colorId = getThemeColor(context, ColorResources.colorBackground)
                binding.sectionBackground.setBackgroundColor(colorId)
                binding.sectionItemsListRecyclerView.setBackgroundColor(colorId)
            }
            sectionViewData?.backgroundColour?.let {
                if (it.isNotNullOrEmpty()) {
                    val colorId = getThemeColor(context, ColorResources.colorBackground)
                    binding.sectionBackground.setBackgroundColor(colorId)
                }
            }
            // Editorial author sections drop all outer padding; everything else gets 6dp on top
            // and 16dp below, which is 12px and 32px at density 2.
            if (sectionViewData?.parentStylingId == "editorialListingsAuthor" || widgetIDParent == "editorialListingsAuthor") {
                binding.sectionBackground.setPadding(0, 0, 0, 0)
            } else {
                binding.sectionBackground.setPadding(0, 6.dpToPxInt(), 0, 16.dpToPxInt())
            }
            // Only the exact hint "horizontal" takes this path; any other or missing hint falls
            // through to the vertical list.
            if (sectionViewData?.stackDirectionHint == "horizontal") {
                if (sectionViewData.parentStylingId == "editorialListingsAuthor" || widgetIDParent == "editorialListingsAuthor") {
                    binding.horizontalContainer.setPadding(0, 0, 0, 16.dpToPxInt())
                }
                // Cleared first so that a rebind replaces the generated row instead of appending
                // to it.
                binding.horizontalContainer.removeAllViews()
                addSectionItems(sectionViewData.items, widgetIDParent)
                binding.horizontalContainer.show()
                // The title, the collapse toggle and the badge setup apply only to the vertical
                // path below.
                binding.sectionItemsListRecyclerView.hide()
                binding.lyCollapsed.hide()
            } else {
                binding.horizontalContainer.hide()
                binding.sectionItemsListRecyclerView.show()
                binding.sectionItemsListRecyclerView.layoutManager = WrapContentLinearLayoutManager(context)

                // Without a title the whole header row is hidden, toggle included. A collapsible
                // section with no title therefore cannot be toggled and keeps its initial
                // visibility.
                if (sectionViewData?.title.isNullOrEmpty()) {
                    binding.tvTitle.hide()
                    binding.lyCollapsed.hide()
                } else {
                    binding.tvTitle.show()
                    binding.lyCollapsed.show()
                    binding.tvTitle.text = sectionViewData?.title
                }

                // A local copy of the flag, captured by the nested function and the click lambda;
                // the click handler flips it together with the model field so the two stay in
                // step.
                var isCollapsed = sectionViewData?.isCollapsed ?: false

                // The item list is only visible while the flag is set
                fun updateCollapsedState() {
                    binding.ivCollapsable.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            if (isCollapsed) DrawableResources.ic_toggle_active else DrawableResources.ic_toggle_inactive,
                        ),
                    )
                    // Note the sense of the flag: with isCollapsed false, a collapsible section
                    // starts with the inactive icon and the list hidden.
                    if (isCollapsed) {
                        binding.sectionItemsListRecyclerView.show()
                    } else {
                        binding.sectionItemsListRecyclerView.hide()
                    }
                }

                // Only collapsible sections apply the stored state; otherwise the list stays shown
                // from above whatever isCollapsed holds.
                if (sectionViewData?.isCollapsible == true) {
                    binding.ivCollapsable.show()
                    updateCollapsedState()
                    // The model field is changed so the state survives a later bind of the same
                    // data. expandCallback runs after the flip but before the view refresh, so it
                    // sees the new value.
                    binding.lyCollapsed.setOnClickListener {
                        // sectionViewData is known to be non-null here because isCollapsible ==
                        // true was checked.
                        sectionViewData.isCollapsed = !isCollapsed
                        isCollapsed = !isCollapsed
                        expandCallback?.invoke(sectionViewData)
                        updateCollapsedState()
                    }
                } else {
                    binding.ivCollapsable.hide()
                }

                // Compared as a raw string against the enum's id, through the stylingId extension
                // at the top of the file.
                val centeredContent = sectionViewData?.stylingId == StylingIDType.CENTERED_CONTENT.stylingId
                // People-also-ask questions replace the card params chosen earlier. They get no
                // left margin, a 10px right margin, the same radius and stroke, the question
                // colours and bottom-only padding.
                if (sectionViewData?.parentStylingId == "editorialPeopleAlsoAskQuestion") {
                    val layoutParams = RelativeLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                    )
                    layoutParams.setMargins(0, 0, 10, 0)
                    // minItemHeight is in dp and is used only here; null leaves the list's minimum
                    // height untouched.
                    minItemHeight?.let {
                        binding.sectionItemsListRecyclerView.minimumHeight = it.dpToPxInt()
                    }
                    binding.containerCardView.layoutParams = layoutParams
                    binding.containerCardView.radius = 10f
                    binding.containerCardView.strokeWidth = 1.5f.dpToPx().toInt()
                    binding.sectionBackground.setPadding(0, 0, 0, 16.dpToPxInt())
                    binding.sectionBackground.setBackgroundColor(getThemeColor(context, ColorResources.colorQuestionBackground))
                    binding.sectionItemsListRecyclerView.setBackgroundColor(getThemeColor(context, ColorResources.colorQuestionBackground))
                    binding.viewSeparator.hide()
                }

                if (widgetIDParent == "editorialPeopleAlsoAskQuestion") {
                    binding.viewSeparator.hide()
                }
                // For instant offer cards this sets the card colour again and drops the top
                // padding set above, leaving only 16dp at the bottom.
                if (sectionViewData?.stylingId == StylingIDType.INSTANT_OFFER_CARD_SECTION.stylingId) {
                    val colorId = getThemeColor(context, ColorResources.colorCardBackground)
                    binding.containerCardView.setCardBackgroundColor(colorId)
                    binding.sectionBackground.setPadding(0, 0, 0, 16.dpToPxInt())
                }
                // Shadows the parameter: instant offer internal sections always get full-width
                // buttons, and all others keep what the caller passed.
                val fullWidthButton = if (sectionViewData?.stylingId == "instantOfferInternalSection") true else fullWidthButton

                // A new adapter is built on each vertical bind with this view as its action
                // listener, which is how item events reach the overrides above.
                val adapter = SectionAdapter(
                    actionListener = this,
                    networkId = networkId,
                    containerType = sectionViewData?.containerType,
                    stylingId = sectionViewData?.stylingIdType,
                    widgetId = sectionViewData?.stylingId,
                    parentFragment = parentFragment,
                    centered = centeredContent,
                    parentStylingId = sectionViewData?.parentStylingId,
                    fullWidthButton = fullWidthButton,
                    parentWidgetId = widgetIDParent,
                )

                // Items and vehicleId are submitted before the adapter is attached to the list.
                adapter.submitItems(sectionViewData?.items, sectionViewData?.vehicleId)
                binding.sectionItemsListRecyclerView.adapter = adapter
                itemsAdapter = adapter

                // Badges are collected from the same items that were given to the adapter, so they
                // are passed to both.
                val allBadges: MutableList<BadgesVD> = mutableListOf()
                val allItems = sectionViewData?.items

                // An item counts as a badge when its sectionType is exactly "badge". A null item
                // or type does not match, and a matching item that is not a BadgesVD makes the
                // cast throw.
                allItems?.forEach { section ->
                    if (section?.sectionType.equals("badge")) {
                        allBadges.add(section as BadgesVD)
                    }
                }

                if (allBadges.hasItems()) {
                    // The row is cleared before adding so that rebinding does not duplicate
                    // badges; each badge reports clicks to this view's onBadgeClick.
                    binding.badgesContainer?.removeAllViews()
                    allBadges.forEach {
                        // The factory can return null, and that badge is then skipped; the
                        // container is shown only once at least one badge view has been added.
                        val badge = BadgeViewFactory.create(it, context, this, true)
                        badge?.rounded(5f)
                        badge?.let {
                            binding.badgesContainer?.addView(badge)
                            binding.badgesContainer?.show()
                        }
                    }
                } else {
                    binding.badgesContainer?.hide()
                }
            }
        }
    }

    companion object

    /**
     * Builds the horizontal row in list order, skipping null items and any type other than images,
     * nested sections and buttons. The icon row is hidden at the start of each item, so it ends
     * visible only when the last item is a social image. For [instagram image, button], the
     * button's pass hides it again.
     */
    private fun addSectionItems(items: List<SectionViewData?>?, widgetIDParent: String?) {
        if (items != null) {
            for (item in items) {
                binding?.linearRRHH?.hide()
                when (item) {
                    is GenericSingleImageViewData -> {
                        binding?.horizontalContainer?.addView(
                            createImageView(
                                item,
                                widgetIDParent = widgetIDParent,
                            ),
                        )
                    }
                    is SectionContainerViewData -> {
                        // Nested sections recurse into a fresh view that shares this listener and
                        // parent widget id but none of the other bind arguments. Their own items,
                        // deeper containers included, are built the same way.
                        context?.let { context ->
                            val childView = SectionContainerView(context)
                            childView.bind(
                                sectionViewData = item,
                                buyOnlineStaticViewComponentListener = listener,
                                widgetIDParent = widgetIDParent,
                            )
                            binding?.horizontalContainer?.addView(childView)
                        }
                    }
                    is GenericButtonVD -> {
                        binding?.horizontalContainer?.addView(createButton(item))
                    }
                }
            }
        }
    }

    /**
     * Returns a new ImageView for the row. Social images change this container's own layout and
     * reveal the shared icon row. Other images are sized from item.size, and all images get a
     * click action and load a URL built for their size.
     */
    private fun createImageView(item: GenericSingleImageViewData, widgetIDParent: String?): ImageView {
        val imageView = ImageView(context)
        // The left padding is 8 raw pixels; the right padding is 8dp.
        imageView.setPadding(8, 0, 8.dpToPxInt(), 0)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        binding?.let { binding ->
            if (item.imageUrl.containsAny("instagram", "twitter", "linkedin")) {
                val layoutParams = RelativeLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                )
                layoutParams.setMargins(16, 0, 8, 0)
                // The same params go on this container and then on horizontalContainer. A
                // weightSum of 0 makes LinearLayout use the sum of its children's weights instead.
                this.layoutParams = layoutParams
                binding.horizontalContainer.layoutParams = this.layoutParams
                binding.horizontalContainer.weightSum = 0f
                binding.linearRRHH.show()
            } else {
                // Sizes are item.size in dp plus an allowance. With size 40, an author circle is
                // 70dp by 52dp and any other sized image is 130dp by 55dp; without a size the
                // image wraps its content.
                val layoutParams = if (item.size != null) {
                    if (item.stylingId == "circleImage" && widgetIDParent == "editorialListingsAuthor") {
                        RelativeLayout.LayoutParams(
                            (item.size.orDefault(0).toFloat() + 30f).dpToPx().toInt(),
                            (item.size.orDefault(0).toInt() + 12).dpToPxInt(),
                        )
                    } else {
                        RelativeLayout.LayoutParams(
                            (item.size.orDefault(0).toFloat() + 90f).dpToPx().toInt(),
                            (item.size.orDefault(0).toInt() + 15).dpToPxInt(),
                        )
                    }
                } else {
                    RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                }

                // Author circles get 6dp of margin above and below.
                if (widgetIDParent == "editorialListingsAuthor" && item.stylingId == "circleImage") {
                    layoutParams.setMargins(0, 6.dpToPxInt(), 0, 6.dpToPxInt())
                }

                imageView.layoutParams = layoutParams
            }

            // Set for every image, social ones included; their prebuilt icons get their own
            // handler in bindImageAction.
            imageView.setOnClickListener {
                listener?.onActionTriggered(item.actionViewData)
            }
            val size = item.size
            // The requested URL uses the same dimensions as the layout, converted to pixels. For
            // example, size 40 at density 2 gives 260 by 110 for a normal image.
            val imageUrl: String? = if (size != null) {
                val sizeValue = size.toInt()
                if (item.stylingId == "circleImage" && widgetIDParent == "editorialListingsAuthor") {
                    item.buildImageUrl((sizeValue + 30f).dpToPx(), (sizeValue + 12).dpToPxInt())
                } else {
                    item.buildImageUrl((sizeValue + 90f).dpToPx(), (sizeValue + 15).dpToPxInt())
                }
            } else {
                null
            }
            // When there is no size, or the built URL is null, the item's plain imageUrl is used
            // instead.
            val imageUrlFallback = imageUrl.orDefault(item.imageUrl)

            // Author circles load as circles with a placeholder, or show a default author drawable
            // when no URL is left.
            if (item.stylingId == "circleImage" && widgetIDParent == "editorialListingsAuthor") {
                if (imageUrlFallback.isNotNullOrEmpty()) {
                    ImageLoadingUtils.loadCircleImage(imageView, imageUrlFallback!!, DrawableResources.circle_image_placeholder)
                } else {
                    imageView.setImageDrawable(
                        ContextCompat.getDrawable(
                            context,
                            DrawableResources.author_image_default,
                        ),
                    )
                }
            } else {
                val sourceUrl = item.imageUrl
                when {
                    // Social URLs show the matching prebuilt icon from the binding instead of
                    // loading into imageView. That ImageView is still returned and added to the
                    // row, with no image.
                    sourceUrl?.startsWith("instagram").isTrue() -> {
                        bindImageAction(binding.imgInstagram, item.actionViewData)
                    }
                    sourceUrl?.startsWith("twitter").isTrue() -> {
                        bindImageAction(binding.imgTwitter, item.actionViewData)
                    }
                    sourceUrl?.startsWith("linkedin").isTrue() -> {
                        bindImageAction(binding.imgLinkedIn, item.actionViewData)
                    }
                    else -> {
                        // loadUrl is null only when both the built URL and imageUrl are null, and
                        // in that case nothing is loaded.
                        val loadUrl = if (imageUrlFallback.isNotNullOrEmpty()) imageUrlFallback else sourceUrl
                        loadUrl?.let {
                            ImageLoadingUtils.loadImage(
                                imageView,
                                it,
                            )
                        }
                    }
                }
            }
        }
        return imageView
    }

    /**
     * Shows one of the prebuilt social icons and wires its click to the listener, which is read
     * when the click happens.
     */
    private fun bindImageAction(
        imageView: ImageView,
        actionVD: ActionViewData?,
    ) {
        imageView.show()
        imageView.setOnClick {
            listener?.onActionTriggered(actionVD)
        }
    }

    /**
     * Builds a tertiary-style button whose click goes through notifyAction; its margins mix 16 raw
     * pixels at the sides with 10dp below.
     */
    private fun createButton(genericButtonVD: GenericButtonVD): Button {
        return Button(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                setMargins(16, 0, 16, 10.dpToPxInt())
            }
            // A null transformation method shows the title as written instead of through the
            // Button default all-caps transformation.
            transformationMethod = null
            background = ContextCompat.getDrawable(context, DrawableResources.ol_button_tertiary_background)
            text = genericButtonVD.title
            setTextColor(getThemeColor(context, ColorResources.colorHighlight))
            applyTextAppearance(TextAppearanceResources.buttonTextAppearance)
            // Set after the text appearance, so this 14sp size overrides whatever size the
            // appearance carries.
            textSize = 14f
            setPadding(8.dpToPxInt(), 0, 8.dpToPxInt(), 0)
            gravity = Gravity.CENTER
            setOnClickListener {
                notifyAction(genericButtonVD.actionViewData)
            }
        }
    }
}
