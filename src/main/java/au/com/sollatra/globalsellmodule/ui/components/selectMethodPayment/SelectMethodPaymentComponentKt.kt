/*
 * Renders a card that lets the user choose one payment method from a component's items. Once a
 * method is chosen, it also shows that method's card entry controls, a type-specific message, a
 * validation error and bank deposit details. SelectMethodPaymentComponent keeps the selected index
 * in saveable state and passes it to the stateless composable, which reports changes back through
 * onUpdateSelectedIndex. Each row is a PaymentOptionItem whose click stores the index, the
 * option's type and its payment page, then fires both selection callbacks. The stateless
 * composable also installs onValidateField on the component view data, so an outside caller can
 * flag a missing choice, while DrawItemInfoPayment draws the page's amount, instruction and bank
 * entries.
 */
package au.com.sollatra.globalsellmodule.ui.components.selectMethodPayment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import au.com.sollatra.basemodule.R as BaseR
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.utils.ColorUtils
import au.com.sollatra.basemodule.compose.utils.styling.Space
import au.com.sollatra.basemodule.compose.utils.styling.withComponentSize
import au.com.sollatra.basemodule.AppContextHolder.getAppContext
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.PaymentMethodItemViewData
import au.com.sollatra.globalsellmodule.domain.entity.component.SellerAdPaymentComponentVD
import au.com.sollatra.globalsellmodule.domain.entity.section.ContainerSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.section.SellerCreateAdPaymentSectionViewData
import coil.compose.AsyncImage
import app.compose.helpers.composeColor
import app.compose.styling.toComposeShape
import app.compose.styling.applySpacing
import au.com.sollatra.R
import app.binding.GlobalSellComposeComponentsManager
import app.extensions.emptyString
import componentstyle.ComponentStyleParams

/**
 * Stateful wrapper: the selected index starts as null and survives configuration changes and
 * process recreation through rememberSaveable.
 */
@Composable
fun SelectMethodPaymentComponent(
    componentVD: SellerAdPaymentComponentVD,
    onPaymentSelected: ((ActionViewData?) -> Unit)?,
    onPaymentOptionSelected: (String) -> Unit
) {
    var selectedIndex by rememberSaveable { mutableStateOf<Int?>(null) }
    // The lambda drops null updates, so once an option is picked the index can move to another
    // option but never returns to null.
    SelectMethodPaymentComponentStateless(
        componentVD = componentVD,
        selectedOptionIndex = selectedIndex,
        onPaymentSelected = onPaymentSelected,
        onUpdateSelectedIndex = { i -> i?.let { selectedIndex = it } },
        onPaymentOptionSelected = onPaymentOptionSelected
    )
}

/**
 * Draws the payment selector for a given selected index without owning it; callers drive selection
 * through onUpdateSelectedIndex and read it back through selectedOptionIndex.
 */
