package app.ui.common

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.AppContextHolder
import app.modulebase.BaseModuleApplication
import au.com.sollatra.basemodule.extensions.setSelectorTextViewFont
import au.com.sollatra.basemodule.util.dpToPx
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager
import au.com.sollatra.retailbasemodule.R
import au.com.sollatra.retailbasemodule.common.view.loadImageUrl
import au.com.sollatra.retailbasemodule.common.view.setHtmlText
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPagerIndicator

fun runForFlavor(onAUFlavor: () -> Unit, onLatamFlavor: () -> Unit) {
    when (BaseModuleApplication.AppConfig.getFlavor()) {
        "chileautos", "demotores", "soloautos" -> onLatamFlavor.invoke()
        else -> onAUFlavor.invoke()
    }
}
fun View.setSquareShapeBackground(
    borderColor: Int?,
    backgroundColor: Int?,
    cornerRadius: Float = 35f,
    addElevation: Boolean = false,
    rippleColor: Int? = null
) {
    val shape = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        this.cornerRadius = cornerRadius
    }
    if (addElevation) {
        elevation = 2.dpToPx.toFloat()
    }
    background = createStateListDrawable(backgroundColor ?: Color.TRANSPARENT, borderColor?: Color.TRANSPARENT, cornerRadius, isClickable, rippleColor )
}
fun RecyclerViewPagerIndicator.setRecyclerViewPagerIndicator(recyclerViewPager: RecyclerViewPager) {
    recyclerViewPager.isPagerEnabled = true
    recyclerViewPager.isHorizontalScrollBarEnabled = true
    val layoutManager: LinearLayoutManager? = recyclerViewPager.layoutManager as LinearLayoutManager?
    var firstItemPos = layoutManager?.r2()
    firstItemPos?.let {
        if (it == RecyclerView.NO_POSITION) {
            firstItemPos = layoutManager?.w2()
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
    setSquareShapeBackground(backgroundColor, strokeColor, cornerRadius, addElevation)
    if (textColor != null) {
        for (i in 0 until childCount){
            val currentChild = getChildAt(i)
            if (currentChild is TextView) {
                currentChild.setTextColor(textColor)
            }
        }
    }
}
fun createLabeledRow(title: String, iconUrl: String?): View {
    return LinearLayout(AppContextHolder.getAppContext()).apply {
        orientation = LinearLayout.HORIZONTAL
        isClickable = true
        addView(TextView(AppContextHolder.getAppContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).also { it.gravity = Gravity.CENTER_VERTICAL }
            setHtmlText(this, title)
            textSize = 14f
            setSelectorTextViewFont(R.font.opensans_regular)
            setTextColor(ContextCompat.getColor(context, R.color.primaryColor))

            val outValue = TypedValue()
            context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
            setPadding(0, 8.dpToPx, 0, 8.dpToPx)
        })
        addView(ImageView(AppContextHolder.getAppContext()).apply {
            // 18 dp
            layoutParams = LinearLayout.LayoutParams(18.dpToPx, 18.dpToPx).also { it.gravity = Gravity.CENTER_VERTICAL }
            (layoutParams as LinearLayout.LayoutParams).marginStart = 8.dpToPx
            loadImageUrl(this, iconUrl)
        })
    }
}
