/*
 * Helpers for the buying module's screens: reading the app label and dimensions from the
 * application in AppContextHolder, routing tenant or silo strings to callbacks, loading images
 * through ImageLoader, stripping accents, choosing between adding and replacing fragments,
 * restyling Snackbar actions, sizing bottom sheets and building two confirmation dialogs. The
 * functions keep no state of their own and read the application from AppContextHolder each time
 * they need it. The two dialog builders follow the same steps: inflate a layout, wrap it in a
 * non-cancellable MaterialAlertDialog, wire its buttons, then show it. The BuyingUtils object at
 * the end exposes several of these helpers as static methods.
 */
package au.com.sollatra.buyingmodule.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.buying.ConfigProvider
import app.buying.R
import app.ui.common.setSquareShapeBackground
import app.ui.data.model.content.ContentItem
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.BaseFragment
import au.com.sollatra.basemodule.ImageLoader
import au.com.sollatra.basemodule.AppContext
import extensions.onClick
import app.extensions.normalizeHexColor
import au.com.sollatra.basemodule.navigation.FragmentNavigator
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.buyingmodule.ui.editorial.detail.EditorialDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.detail.StockDetailFragment
import au.com.sollatra.buyingmodule.ui.stock.listing.BuyResultFragment
import au.com.sollatra.buyingmodule.ui.stock.refine.BuySearchFragment
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.ViewTarget
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import java.text.Normalizer
import java.util.regex.Pattern

/**
 * Computed on every read. When the manifest label is a literal rather than a string resource,
 * labelRes is 0 and nonLocalizedLabel is returned instead of a string lookup.
 */
val appLabel: String
    get() {
        val context = AppContextHolder.getApplication()
        val applicationInfo = context?.applicationInfo
        val stringId = applicationInfo?.labelRes
        return if (stringId == 0) applicationInfo!!.nonLocalizedLabel.toString()
        else context?.getString(
            stringId!!
        )!!
    }

/**
 * Resources.getDimension returns the value already scaled to pixels as a float, for example 16dp
 * gives 32f at density 2. The result is null when the holder has no application.
 */
fun getDimensionValue(dimensionResource: Int): Float? {
    AppContextHolder.getApplication()?.resources?.let {
        return it.getDimension(dimensionResource)
    }
    return null
}

/**
 * Exactly one callback runs per call, chosen by a case-sensitive tenant match: chileautos and any
 * unknown tenant run onDismiss, soloautos runs onSecondaryAction and demotores runs
 * onPrimaryAction.
 */
fun dispatchFlavor(flavorListener: ButtonCallback) {
    val flavor = AppContext.SessionAuth.getTenantForAppType().tenant
    when (flavor) {
        "chileautos" -> flavorListener.onDismiss()
        "soloautos" -> flavorListener.onSecondaryAction()
        "demotores" -> flavorListener.onPrimaryAction()
        else -> flavorListener.onDismiss()
    }
}

/**
 * Exact, case-sensitive match on seller type labels. Only the three listed dealer labels give
 * true; "Particular" and every other string give false.
 */
fun String.isDealerSilo() = when (this) {
    "Automotora", "Concesionaria", "Agencia" -> true
    "Particular" -> false
    else -> false
}

/**
 * Case-sensitive substring checks, so "Editorial" or "Stock" with a capital letter would not match
 * here, though invokeSiloCallback accepts both spellings.
 */
fun isEditorialSilo(sourceSilo: String) =
    sourceSilo.contains("editorial")

fun isStockSilo(sourceSilo: String) = sourceSilo.contains("stock")

/**
 * Uses the tracker's placeholderRes, tinted grey, both while the image loads and when the url
 * resolves to nothing, and shows ic_no_image on failure. Because the memory cache is skipped, each
 * load comes from the disk cache or the network at high priority and fades in.
 */
