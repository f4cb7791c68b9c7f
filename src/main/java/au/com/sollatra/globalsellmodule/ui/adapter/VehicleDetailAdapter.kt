/*
 * Shows a fixed, mixed list of form and summary sections in a RecyclerView, followed by an
 * optional bottom control row, and can check the inputs in every row it has created. Each item's
 * runtime class, and for two data classes its sectionType, picks a VehicleDetailType whose ordinal
 * becomes the view type. onCreateViewHolder turns that ordinal into a view component and holder,
 * and onBindViewHolder dispatches on the holder's class to cast the item back and bind it. Every
 * component created is also kept so validateAllComponents can check it later. Clicks from summary
 * and photo rows come back through the listener interfaces this class implements and go to the
 * ActionHandler as click actions.
 */
package au.com.sollatra.globalsellmodule.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.data.api.GlobalSellRestAPIGsonManager
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.control.BottomControlViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.AddTentacleSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectListGroupSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlSelectSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextAreaSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.FormControlTextBoxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PhotoSummaryViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.PrivacyPolicyConsentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertCartSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListGroupViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdUpsellSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerRegistrationCarSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiImgCheckboxSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UiYesNoSwitchControlSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.UnicornDropPointSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldListGroupViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.field.FieldsItemSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.viewComponent.PriceRange
import au.com.sollatra.globalsellmodule.ui.viewcomponent.BottomControllerViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlSelectViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.InputTextWithUnitViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PostcodeInputTextViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PrivacyPolicyConsentViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerRegistrationCarViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PromoCodeInputViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.AddTentacleSummaryView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PaymentMethodView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerCreateAdUpsellView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.YesNoSwitchView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.UnicornDropPointView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PhotoSummaryView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.PriceRangeView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerAdvertCartViewComponent
import au.com.sollatra.globalsellmodule.ui.viewcomponent.SellerAdvertListView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormControlTextAreaView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormSelectListGroupView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.FormTextBoxView
import au.com.sollatra.globalsellmodule.ui.viewcomponent.ImgCheckboxView
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import au.com.sollatra.retailbasemodule.sectionview.SectionAction
import app.globalsell.holders.AddTentacleSummaryViewHolder
import app.globalsell.holders.BottomControllerViewHolder
import app.globalsell.holders.FormControlSelectListGroupViewHolder
import app.globalsell.holders.FormControlSelectViewHolder
import app.globalsell.holders.FormControlTextAreaViewHolder
import app.globalsell.holders.FormControlTextBoxViewHolder
import app.globalsell.holders.InputTextWithUnitTextBoxViewHolder
import app.globalsell.holders.PhotoSummaryViewHolder
import app.globalsell.holders.PostcodeInputTextViewHolder
import app.globalsell.holders.PriceRangeViewHolder
import app.globalsell.holders.PrivacyPolicyConsentViewHolder
import app.globalsell.holders.SellerAdvertCartViewHolder
import app.globalsell.holders.SellerAdvertListGroupViewHolder
import app.globalsell.holders.SellerCreateAdPaymentCardViewHolder
import app.globalsell.holders.SellerCreateAdPaymentViewHolder
import app.globalsell.holders.SellerCreateAdUpsellViewHolder
import app.globalsell.holders.SellerRegistrationCarViewHolder
import app.globalsell.holders.UiImgCheckboxViewHolder
import app.globalsell.holders.UiYesNoSwitchViewHolder
import app.globalsell.holders.UnicornDropPointViewHolder
import base.BaseSectionView
import app.globalsell.callback.ActionHandler
import viewholder.BaseSectionViewHolder

/**
 * A null section list gives only the bottom row, or no rows at all. The ViewModel and fragment are
 * passed only to postcode rows, and the handler is passed to most holders in bind. Any of these
 * that is null is handed on as null.
 */
