/*
 * Builds and styles the buttons of an enquiry row inside a horizontal LinearLayout and shows
 * bottom sheets while avoiding saved-state crashes. addButtonsToContainer chooses between a plain
 * styled Button, a logo ImageButton for WhatsApp share actions, or createButton for the listed
 * tenants. Each path wires a click that hands the ButtonViewData back to the caller's lambda.
 * Colors come from the view data's style as hex strings, while sizes, fonts and the ripple
 * foreground come from app resources through the global GlobalHolder context.
 */
package app.ui.helpers

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentManager
import app.compat.ResourcesCompatHelper
import app.extensions.getSimpleClassName
import app.extensions.normalizeHexColor
import app.imageloading.LogoRequestOptions
import app.resourceids.ColorResources
import app.resourceids.DimenResources
import app.resources.DrawableResources
import app.resources.FontResources
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.GlobalHolder
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.common.viewdata.action.whatsapp.WhatsAppShareActionVD
import au.com.sollatra.basemodule.common.viewdata.detail.button.ButtonViewData
import au.com.sollatra.basemodule.util.orDefault
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Adds at most one view to the container per call, so a row of N buttons needs N calls. Each
 * button's width is driven by percentage as a layout weight.
 */
fun addButtonsToContainer(
    detailEnquiryButtonsContainer: LinearLayout,
    buttonItem: ButtonViewData?,
    percentage: Float,
    tenant: TenantForAppType,
    actionVDUnit: (ButtonViewData) -> Unit,
) {
    // A null item adds nothing, so the container can be handed a partly filled list without
    // checks.
    if (buttonItem == null) return
    val height = GlobalHolder.instanceOrNull?.resources?.getDimension(DimenResources.buttonHeight)?.toInt().orDefault(0)
    // Width 0 with a weight lets LinearLayout split the free width, so two buttons with percentage
    // 0.5 each take half the row.
    val layoutParams = LinearLayout.LayoutParams(0, height, percentage)
    val margin = 10F.dpToPx(GlobalHolder.instanceOrNull!!).toInt()
    layoutParams.setMargins(margin, 0, margin, 0)
    layoutParams.gravity = Gravity.CENTER
    // Listed tenants get the standard button; others may get a logo button for WhatsApp share actions
    when (tenant) {
        TenantForAppType.DOMESTIC_APP,
        TenantForAppType.SOLLATRA,
        TenantForAppType.CARAVANCAMPINGSALES,
        TenantForAppType.BOATSALES,
        TenantForAppType.BIKESALES,
        TenantForAppType.TRUCKSALES,
        ->
            detailEnquiryButtonsContainer.addView(createButton(buttonItem, percentage, actionVDUnit = actionVDUnit))

        else -> {
            // Only a WhatsAppShareActionVD action carries a logoUrl, so any other action type
            // falls through to a text button.
            val channel = (buttonItem.action as? WhatsAppShareActionVD)
            if (channel != null) {
                detailEnquiryButtonsContainer.addView(
                    ImageButton(GlobalHolder.instanceOrNull).styleImageButton(
                        buttonItem,
                        channel.logoUrl,
                        layoutParams,
                    ).also {
                        it.setOnClickListener{
                            actionVDUnit(buttonItem)
                        }
                    },
                )
            } else {
                detailEnquiryButtonsContainer.addView(
                    Button(GlobalHolder.instanceOrNull).styleButton(
                        buttonItem, layoutParams,
                    ).also {
                        it.setOnClickListener { actionVDUnit(buttonItem) }
                    },
                )
            }
        }
    }
}

/**
 * Builds a text Button that is not attached to any parent, so the caller adds it. With
 * setLayoutParams false, the view keeps whatever params its eventual parent assigns.
 */
fun createButton(
    buttonItem: ButtonViewData?,
    percentage: Float = 0F,
    setLayoutParams: Boolean = true,
    actionVDUnit: (ButtonViewData) -> Unit = {},
): Button {
    val height = GlobalHolder.instanceOrNull?.resources?.getDimension(DimenResources.buttonHeight)
    val typeFace = ResourcesCompatHelper.getFont(GlobalHolder.instanceOrNull!!, FontResources.buttonFont)
    val enquiryText = buttonItem?.text
    return Button(GlobalHolder.instanceOrNull!!).apply {
        // The height stays null when the global context is missing, and createLayoutParams then
        // falls back through orDefault(0).
        if (setLayoutParams) layoutParams = createLayoutParams(percentage, dimensionHeight = height)
        buttonItem?.style?.let {
            it.textColor?.let {
                setTextColor(Color.parseColor(it.normalizeHexColor()))
            }
            val background = it.backgroundColor
            val stroke = it.borderColor

            // A border color with no background pairs it with the theme's buttonBackground color.
            // With neither color set, the default Button background is left unchanged.
            if (background != null && stroke != null) {
                setBackgroundAndBorder(
                    Color.parseColor(background.normalizeHexColor()),
                    Color.parseColor(stroke.normalizeHexColor()),
                )
            } else if (background != null) {
                setBackgroundAndBorder(Color.parseColor(background.normalizeHexColor()), null)
            } else if (stroke != null) {
                setBackgroundAndBorder(
                    GlobalHolder.instanceOrNull?.getThemeColor(ColorResources.buttonBackground),
                    Color.parseColor(stroke.normalizeHexColor()),
                )
            }
        }
        // Foreground, animator, font and size are applied after the colors, so they hold whatever
        // style the data carries.
        foreground = ContextCompat.getDrawable(GlobalHolder.instanceOrNull!!, DrawableResources.rippleForeground)
        stateListAnimator = null
        typeface = typeFace
        textSize = 16F
        text = enquiryText
        isAllCaps = false
        setOnClickListener {
            buttonItem?.let {
                actionVDUnit(it)
            }
        }
    }
}

