/*
 * Renders the header of a conversation screen: an item summary row with thumbnail, title, price
 * line and an optional text action, then up to two side-by-side action buttons and a divider.
 * ConversationHeader applies the theme and adds the divider. ConversationHeaderComponent observes
 * the view model's conversationPageDataLiveData, decides from which actions carry a non-null
 * action what to show, and sends button clicks back to the view model. ConversationHeaderDetails
 * lays out the summary row with ConstraintLayout, sizing the image from the height of the text
 * column.
 */
package au.com.sollatra.belloinboxmodule.ui.chat.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.draw.clip
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import coil.compose.AsyncImage
import coil.request.ImageRequest

import au.com.sollatra.belloinboxmodule.R
import au.com.sollatra.belloinboxmodule.ui.chat.model.ConversationHeaderDetailsAction
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.viewmodel.ConversationMessageViewModel
import au.com.sollatra.belloinboxmodule.util.getSemanticColor

import au.com.sollatra.bellobasemodule.compose.utils.ColorUtils
import au.com.sollatra.bellobasemodule.compose.utils.getColor

import app.theme5.AppTheme

import com.sollatra.torq_android_shared.managersemantic.ColorBackgrounds
import com.sollatra.torq_android_shared.utils.AppThemePreviewsBox
import com.sollatra.torq_android_shared.utils.dictionary.ColorDictionary
import com.sollatra.torq_android_shared.utils.dictionary.SpaceDictionary
import com.sollatra.torq_android_shared.utils.dictionary.TypographyDictionary
import com.sollatra.torq_android_shared.utils.dictionary.WeightDictionary
import com.sollatra.torq_android_shared.utils.dictionary.getColor
import com.sollatra.torq_android_shared.utils.dictionary.getSpace
import com.sollatra.torq_android_shared.utils.dictionary.getTextStyleByToken
import com.sollatra.torq_android_shared.utils.size_devices.DeviceSizeUtils
import com.sollatra.torq_android_shared.widget.SizeType
import com.sollatra.torq_android_shared.widget.button.ButtonSize
import com.sollatra.torq_android_shared.widget.button.ButtonVariant
import com.sollatra.torq_android_shared.widget.button.TQButtonViewData
import com.sollatra.torq_android_shared.widget.button.renderButtonFromViewData
import com.sollatra.torq_android_shared.widget.text.TextWidget

/**
 * Outer entry point that wraps the header component and a 1dp divider in AppTheme, so the
 * darkTheme flag picks the palette for everything below.
 */
@Composable
fun ConversationHeader(
    darkTheme: Boolean,
    viewModel: ConversationMessageViewModel,
) {
    AppTheme(darkTheme){
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            ConversationHeaderComponent(
                viewModel = viewModel
            )
            // The divider's colour comes from background() with the border token rather than a
            // colour argument, so the line shows the border colour at a height of 1dp.
            Divider(modifier = Modifier
                .height(1.dp)
                .background(ColorDictionary.BORDER_DEFAULT.token.getSemanticColor()))
        }
    }
}

/**
 * Header body: the summary row, then an optional row of buttons, both built from the latest page
 * data the view model emits.
 */
