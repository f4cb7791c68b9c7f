/*
 * Builds view backgrounds, labeled rows and pager indicator state in code, and branches on the
 * current tenant. Both background extensions end in createStateListDrawable, which gives a
 * rounded, bordered fill plus a pressed state for clickable views. Sizes go through dpToPx.
 */
package app.ui.common

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppContextHolder
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager
import au.com.sollatra.R
import au.com.sollatra.basemodule.util.DisplayUtils
import au.com.sollatra.basemodule.util.setHtmlText
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator

/**
 * Runs exactly one callback: onLatamFlavor for the three listed tenant names, onAUFlavor for any
 * other tenant.
 */
fun runForFlavor(onAUFlavor: () -> Unit, onLatamFlavor: () -> Unit) {
    when (AppContext.SessionAuth.getTenantForAppType().tenant) {
        "chileautos", "demotores", "soloautos" -> onLatamFlavor.invoke()
        else -> onAUFlavor.invoke()
    }
}
fun View.setSquareShapeBackground(
    backgroundColor: Int?,
    borderColor: Int?,
    cornerRadius: Float = 35f,
    addElevation: Boolean = false,
    rippleColor: Int? = null
) {
    val shape = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
    }
    // Elevation is set to 2 dp only when asked. Otherwise the view keeps its existing elevation.
    if (addElevation) {
        elevation = dpToPx(2).toFloat()
    }
    // Null colours fall back to transparent. The view's isClickable at this moment decides whether
    // a pressed state is added, so set clickability first. The corner radius is used in pixels,
    // not converted from dp.
    background = createStateListDrawable(backgroundColor ?: Color.TRANSPARENT, borderColor?: Color.TRANSPARENT, cornerRadius, isClickable, rippleColor )
}
/**
 * A rounded rectangle in the background colour with a 1 dp border; a clickable view shows the ripple
 * colour (light grey without one) while pressed.
 */
fun createStateListDrawable(backgroundColor: Int, borderColor: Int, cornerRadius: Float, isClickable: Boolean, rippleColor: Int?): Drawable {
    fun shape(fill: Int) = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
        setColor(fill)
        setStroke(dpToPx(1), borderColor)
    }
    if (!isClickable) return shape(backgroundColor)
    // The pressed entry must come before the empty state set. A StateListDrawable uses the first
    // entry that matches, and an empty set matches every state.
    return StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_pressed), shape(rippleColor ?: Color.LTGRAY))
        addState(intArrayOf(), shape(backgroundColor))
    }
}
fun RecyclerViewPagerIndicator.setRecyclerViewPagerIndicator(recyclerViewPager: RecyclerViewPager) {
    recyclerViewPager.isPagerEnabled = true
    recyclerViewPager.isHorizontalScrollBarEnabled = true
    // Moves the indicator to the first fully visible item, falling back to the first partly
    // visible one. If the layout manager is null or both lookups give NO_POSITION, the indicator
    // is left unchanged.
    val layoutManager: LinearLayoutManager? = recyclerViewPager.layoutManager as LinearLayoutManager?
    var firstItemPos = layoutManager?.findFirstCompletelyVisibleItemPosition()
    firstItemPos?.let {
        if (it == RecyclerView.NO_POSITION) {
            firstItemPos = layoutManager?.findFirstVisibleItemPosition()
        }
    }
    if (firstItemPos != null && (firstItemPos != RecyclerView.NO_POSITION)) {
        setCurrentItem(firstItemPos!!)
    }
}
fun ViewGroup.setSquareShapeBackgroundPlusTextColor(
    backgroundColor: Int?,
    strokeColor: Int?,
    textColor: Int?,
    cornerRadius: Float = 6f,
    addElevation: Boolean = false
) {
    // rippleColor is not passed, so a clickable group shows the light grey pressed fill.
    setSquareShapeBackground(backgroundColor, strokeColor, cornerRadius, addElevation)
    if (textColor != null) {
        // Only direct TextView children are recoloured. Text views nested deeper keep their
        // colour.
        for (i in 0 until childCount){
            val currentChild = getChildAt(i)
            if (currentChild is TextView) {
                currentChild.setTextColor(textColor)
            }
        }
    }
}
fun createLabeledRow(title: String, iconUrl: String?): View {
    // Every view uses the application context, so the selectable background below resolves from
    // the application theme. The row is clickable but gets no listener here.
    return LinearLayout(AppContextHolder.getAppContext()).apply {
        orientation = LinearLayout.HORIZONTAL
        isClickable = true
        addView(TextView(AppContextHolder.getAppContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also { it.gravity = Gravity.CENTER_VERTICAL }
            context.setHtmlText(this, title, null)
            textSize = 14f
            typeface = ResourcesCompat.getFont(context, R.font.opensans_regular)
            setTextColor(ContextCompat.getColor(context, R.color.primaryColor))

            val outValue = TypedValue()
            context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
            setPadding(0, dpToPx(8), 0, dpToPx(8))
        })
        // The icon sits 8 dp after the title and is loaded from iconUrl.
        addView(ImageView(AppContextHolder.getAppContext()).apply {
            // 18 dp
            layoutParams = LinearLayout.LayoutParams(dpToPx(18), dpToPx(18)).also { it.gravity = Gravity.CENTER_VERTICAL }
            (layoutParams as LinearLayout.LayoutParams).marginStart = dpToPx(8)
            DisplayUtils.loadImage(this, iconUrl)
        })
    }
}