/**
 * Used for logo buttons, where the image arrives asynchronously from loadLogo. Style colors are
 * applied immediately, before the logo arrives.
 */
fun ImageButton.styleImageButton(
    buttonItem: ButtonViewData?,
    logoUrl: String?,
    layoutParams: LinearLayout.LayoutParams,
): ImageButton {
    this.layoutParams = layoutParams
    loadLogo(logoUrl)
    // The padding values are raw pixels, not dp, so the inset looks smaller on denser screens.
    setPadding(20, 20, 20, 20)
    applyButtonStyle(buttonItem)
    return this
}

/**
 * This is the text counterpart of styleImageButton. It shares applyButtonStyle, so both button
 * kinds resolve colors the same way.
 */
fun Button.styleButton(
    buttonItem: ButtonViewData?,
    layoutParams: LinearLayout.LayoutParams,
): Button {
    this.layoutParams = layoutParams
    stateListAnimator = null
    typeface = ResourcesCompatHelper.getFont(context, FontResources.buttonFont)
    textSize = 16F
    text = buttonItem?.text
    isAllCaps = false
    applyButtonStyle(buttonItem)
    return this
}

/**
 * Margins are 10 dp on the left and right only, converted to pixels with the global context.
 * Vertical spacing therefore comes from the height alone.
 */
fun createLayoutParams(
    percentage: Float,
    dimensionHeight: Float?
): LinearLayout.LayoutParams {
    val params =
        LinearLayout.LayoutParams(0, dimensionHeight?.toInt().orDefault(0), percentage)
    val margin = 10F.dpToPx(GlobalHolder.instanceOrNull!!).toInt()
    params.setMargins(margin, 0, margin, 0)
    params.gravity = Gravity.CENTER
    return params
}

/**
 * Loads the logo through Glide into a CustomTarget rather than directly into the view. This lets
 * the drawable be rescaled before display.
 */
fun ImageButton.loadLogo(logoUrl: String?) {
    Glide.with(context)
        .asDrawable()
        .load(logoUrl)
        .c()
        .j(LogoRequestOptions.options)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?,
            ) {
                // Falls back to 30 when the dimension cannot be read. The logo is scaled to
                // logoSize by logoSize regardless of its aspect ratio, so a 200x100 logo becomes
                // 30x30.
                val logoSize = context?.resources?.getDimension(DimenResources.logoSize)?.toInt().orDefault(30)
                val bitmap = Bitmap.createScaledBitmap(resource.toBitmap(), logoSize, logoSize, true)
                setImageBitmap(bitmap)
            }

            // Clearing keeps the last bitmap, because the bitmap was set directly on the view and
            // is not owned by this target.
            override fun onLoadCleared(placeholder: Drawable?) = Unit

            // Failure leaves the button empty, not showing a stale or error image.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                setImageDrawable(null)
            }
        })
}

/**
 * Text color applies only to Button instances, so ImageButtons take just the background and
 * border. Color.parseColor throws IllegalArgumentException for strings it cannot parse after
 * normalizeHexColor.
 */
fun View.applyButtonStyle(buttonItem: ButtonViewData?) {
    buttonItem?.style?.let { style ->
        if (this is Button) {
            style.textColor?.let {
                setTextColor(Color.parseColor(it.normalizeHexColor()))
            }
        }
        val background = style.backgroundColor
        val stroke = style.borderColor

        // This branch returns early after setting the ripple, so it does not reach the foreground
        // line at the end. The other branches fall through to it.
        if (background != null && stroke != null) {
            setBackgroundAndBorder(
                Color.parseColor(background.normalizeHexColor()),
                Color.parseColor(stroke.normalizeHexColor()),
            )
            foreground = ContextCompat.getDrawable(GlobalHolder.instanceOrNull!!, DrawableResources.rippleForeground)
            return
        } else if (background != null) {
            setBackgroundAndBorder(Color.parseColor(background.normalizeHexColor()), null)
        } else if (stroke != null) {
            setBackgroundAndBorder(
                GlobalHolder.instanceOrNull?.getThemeColor(ColorResources.buttonBackground),
                Color.parseColor(stroke.normalizeHexColor()),
            )
        }
    }
    // Reached when the style is null or has at most one color, so every path ends with the ripple
    // foreground.
    foreground = ContextCompat.getDrawable(GlobalHolder.instanceOrNull!!, DrawableResources.rippleForeground)
}

/**
 * A null FragmentManager or fragment does nothing.
 */
fun FragmentManager?.showBottomSheetSafely(fragment: BottomSheetDialogFragment?) {
    this?.run {
        try {
            // Showing after onSaveInstanceState would throw, so the call is skipped once state is
            // saved. The fragment's simple class name is used as its tag.
            if (!isStateSaved && fragment != null) {
                fragment.show(this, fragment.getSimpleClassName())
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