@Composable
fun SelectMethodPaymentComponentStateless(
    componentVD: SellerAdPaymentComponentVD,
    selectedOptionIndex: Int?,
    onPaymentSelected: ((ActionViewData?) -> Unit)?,
    onUpdateSelectedIndex: (Int?) -> Unit,
    onPaymentOptionSelected: (String) -> Unit
) {
    val componentStyle = componentVD.composeComponentStyle
    // This margin is applied again as padding on the Card, on top of the spacing the outer Column
    // already applies.
    val space: Space = componentStyle.spacing.margin

    // paymentType and paymentSection are set only by the row click handler and are not derived
    // from selectedOptionIndex, so they keep the values of the last clicked option.
    var paymentType by rememberSaveable { mutableStateOf(String.emptyString()) }
    var paymentSection by rememberSaveable { mutableStateOf(SellerCreateAdPaymentSectionViewData()) }

    // Error styling is plain remembered state; it is lost on recreation and recomputed by the
    // effect below on first composition and whenever the index changes.
    var titleColor by remember { mutableStateOf(ColorUtils.tqTextPrimary) }
    var showErrorMsg by remember { mutableStateOf(false) }

    // Only an index of -1 turns the error on here, so a null index (nothing picked yet) keeps the
    // title neutral until validation is requested.
    LaunchedEffect(selectedOptionIndex) {
        if (selectedOptionIndex == null || selectedOptionIndex != -1) {
            showErrorMsg = false
            titleColor = ColorUtils.tqTextPrimary
        } else {
            showErrorMsg = true
            titleColor = ColorUtils.tqStateError
        }
    }

    // set event for validation
    componentVD.onValidateField = {
        if (selectedOptionIndex == null || selectedOptionIndex == -1) {
            // Unlike the effect above, null also counts as missing here, so validating before any
            // pick shows the error. The lambda is reassigned on every recomposition, so it always
            // reads the current index.
            showErrorMsg = true
            titleColor = ColorUtils.tqStateError
        } else {
            showErrorMsg = false
            titleColor = ColorUtils.tqTextPrimary
        }
    }

    // draw component
    Column(
        modifier = Modifier
            .withComponentSize(componentStyle.componentSize)
            .applySpacing(componentStyle.spacing)
    )
    {
        Card(
            modifier = Modifier.padding(
                start = space.start.dp,
                top = space.top.dp,
                end = space.end.dp,
                bottom = space.bottom.dp
            ),
            shape = componentStyle.shape.toComposeShape()
        ) {
            Column(
                modifier = Modifier
                    .background(composeColor(componentStyle.primaryBgColor))
                    .padding(16.dp)
            ) {
                // Title
                Text(
                    text = componentVD.title.orEmpty(),
                    color = composeColor(titleColor),
                    style = componentStyle.getTitleTextStyle()
                )

                Spacer(
                    modifier = Modifier
                        .height(16.dp)
                )


                // Options
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(8.dp))
                        .border(1.dp, composeColor(ColorUtils.tqBackgroundSubtle), RoundedCornerShape(8.dp))
                        .background(composeColor(componentStyle.secondaryBgColor)),
                    verticalArrangement = Arrangement.spacedBy(0.dp)
                ) {
                    // Used for the divider check below; with 3 items, dividers follow indices 0
                    // and 1, and with no items nothing is drawn.
                    val size = componentVD.items?.size.orDefault(0)
                    componentVD.items?.forEachIndexed { index, data ->
                        val isSelected = (selectedOptionIndex != null && index == selectedOptionIndex)
                        PaymentOptionItem(
                            componentVD,
                            data,
                            isSelected
                        ) {
                            // The index is stored first, then onPaymentOptionSelected gets the
                            // type, and only after that does onPaymentSelected get the action, so
                            // listeners see the type before the action.
                            onUpdateSelectedIndex(index)
                            data.type?.let { type ->
                                onPaymentOptionSelected(type)
                                paymentType = type
                                // Writes the option type into the shared action object, so the
                                // action later passed to onPaymentSelected carries it.
                                data.action?.type = type
                            }
                            // An option whose action is missing or whose page is of another type
                            // saves an empty SellerCreateAdPaymentSectionViewData.
                            paymentSection = data.action?.page as? SellerCreateAdPaymentSectionViewData
                                ?: SellerCreateAdPaymentSectionViewData()
                            // Invoked even when the option has no action, in which case it passes
                            // null.
                            onPaymentSelected?.invoke(data.action)
                        }
                        if (index < size - 1) {
                            Divider(color = composeColor(ColorUtils.tqBackgroundSubtle), thickness = 1.dp)
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                var payment: SectionViewData? = null
                if (selectedOptionIndex != null) {
                    // getOrNull turns an index of -1 or one past the end into null, so no card
                    // controls are drawn for it.
                    payment = componentVD.items?.getOrNull(selectedOptionIndex)?.action?.page
                }

                val sectionVD = payment as? SellerCreateAdPaymentSectionViewData
                if (sectionVD != null) {
                    val logoSection = sectionVD.cardProviderLogos
                    // Controls are drawn in this fixed order: number, expiry, name, CVV; any that
                    // are null are skipped.
                    val contents : List<SectionViewData?> = listOf(sectionVD.creditCardControls?.numberControl,
                        sectionVD.creditCardControls?.expiryControl,
                        sectionVD.creditCardControls?.nameControl,
                        sectionVD.creditCardControls?.cvvControl)

                    // draw ui
                    Column(
                        modifier = Modifier.padding(4.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    )
                    {
                        // Logos are drawn only when the section is a ContainerSectionViewData; any
                        // other non-null section leaves an empty padded Row.
                        logoSection?.let {
                            Row(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(8.dp)
                            )
                            {
                                (logoSection as? ContainerSectionViewData)?.let {
                                    it.items?.forEach {
                                        // Each child is drawn by the shared component manager with
                                        // no action handler, so actions inside these children are
                                        // not reported to this component.
                                        it?.let { item -> GlobalSellComposeComponentsManager.GetComponent(item, onAction = null) }
                                    }
                                }

                            }
                        }


                        contents.forEach {
                            it?.let { item -> GlobalSellComposeComponentsManager.GetComponent(item, onAction = null) }
                        }
                    }

                }

                // payment option
                if (paymentType.isNotNullOrEmpty())
                {
                    // Only the "Offsite" and "BankDeposit" types map to a message; any other type
                    // yields an empty string and no text. A missing app context yields null, which
                    // also shows nothing.
                    val message: String? =
                        if (paymentType == "Offsite") getAppContext()?.resources?.getString(R.string.offsite)
                        else if ("BankDeposit" == paymentType) getAppContext()?.resources?.getString(R.string.bank_deposit)
                        else String.emptyString()

                    if (message.isNotNullOrEmpty()) {
                        Text(message!!, style = componentStyle.getPrimaryTextStyle())
                    }
                }

                // message error
                if (showErrorMsg) {
                    // orEmpty turns a missing context into an empty string, in which case no error
                    // text appears even though the title turns red. The text reuses titleColor,
                    // which holds the error color whenever this branch runs.
                    val errorString: String? = getAppContext()?.resources?.getString(R.string.error).orEmpty()
                    if (errorString.isNotNullOrEmpty()) {
                        Text(errorString!!, color = composeColor(titleColor), style = componentStyle.getErrorTextStyle())
                    }
                }

                // item info
                paymentSection.items?.let {
                    // draw spacer
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                    )

                    // Drawn only when the page stored by the last click has a non-null items list.
                    DrawItemInfoPayment(paymentSection, componentStyle)
                }
            }
        }
    }
}

/**
 * Draws the amount payable row, the instruction and a bordered list of bank entries from the page;
 * each text field appears only when it is non-empty.
 */
@Composable
fun DrawItemInfoPayment(
    page: SellerCreateAdPaymentSectionViewData,
    style: ComponentStyleParams
) {
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(2.dp))
            .border(0.5.dp, Color.Gray, RoundedCornerShape(8.dp))
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // amount payable label
            val label = page.amountPayableLabel
            if (label.isNotNullOrEmpty()) {
                Text(text = label!!, style = style.getPrimaryTextStyle())
            }

            // amount payable
            val amount = page.amountPayable
            if (amount.isNotNullOrEmpty()) {
                Text(
                    text = amount!!,
                    modifier = Modifier.padding(start = 4.dp),
                    style = style.getSecondaryTextStyle()
                )
            }
        }

        // instruction
        val ins = page.instruction
        if (ins.isNotNullOrEmpty()) {
            Text(
                text = ins!!,
                modifier = Modifier.padding(8.dp),
                style = style.getSecondaryTextStyle()
            )
        }

        // list info
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(2.dp))
                .padding(8.dp)
                .border(0.5.dp, Color.Gray, RoundedCornerShape(8.dp))
        ) {
            // logo bank
            page.items?.forEach { item ->
                Column(modifier = Modifier.padding(8.dp)) {

                    // logo url
                    AsyncImage(model = item.logoUrls?.firstOrNull(), contentDescription = "logoBank")

                    // Null and empty detail lines are skipped; each remaining line becomes its own
                    // padded text under the bank logo, which is loaded from the first logo URL
                    // only.
                    item.details?.forEach {
                        it?.let { data ->
                            if (data.isNotNullOrEmpty()) {
                                Text(
                                    text = data,
                                    modifier = Modifier.padding(4.dp),
                                    style = style.getSecondaryTextStyle()
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * One selectable row made of a radio-style icon, the name, a remote icon and a trailing tinted
 * icon; tapping anywhere in the row invokes the callback.
 */
@Composable
fun PaymentOptionItem(
    componentVD: SellerAdPaymentComponentVD,
    paymentOption: PaymentMethodItemViewData,
    isSelected: Boolean,
    onPaymentOptionSelected: () -> Unit
) {
    val icon = if (isSelected) R.drawable.selected else R.drawable.unselected
    // clickable comes before both paddings, so the touch area includes the 4dp and 8dp insets.
    Row(modifier = Modifier
        .clickable(onClick = onPaymentOptionSelected)
        .padding(4.dp)
        .fillMaxWidth()
        .padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // icon selecting
        Image(
            painter = painterResource(icon),
            null,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterVertically)
        )

        Spacer(modifier = Modifier.width(8.dp))

        paymentOption.name?.let { name ->
            if (name.isNotNullOrEmpty()) {
                // weight(1f) pushes the images to the row's end; when the name is null or empty,
                // no text is drawn and the images sit right after the spacer.
                Text(
                    text = name,
                    modifier = Modifier.weight(1f),
                    style = componentVD.composeComponentStyle.getPrimaryTextStyle()
                )
            }
        }

        // The default image stands in while the icon loads and when loading fails, and the fixed
        // size keeps rows aligned either way.
        AsyncImage(
            model = paymentOption.iconUrl,
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .padding(end = 8.dp),
            placeholder = painterResource(BaseR.drawable.ic_image_default),
            error = painterResource(BaseR.drawable.ic_image_default)
        )

        // icon
        Icon(
            painter = painterResource(BaseR.drawable.placeholder),
            null,
            modifier = Modifier
                .size(16.dp)
                .wrapContentSize(),
            tint = composeColor(componentVD.composeComponentStyle.placeholderTextColor)
        )
    }
}