internal class VehicleDetailAdapter(
    private val itemListSection: List<SectionViewData>?,
    private val bottomControl: BottomControlViewData? = null,
    private val sectionViewBaseAdapterListener: ActionHandler? = null,
    private val postCodeViewModel: GenericRequestViewModel? = null,
    private val fragment: Fragment? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), AddTentacleSummaryView.OnSummaryClickListener, PriceRangeView.PriceActionListener, PhotoSummaryView.ActionListener {

    /**
     * Typed as Any so section data and the bottom control can share one list. getItemViewType and
     * onBindViewHolder both read it by position.
     */
    private val items = arrayListOf<Any>()

    /**
     * Runs after items is initialized, because that property is declared above this block. If the
     * declaration were moved below, items would still be null when initItems runs.
     */
    init {
        // Ids are the positions (see getItemId). They stay stable because this class fills items
        // only once, here, and never reorders it. The call must also come before any observer is
        // registered, which holds inside the constructor.
        setHasStableIds(true)
        initItems()
    }

    /**
     * Rebuilds items from the constructor arguments and starts a fresh component list. For
     * example, three sections plus a bottom control give four rows, with the control at position
     * 3.
     */
    private fun initItems() {
        items.clear()
        // mViewComponentList is lateinit with no initializer, so this assignment is what makes it
        // usable before the first onCreateViewHolder or validateAllComponents call.
        mViewComponentList = arrayListOf()
        itemListSection?.let { items.addAll(it) }
        // Added after the sections, so when present the bottom control is always the last row.
        bottomControl?.let { items.add(it) }
    }

    /**
     * Gains one entry, in creation order, for every holder RecyclerView asks this adapter to
     * create, and is never trimmed here. It can therefore hold components whose rows are off
     * screen or recycled.
     */
    private lateinit var mViewComponentList: ArrayList<BaseSectionView>

    /**
     * Only the ordinals are used, as view types, so getItemViewType and onCreateViewHolder stay in
     * step even if entries are reordered. FITTED_OPTION and TENTACLE_VEHICLE_SUMMARY have no
     * branch in onCreateViewHolder and fall into its default.
     */
    enum class VehicleDetailType {
        ADD_TENTACLE_SUMMARY,
        PHOTO_SUMMARY,
        BOTTOM_CONTROLLER,
        UNICORN_DROP_POINT,
        FITTED_OPTION,
        FORM_CONTROL_UI_YES_NO_SWITCH,
        FORM_CONTROL_TEXT_AREA,
        FORM_CONTROL_TEXT_BOX,
        FORM_CONTROL_POSTCODE_TEXT_BOX,
        FORM_CONTROL_TEXT_ODOMETER,
        FORM_CONTROL_SELECT,
        FORM_CONTROL_SELECT_LIST_GROUP,
        TENTACLE_VEHICLE_SUMMARY,
        SELLER_REGISTRATION_CAR,
        AD_PACKAGE,
        FORM_CONTROL_UI_IMG_CHECKBOX,
        PRIVACY_POLICY_CONSENT,
        SELLER_CREATE_AD_UPSELL,
        SELLER_ADVERT_LIST_GROUP,
        SELLER_CREATE_AD_PAYMENT,
        SELLER_ADVERT_CART,
        SELLER_CREATE_AD_PAYMENT_PROMO_CODE
    }

    /**
     * This adapter is passed to AddTentacleSummaryViewHolder.bind as the listener. The summary's
     * action is wrapped as a click action, and when there is no handler the click is dropped.
     */
    override fun onSummaryClick(viewData: AddTentacleSummaryViewData) {
        sectionViewBaseAdapterListener?.setSectionViewActions(SectionAction.clickAction(viewData.action))
    }

    /**
     * Needed because this adapter is passed to PriceRangeViewHolder as its PriceActionListener.
     * Price actions change nothing here.
     */
    override fun onPriceAction() {
        // nothing
    }

    /**
     * Reached through the adapter passed to PhotoSummaryViewHolder. The action goes to
     * SectionAction.clickAction exactly as received, null included.
     */
    override fun onAction(action: ActionViewData?) {
        sectionViewBaseAdapterListener?.setSectionViewActions(SectionAction.clickAction(action))
    }

    override fun getItemCount() = items.size

    /**
     * The id equals the index, so, for example, a bottom control after five sections has id 5.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Branches are tried in order, so an item that would match two class checks takes the first
     * one. Any class not listed returns -1, which sends onCreateViewHolder to its default
     * BaseSectionView branch.
     */
    override fun getItemViewType(position: Int) = when (val item = items[position]) {
        is PhotoSummaryViewData -> VehicleDetailType.PHOTO_SUMMARY.ordinal
        is AddTentacleSummaryViewData -> VehicleDetailType.ADD_TENTACLE_SUMMARY.ordinal
        is BottomControlViewData -> VehicleDetailType.BOTTOM_CONTROLLER.ordinal
        is FieldListGroupViewData -> VehicleDetailType.FITTED_OPTION.ordinal
        is FieldsItemSectionViewData -> {
            // Field items share one class, so sectionType tells them apart. The odometer editor
            // gets an input-with-unit holder. Every other field item gets TENTACLE_VEHICLE_SUMMARY
            // and so a plain BaseSectionView.
            when (item.sectionType) {
                GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_FORM_CONTROL_ODOMETER_EDITOR.type ->
                    VehicleDetailType.FORM_CONTROL_TEXT_ODOMETER.ordinal
                else -> VehicleDetailType.TENTACLE_VEHICLE_SUMMARY.ordinal
            }
        }
        is UnicornDropPointSectionViewData -> VehicleDetailType.UNICORN_DROP_POINT.ordinal
        is UiYesNoSwitchControlSectionViewData -> VehicleDetailType.FORM_CONTROL_UI_YES_NO_SWITCH.ordinal
        is FormControlTextAreaSectionViewData -> VehicleDetailType.FORM_CONTROL_TEXT_AREA.ordinal
        is FormControlTextBoxSectionViewData -> VehicleDetailType.FORM_CONTROL_TEXT_BOX.ordinal
        is PostCodeSectionViewData -> VehicleDetailType.FORM_CONTROL_POSTCODE_TEXT_BOX.ordinal
        is FormControlSelectSectionViewData -> VehicleDetailType.FORM_CONTROL_SELECT.ordinal
        is FormControlSelectListGroupSectionViewData -> VehicleDetailType.FORM_CONTROL_SELECT_LIST_GROUP.ordinal
        is SellerRegistrationCarSectionViewData -> VehicleDetailType.SELLER_REGISTRATION_CAR.ordinal
        is PriceRange -> VehicleDetailType.AD_PACKAGE.ordinal
        is UiImgCheckboxSectionViewData -> VehicleDetailType.FORM_CONTROL_UI_IMG_CHECKBOX.ordinal
        is PrivacyPolicyConsentSectionViewData -> VehicleDetailType.PRIVACY_POLICY_CONSENT.ordinal
        is SellerCreateAdUpsellSectionViewData -> VehicleDetailType.SELLER_CREATE_AD_UPSELL.ordinal
        is SellerAdvertListGroupViewData -> VehicleDetailType.SELLER_ADVERT_LIST_GROUP.ordinal
        is SellerCreateAdPaymentSectionViewData -> {
            // Payment data also shares one class. The promo code sectionType gets
            // PromoCodeInputViewComponent, and any other sectionType gets PaymentMethodView with
            // the card holder.
            when (item.sectionType) {
                GlobalSellRestAPIGsonManager.GlobalSellSections.SECTION_SELLER_CREATE_AD_PAYMENT_PROMO_CODE.type ->
                    VehicleDetailType.SELLER_CREATE_AD_PAYMENT_PROMO_CODE.ordinal
                else -> VehicleDetailType.SELLER_CREATE_AD_PAYMENT.ordinal
            }
        }
        is SellerAdvertCartSectionViewData -> VehicleDetailType.SELLER_ADVERT_CART.ordinal
        else -> -1
    }

    /**
     * Dispatches on the holder's class instead of calling getItemViewType again. Each cast matches
     * because onCreateViewHolder chose the holder from the view type of the item at this position,
     * and items does not change. Holders not listed, such as BaseSectionViewHolder, are left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The bottom control row is bound from its two sub-controls. The select list group also
        // receives its position. The summary, photo and price range holders receive this adapter
        // as their listener instead of the handler.
        when (holder) {
            is AddTentacleSummaryViewHolder -> holder.bind((items[position] as AddTentacleSummaryViewData), this)
            is PhotoSummaryViewHolder -> holder.bind((items[position] as PhotoSummaryViewData), this)
            is BottomControllerViewHolder -> holder.bind((items[position] as BottomControlViewData).nextControlViewData, (items[position] as BottomControlViewData).closeControlViewData, sectionViewBaseAdapterListener)
            is UnicornDropPointViewHolder -> holder.bind((items[position] as UnicornDropPointSectionViewData), sectionViewBaseAdapterListener)
            is UiYesNoSwitchViewHolder -> holder.bind((items[position] as UiYesNoSwitchControlSectionViewData), sectionViewBaseAdapterListener)
            is FormControlTextAreaViewHolder -> holder.bind((items[position] as FormControlTextAreaSectionViewData))
            is PriceRangeViewHolder -> holder.bind((items[position] as PriceRange), this)
            is FormControlTextBoxViewHolder -> holder.bind((items[position] as FormControlTextBoxSectionViewData), sectionViewBaseAdapterListener)
            is PostcodeInputTextViewHolder -> holder.bind((items[position] as PostCodeSectionViewData), postCodeViewModel, fragment)
            is FormControlSelectViewHolder -> holder.bind((items[position] as FormControlSelectSectionViewData))
            is FormControlSelectListGroupViewHolder -> holder.bind((items[position] as FormControlSelectListGroupSectionViewData), sectionViewBaseAdapterListener, position)
            is SellerRegistrationCarViewHolder -> holder.bind((items[position] as SellerRegistrationCarSectionViewData), sectionViewBaseAdapterListener)
            is UiImgCheckboxViewHolder -> holder.bind((items[position] as UiImgCheckboxSectionViewData), sectionViewBaseAdapterListener)
            is PrivacyPolicyConsentViewHolder -> holder.bind((items[position] as PrivacyPolicyConsentSectionViewData), sectionViewBaseAdapterListener)
            is SellerCreateAdUpsellViewHolder -> holder.bind((items[position] as SellerCreateAdUpsellSectionViewData), sectionViewBaseAdapterListener)
            is InputTextWithUnitTextBoxViewHolder -> holder.bind((items[position]) as FieldsItemSectionViewData, sectionViewBaseAdapterListener)
            is SellerCreateAdPaymentCardViewHolder -> holder.bind((items[position]) as SellerCreateAdPaymentSectionViewData, sectionViewBaseAdapterListener)
            is SellerAdvertCartViewHolder -> holder.bind((items[position]) as SellerAdvertCartSectionViewData, sectionViewBaseAdapterListener)
            is SellerCreateAdPaymentViewHolder -> holder.bind((items[position]) as SellerCreateAdPaymentSectionViewData, sectionViewBaseAdapterListener)
            is SellerAdvertListGroupViewHolder -> holder.bind((items[position]) as SellerAdvertListGroupViewData, sectionViewBaseAdapterListener)
        }
    }

    /**
     * Set to the parent of the most recent onCreateViewHolder call. Because it is lateinit,
     * reading it before any holder has been created throws.
     */
    private lateinit var parentView : ViewGroup

    /**
     * Every branch builds its component from the parent's context and records it in
     * mViewComponentList before returning the holder. This recording is what lets
     * validateAllComponents reach rows created earlier.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : RecyclerView.ViewHolder {
        this.parentView = parent
        return when (viewType) {
            VehicleDetailType.ADD_TENTACLE_SUMMARY.ordinal -> {
                val viewComponent = AddTentacleSummaryView(parent.context)
                mViewComponentList.add(viewComponent)
                AddTentacleSummaryViewHolder(viewComponent)
            }
            VehicleDetailType.PHOTO_SUMMARY.ordinal -> {
                val viewComponent = PhotoSummaryView(parent.context)
                mViewComponentList.add(viewComponent)
                PhotoSummaryViewHolder(viewComponent)
            }
            VehicleDetailType.BOTTOM_CONTROLLER.ordinal -> {
                val viewComponent = BottomControllerViewComponent(parent.context)
                mViewComponentList.add(viewComponent)
                BottomControllerViewHolder(viewComponent)
            }
            VehicleDetailType.UNICORN_DROP_POINT.ordinal -> {
                val viewComponent = UnicornDropPointView(parent.context)
                mViewComponentList.add(viewComponent)
                UnicornDropPointViewHolder(viewComponent)
            }
            VehicleDetailType.FORM_CONTROL_UI_YES_NO_SWITCH.ordinal -> {
                val viewComponent = YesNoSwitchView(parent.context)
                mViewComponentList.add(viewComponent)
                UiYesNoSwitchViewHolder(viewComponent)
            }
            VehicleDetailType.FORM_CONTROL_TEXT_AREA.ordinal -> {
                val viewComponent = FormControlTextAreaView(parent.context)
                mViewComponentList.add(viewComponent)
                FormControlTextAreaViewHolder(viewComponent)
            }
            // AD_PACKAGE rows come from PriceRange items.
            VehicleDetailType.AD_PACKAGE.ordinal  -> {
                val viewComponent = PriceRangeView(parent.context)
                mViewComponentList.add(viewComponent)
                PriceRangeViewHolder(viewComponent)
            }
            // Plain text boxes and the odometer branch below both use
            // InputTextWithUnitViewComponent but get different holders. As a result,
            // onBindViewHolder binds them from different data classes.
            VehicleDetailType.FORM_CONTROL_TEXT_BOX.ordinal -> {
                val viewComponent = InputTextWithUnitViewComponent(parent.context)
                mViewComponentList.add(viewComponent)
                FormControlTextBoxViewHolder(viewComponent)
            }
            VehicleDetailType.FORM_CONTROL_POSTCODE_TEXT_BOX.ordinal -> {
                val viewComponent = PostcodeInputTextViewComponent(parent.context)
                mViewComponentList.add(viewComponent)
                PostcodeInputTextViewHolder(viewComponent)
            }
            VehicleDetailType.FORM_CONTROL_SELECT.ordinal -> {
                val viewComponent = FormControlSelectViewComponent(parent.context)
                mViewComponentList.add(viewComponent)
                FormControlSelectViewHolder(viewComponent)
            }
            VehicleDetailType.FORM_CONTROL_SELECT_LIST_GROUP.ordinal -> {
                val viewComponent = FormSelectListGroupView(parent.context)
                mViewComponentList.add(viewComponent)
                FormControlSelectListGroupViewHolder(viewComponent)
            }
            VehicleDetailType.SELLER_REGISTRATION_CAR.ordinal -> {
                val viewComponent = SellerRegistrationCarViewComponent(parent.context)
                mViewComponentList.add(viewComponent)
                SellerRegistrationCarViewHolder(viewComponent)
            }
            VehicleDetailType.FORM_CONTROL_TEXT_ODOMETER.ordinal -> {
                val viewComponent = InputTextWithUnitViewComponent(parent.context)
                mViewComponentList.add(viewComponent)
                InputTextWithUnitTextBoxViewHolder(viewComponent)
            }
            VehicleDetailType.FORM_CONTROL_UI_IMG_CHECKBOX.ordinal -> {
                val viewComponent = ImgCheckboxView(parent.context)
                mViewComponentList.add(viewComponent)
                UiImgCheckboxViewHolder(viewComponent)
            }
            VehicleDetailType.PRIVACY_POLICY_CONSENT.ordinal -> {
                val viewComponent = PrivacyPolicyConsentViewComponent(parent.context)
                mViewComponentList.add(viewComponent)
                PrivacyPolicyConsentViewHolder(viewComponent)
            }
            VehicleDetailType.SELLER_CREATE_AD_UPSELL.ordinal -> {
                val viewComponent = SellerCreateAdUpsellView(parent.context)
                mViewComponentList.add(viewComponent)
                SellerCreateAdUpsellViewHolder(viewComponent)
            }
            VehicleDetailType.SELLER_ADVERT_LIST_GROUP.ordinal -> {
                val viewComponent = SellerAdvertListView(parent.context)
                mViewComponentList.add(viewComponent)
                SellerAdvertListGroupViewHolder(viewComponent)
            }
            // This card holder and the promo code holder below both take
            // SellerCreateAdPaymentSectionViewData. Only the sectionType check in getItemViewType
            // decides which one a row gets.
            VehicleDetailType.SELLER_CREATE_AD_PAYMENT.ordinal -> {
                val viewComponent = PaymentMethodView(parent.context)
                mViewComponentList.add(viewComponent)
                SellerCreateAdPaymentCardViewHolder(viewComponent)
            }
            VehicleDetailType.SELLER_ADVERT_CART.ordinal -> {
                val viewComponent = SellerAdvertCartViewComponent(parent.context)
                mViewComponentList.add(viewComponent)
                SellerAdvertCartViewHolder(viewComponent)
            }
            VehicleDetailType.SELLER_CREATE_AD_PAYMENT_PROMO_CODE.ordinal -> {
                val viewComponent = PromoCodeInputViewComponent(parent.context)
                mViewComponentList.add(viewComponent)
                SellerCreateAdPaymentViewHolder(viewComponent)
            }
            else -> {
                // Reached for -1 and for the two types with no branch above. The component is
                // still recorded, but validateAllComponents has no case for a plain
                // BaseSectionView, so it never changes the result.
                val viewComponent = BaseSectionView(parent.context)
                mViewComponentList.add(viewComponent)
                BaseSectionViewHolder(viewComponent)
            }
        }
    }

    /**
     * validateAllComponents
     * @return a bool value, is all components validated or not
     */
    fun validateAllComponents(): Boolean {
        // Becomes true once any component fails. It starts false, so a component list that is
        // still empty (no holder created yet) makes the method return true.
        var haveError = false
        for (viewComponent in mViewComponentList) {
            // Each branch evaluates the component's check before haveError, so every listed
            // component is checked even after an earlier one failed; with the operands swapped, ||
            // would skip the rest. For example, results true, false, true leave haveError false,
            // true, true, and the method returns false. FormControlSelectViewComponent is checked
            // with validateInput and SellerRegistrationCarViewComponent with isValid. Types with
            // no branch here, such as the bottom controller, price range and payment views, are
            // skipped.
            when (viewComponent) {
                is AddTentacleSummaryView -> haveError = !viewComponent.validate() || haveError
                is PhotoSummaryView -> haveError = !viewComponent.validate() || haveError
                is InputTextWithUnitViewComponent -> haveError = !viewComponent.validate() || haveError
                is PostcodeInputTextViewComponent -> haveError = !viewComponent.validate() || haveError
                is FormSelectListGroupView -> haveError = !viewComponent.validate() || haveError
                is YesNoSwitchView -> haveError = !viewComponent.validate() || haveError
                is FormControlTextAreaView -> haveError = !viewComponent.validate() || haveError
                is FormTextBoxView -> haveError = !viewComponent.validate() || haveError
                is FormControlSelectViewComponent -> haveError = !viewComponent.validateInput() || haveError
                is SellerRegistrationCarViewComponent -> haveError = !viewComponent.isValid() || haveError
                is ImgCheckboxView -> haveError = !viewComponent.validate() || haveError
            }
        }
        // Marks every row as changed, so visible rows are rebound from items after the checks,
        // whatever the result.
        notifyDataSetChanged()
        // Inverted so that true means every checked component passed.
        return !haveError
    }
}