@Composable
fun ConversationHeaderComponent(
    modifier: Modifier = Modifier,
    viewModel: ConversationMessageViewModel,
) {

    // observeAsState yields null until the LiveData first emits, so every value below falls back:
    // both flags are false, the texts are empty and no buttons appear.
    val view by viewModel.conversationPageDataLiveData.observeAsState()

    // A button is shown only when its action is non-null; a label alone is not enough, and a
    // missing label becomes empty button text.
    val hasNextStep =  view?.nextStepsAction?.action != null
    val hasMakeOffer =  view?.makeAnOfferAction?.action != null

    // With a next-step button the header sits on the surface colour, otherwise on the canvas
    // colour, so the two states look different.
    val backgroundColor: Color = if (hasNextStep) {
        getColor(ColorDictionary.BACKGROUND_SURFACE)
    } else {
        getColor(ColorDictionary.BACKGROUND_CANVAS)
    }

    // One LG spacing value (16.dp is passed to getSpace) drives the details padding, the button
    // row's bottom and side padding, and the gap between the buttons.
    var spacing = SpaceDictionary.LG.getSpace(16.dp)

    Column(
        modifier = modifier.background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val imageUrl = view?.itemImageUrl.orEmpty()
        val itemTitle = view?.itemTitle.orEmpty()
        val itemSubtitle = view?.itemPrice.orEmpty()
        ConversationHeaderDetails(
            imageURL = imageUrl,
            title = itemTitle,
            subtitle = itemSubtitle,
            isNextStepsActionVisible = hasNextStep,
            spacing =  spacing,
            detailsAction = viewModel.conversationHeaderDetailsAction
        )
        // The button row is composed only when at least one button exists, so without actions no
        // extra bottom padding is added and the details row's own padding closes the header.
        if (hasNextStep || hasMakeOffer) {
            Row(
                modifier = Modifier
                    .padding(bottom = spacing)
                    .padding(horizontal = spacing)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(spacing),
                verticalAlignment = Alignment.Top
            ) {
                if (hasNextStep) {
                    val buttonData = TQButtonViewData(
                        text = view?.nextStepsAction?.label.orEmpty(),
                        size = ButtonSize.SMALL,
                        buttonVariant = ButtonVariant.fromStyle(view?.nextStepsAction?.style),
                        width = DeviceSizeUtils.getSizeMap(sizeType = SizeType.FULL)
                    )
                    // Each button gets weight 1 with fill, so two buttons split the row equally
                    // after the 16dp gap, and a single button takes the whole padded width.
                    renderButtonFromViewData(
                        modifier = Modifier.weight(1f, true),
                        viewData = buttonData,
                        parentBg = ColorBackgrounds.CANVAS
                    ) {
                        // The action is read again from the current page data when clicked, so if
                        // it has become null by then the click does nothing.
                        view?.nextStepsAction?.action?.let {
                            viewModel.onNextActionClicked(it)
                        }
                    }
                }
                if (hasMakeOffer) {
                    val buttonData = TQButtonViewData(
                        text = view?.makeAnOfferAction?.label.orEmpty(),
                        size = ButtonSize.SMALL,
                        buttonVariant = ButtonVariant.fromStyle(view?.makeAnOfferAction?.style),
                        width = DeviceSizeUtils.getSizeMap(sizeType = SizeType.FULL)
                    )
                    renderButtonFromViewData(
                        modifier = Modifier.weight(1f, true),
                        viewData = buttonData,
                        parentBg = ColorBackgrounds.CANVAS
                    ) {
                        view?.makeAnOfferAction?.action?.let {
                            viewModel.onMakeAnOfferActionClicked(it)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Summary row: thumbnail on the left, title and subtitle in the middle, and an optional text
 * action pinned to the right edge, all inside the given padding.
 */
@Composable
fun ConversationHeaderDetails(
    imageURL: String,
    title: String,
    subtitle: String,
    isNextStepsActionVisible: Boolean,
    spacing: Dp,
    detailsAction: ConversationHeaderDetailsAction? = null,
) {
    ConstraintLayout(
        modifier = Modifier.fillMaxWidth().background(getColor(ColorDictionary.TRANSPARENT)).padding(spacing)
    ) {

        // actionRef is only constrained when detailsAction is non-null; the details column's end
        // link relies on that same condition.
        val (imageRef, detailsRef, actionRef) = createRefs()

        // The image gets no height of its own: its top and bottom follow the details column, and
        // the 3:2 width-to-height ratio sets its width, e.g. a 36dp-tall column gives a 54dp-wide
        // image; heightIn asks for at least 40dp of height.
        Surface(
            modifier = Modifier
                .constrainAs(imageRef) {
                    start.linkTo(parent.start)
                    top.linkTo(detailsRef.top)
                    bottom.linkTo(detailsRef.bottom)
                    height = Dimension.fillToConstraints
                    width = Dimension.ratio("3:2")
                }
                .heightIn(min = 40.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(getColor(ColorDictionary.BACKGROUND_SURFACE))
        ) {
            // Coil loads the URL with a crossfade, shows the no-image drawable if the request
            // fails, and crops to fill the rounded 3:2 box.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(imageURL)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize().background(getColor(ColorUtils.Background)),
                error = painterResource(id = R.drawable.ic_base_no_image),
                contentScale = ContentScale.Crop
            )
        }



        // Title style depends on whether the next-step button is shown: BODY_DEFAULT at 15sp bold
        // when it is, BODY_SUBTEXT at 13sp semi-bold when not; copy() replaces the token's colour,
        // size and weight.
        val textStyle = getTextStyleByToken(
            textStyleToken = if (isNextStepsActionVisible) TypographyDictionary.BODY_DEFAULT.token else TypographyDictionary.BODY_SUBTEXT.token,
            parentBg = ColorBackgrounds.CANVAS
        )

        val baseStyle = textStyle.copy(
            color = getColor(
                ColorDictionary.FOREGROUND_EMPHASIS,
                ColorBackgrounds.CANVAS
            ),
            fontSize = if (isNextStepsActionVisible) 15.sp else 13.sp,
            fontWeight = WeightDictionary.toFontWeight(
                if (isNextStepsActionVisible) {
                    listOf(WeightDictionary.BOLD.token)
                } else {
                    listOf(WeightDictionary.SEMI_BOLD.token)
                }
            )
        )
        // The column stretches from 12dp past the image to either 12dp before the action or the
        // parent end; this bounded width is what lets the one-line title ellipsize instead of
        // overflowing.
        Column(
            modifier = Modifier
                .constrainAs(detailsRef) {
                    start.linkTo(imageRef.end, margin = 12.dp)
                    // This condition must match the one guarding the action Box below, otherwise
                    // the column would link to a reference that is never placed.
                    if (detailsAction != null) {
                        end.linkTo(actionRef.start, 12.dp)
                    } else {
                        end.linkTo(parent.end)
                    }
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = baseStyle
            )
            // Fixed 4dp gap between title and subtitle, independent of the spacing parameter.
            Spacer(modifier = Modifier.height(4.dp))
            TextWidget(
                text = subtitle,
                textStyleToken = TypographyDictionary.BODY_DISCLAIMER.token,
                color = ColorDictionary.FOREGROUND_DEFAULT.token,
                maxLines = 1
            )
        }

        // The action box spans the full padded height of the row; its text is top-centred when the
        // next-step button is visible and centred vertically otherwise.
        if(detailsAction != null) {
            Box(modifier = Modifier
                .constrainAs(actionRef) {
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
                contentAlignment = if (isNextStepsActionVisible) Alignment.TopCenter
                else Alignment.Center) {
                // remember keeps one interaction source across recompositions; together with
                // indication = null, tapping the text shows no ripple.
                val interactionSource = remember { MutableInteractionSource() }
                // The label is a string resource id resolved here; the text may wrap to two lines
                // inside the box.
                TextWidget(
                    modifier = Modifier.clickable(interactionSource = interactionSource,
                        indication = null,
                        onClick = { detailsAction.action.invoke() }),
                    text = stringResource(detailsAction.label),
                    textStyleToken = TypographyDictionary.BODY_SUBTEXT.token,
                    color = ColorDictionary.ACCENT_DEFAULT.token,
                    maxLines = 2
                )
            }

        }
    }
}

/**
 * Preview of the component alone, without the theme wrapper and divider of ConversationHeader,
 * driven by the preview view model's data.
 */
@Composable
@Preview("ConversationHeaderComponent: Light Default")
fun PreviewConversationHeader(
) {
    AppThemePreviewsBox(
        0,
        content = {
            ConversationHeaderComponent(
                viewModel = ConversationHeaderModelPreviewData.viewModel
            )
        }
    )
}