fun ImageView.loadImage(url: String) {
    val placeholder = resources.getDrawable(
        context?.let { ConfigProvider.getAnalyticsTracker(it) }?.placeholderRes!!
    )

    placeholder.setTint(resources.getColor(R.color.grey))

    val errorImage = resources.getDrawable(R.drawable.ic_no_image)

    ImageLoader.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(errorImage)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .priority(Priority.HIGH)
        .skipMemoryCache(true)
        .fallback(placeholder)
        .transition(GenericTransitionOptions.with(R.anim.activity_fade_in))
        .into(this)
}

/**
 * Unlike loadImage, this keeps memory caching and uses no placeholder or error drawable. It
 * returns the Glide target so the caller can clear or cancel the request.
 */
fun ImageView.loadImageWithCache(url: String): ViewTarget<ImageView, Drawable> {
    return ImageLoader.with(context)
        .load(url)
        .skipMemoryCache(false)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

fun removeDiacritics(str: String): String {
    // NFD splits an accented letter into its base letter plus combining marks, and the regex then
    // removes the marks: "Peñalolén" becomes "Penalolen".
    val unaccentedFormD = Normalizer.normalize(str, Normalizer.Form.NFD)
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    return pattern.matcher(unaccentedFormD).replaceAll("")
}

/**
 * Matches either the lowercase or the capitalised silo name, and showroom is handled the same way
 * as stock. An unmatched silo or a null callback runs nothing.
 */
fun invokeSiloCallback(
    silo: String,
    stockCallback: (() -> Unit)?,
    editorialCallback: (() -> Unit)?,
    valuationCallback: (() -> Unit)?
) {
    when (silo) {
        "editorial", "Editorial" -> editorialCallback?.invoke()
        "valuation", "Valuation" -> valuationCallback?.invoke()
        "showroom", "Showroom", "Stock", "stock" -> stockCallback?.invoke()
    }
}

fun applyFragmentState(
    fragmentNavigator: FragmentNavigator?,
    fragment: BaseFragment
) {
    // The four listed screen types go through addFragment and every other fragment through
    // replaceFragment. A null navigator makes this a no-op.
    if (fragment is StockDetailFragment || fragment is BuyResultFragment
        || fragment is BuySearchFragment || fragment is EditorialDetailFragment
    ) {
        fragmentNavigator?.addFragment(fragment)
    } else {
        fragmentNavigator?.replaceFragment(fragment)
    }
}

/**
 * Returns the same Snackbar so calls can be chained. When isClickable is false, the action text is
 * greyed and the action view stops taking clicks.
 */
fun Snackbar.setActionWithIconRight(
    titleAction: String,
    viewAction: View.OnClickListener,
    isClickable: Boolean
): Snackbar {
    // setAction runs first because it sets the action's text itself. The caps, text and colour set
    // below then override what it set.
    setAction(titleAction) { viewAction.onClick(it) }
    val actionTextView =
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
    actionTextView.isAllCaps = false
    actionTextView.text = titleAction
    actionTextView.isClickable = isClickable
    with(context) {
        if (isClickable) actionTextView.setTextColor(
            this.resources.getColor(
                R.color.primaryColor
            )
        )
        else actionTextView.setTextColor(this.resources.getColor(R.color.grey))
    }
    return this
}

/**
 * Changes only tablets; phones keep the dialog's default layout. A bottom_sheet_width of 0 or less
 * means full width, and the height is set to match parent either way.
 */
fun BottomSheetDialog.setBottomSheetWidth() {
    val isTablet = DeviceUtils.isTablet(context)
    if (isTablet) {
        val width = context.resources
            .getDimensionPixelSize(R.dimen.bottom_sheet_width)
        window?.setLayout(
            if (width > 0) width else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}

fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    // Precondition: the view must sit in a ConstraintLayout, otherwise this cast throws
    // ClassCastException. Assigning layoutParams back afterwards makes the view request a new
    // layout.
    val params = layoutParams as ConstraintLayout.LayoutParams
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/**
 * The dialog ignores the back button and taps outside it, so it closes only through its close icon
 * or one of its two buttons. Each button runs its callback before it dismisses the dialog.
 */
@SuppressLint("InflateParams")
fun Context.showEnquiryFinanceConfirmationDialog(
    title: String?,
    yesButtonText: String?,
    noButtonText: String?,
    yesActionCallback: () -> Unit,
    noActionCallback: () -> Unit,
    onCloseCallback: ((AlertDialog) -> Unit)? = null
) {
    // The layout is inflated with the application context and no parent; the dialog's theme comes
    // from the style passed to the builder.
    val view = LayoutInflater.from(AppContextHolder.getApplication())
        .inflate(R.layout.dialog_enquiry_finance_check, null, false)
    val dialog = MaterialAlertDialogBuilder(
        this,
        R.style.ThemeOverlay_App_MaterialAlertDialog
    )
        .setView(view)
        .create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)

    view.findViewById<MaterialTextView>(R.id.dialogTitle).text = title

    // The close callback, when given, decides itself whether to dismiss the dialog
    view.findViewById<AppCompatImageView>(R.id.dialogCloseButton).setOnClickListener {
        onCloseCallback?.invoke(dialog) ?: run {
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    val actionButton1 = view.findViewById<MaterialTextView>(R.id.dialogActionButton1)
    actionButton1.text = yesButtonText
    actionButton1.setTextColor(Color.WHITE)
    actionButton1.setSquareShapeBackground(
        backgroundColor = ContextCompat.getColor(this, R.color.primaryColor),
        rippleColor = null,
        cornerRadius = DeviceUtils.dpToPx(30).toFloat(),
        borderColor = ContextCompat.getColor(this, R.color.white)
    )
    actionButton1.onClick {
        yesActionCallback()
        if (dialog.isShowing) dialog.dismiss()
    }

    //Button 2
    val actionButton2 = view.findViewById<MaterialTextView>(R.id.dialogActionButton2)
    // ColorStateList uses the first state set that matches the view's state. The text is
    // primaryColor normally and turns white only while the button is pressed.
    val states = arrayOf(
        intArrayOf(-android.R.attr.state_pressed), // not pressed
        intArrayOf(android.R.attr.state_pressed)  // pressed
    )

    val colors = intArrayOf(
        ContextCompat.getColor(this, R.color.primaryColor),
        Color.WHITE
    )

    val colorStateList = ColorStateList(states, colors)

    actionButton2.text = noButtonText
    actionButton2.setTextColor(colorStateList)
    actionButton2.setSquareShapeBackground(
        backgroundColor = Color.WHITE,
        rippleColor = null,
        cornerRadius = DeviceUtils.dpToPx(30).toFloat(),
        borderColor = ContextCompat.getColor(this, R.color.white)
    )

    actionButton2.onClick {
        noActionCallback()
        if (dialog.isShowing) dialog.dismiss()
    }
    dialog.show()
}

/**
 * The button's text and colours come from contentItem; when contentItem is null, the text is null
 * and both colours fall back to their defaults.
 */
@SuppressLint("InflateParams")
fun Context.showProximityCheckConfirmationDialog(
    title: String?,
    messageText: String?,
    contentItem: ContentItem?,
    continueCallback: () -> Unit,
    onCloseCallback: ((AlertDialog) -> Unit)?
) {
    val view = LayoutInflater.from(AppContextHolder.getApplication())
        .inflate(R.layout.dialog_enquiry_proximity_check_confirmation, null, false)
    val dialog = MaterialAlertDialogBuilder(
        this,
        R.style.ThemeOverlay_App_MaterialAlertDialog
    )
        .setView(view)
        .create()
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    // Null when contentItem or its buttonColors is null, in which case each colour below falls
    // back on its own.
    val colorProperties = contentItem?.buttonColors

    view.findViewById<MaterialTextView>(R.id.dialogTitle).text = title
    view.findViewById<MaterialTextView>(R.id.dialogMessage).text = messageText

    // The close callback, when given, decides itself whether to dismiss the dialog
    view.findViewById<AppCompatImageView>(R.id.dialogCloseButton).setOnClickListener {
        onCloseCallback?.invoke(dialog) ?: run {
            if (dialog.isShowing) dialog.dismiss()
        }
    }

    val actionButton = view.findViewById<MaterialTextView>(R.id.dialogActionButton)
    actionButton.text = contentItem?.buttonText
    // Missing button colours fall back to white text on the primary colour. Colours that are given
    // must resolve to strings that Color.parseColor accepts, or it throws before the dialog is shown.
    actionButton.setTextColor(
        colorProperties?.textColor?.normalizeHexColor()?.let { Color.parseColor(it) }
            ?: Color.WHITE
    )
    // Uses no border. Only the background falls back to primaryColor; the text colour above is
    // resolved separately.
    actionButton.setSquareShapeBackground(
        backgroundColor = colorProperties?.backgroundColor?.normalizeHexColor()
            ?.let { Color.parseColor(it) }
            ?: ContextCompat.getColor(this, R.color.primaryColor),
        rippleColor = null,
        cornerRadius = DeviceUtils.dpToPx(30).toFloat(),
        borderColor = null
    )
    actionButton.onClick {
        continueCallback()
        if (dialog.isShowing) dialog.dismiss()
    }
    dialog.show()
}

/**
 * mutate() stops the filter from spreading to other users of the same drawable state. SRC_ATOP
 * tints only the icon's opaque pixels, so its shape is kept. An item with no icon is left
 * unchanged.
 */
fun MenuItem.tintMenuIcon(
    color: Int
) {
    icon?.let {
        it.mutate()
        it.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    }
}

/**
 * Applies the same restyling as setActionWithIconRight but leaves the existing action listener in
 * place. Use it to update a Snackbar that is already showing.
 */
fun Snackbar.updateActionTitle(
    titleAction: String,
    isClickable: Boolean
): Snackbar {

    val actionTextView =
        view.findViewById<TextView>(com.google.android.material.R.id.snackbar_action)
    actionTextView.isAllCaps = false
    actionTextView.text = titleAction
    actionTextView.isClickable = isClickable
    with(context) {
        if (isClickable) actionTextView.setTextColor(
            this.resources.getColor(
                R.color.primaryColor
            )
        )
        else actionTextView.setTextColor(this.resources.getColor(R.color.grey))
    }

    return this
}

/**
 * The callers (Kotlin and Java) reach the functions above through this object, under the names
 * they use: BuyingUtils.setBottomSheetWidth(dialog), BuyingUtils.getAppLabel() and so on.
 */
object BuyingUtils {
    @JvmStatic
    fun getAppLabel(): String = appLabel

    /**
     * The package-qualified name calls the top-level function. An unqualified call here would
     * resolve to this member and recurse without end; removeDiacritics below relies on the same
     * qualification.
     */
    @JvmStatic
    fun dispatchFlavor(flavorListener: ButtonCallback) =
        au.com.sollatra.buyingmodule.util.dispatchFlavor(flavorListener)

    /** True only for the dealer seller types that isDealerSilo accepts; null gives false. */
    @JvmStatic
    fun isDealerType(type: String?): Boolean = type?.isDealerSilo() == true

    /**
     * Carries over loadImage's requirement that the view's context yields a tracker with a
     * placeholderRes.
     */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String) = imageView.loadImage(url)

    @JvmStatic
    fun loadImageWithCache(imageView: ImageView, url: String) = imageView.loadImageWithCache(url)

    @JvmStatic
    fun removeDiacritics(str: String): String = au.com.sollatra.buyingmodule.util.removeDiacritics(str)

    /**
     * Makes no change on phones, as in the extension it calls.
     */
    @JvmStatic
    fun setBottomSheetWidth(dialog: BottomSheetDialog) = dialog.setBottomSheetWidth()

    @JvmStatic
    fun setViewMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) =
        view.setMargins(left, top, right, bottom)
}
