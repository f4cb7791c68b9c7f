/*
 * A settings row that shows an optional icon and optional text beside the standard title and
 * summary. It calls a listener when the row is held down for five seconds. Values given to the
 * setters are applied in onBindViewHolder, which also caches the title and summary views so
 * updateTextColors can recolour them later. Each bind attaches a touch listener that starts and
 * cancels one CountDownTimer owned by the preference.
 */
package au.com.sollatra.globalapp.ui.preferences

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import colors.getThemeColor
import au.com.sollatra.R
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

@Instrumented
class PreferenceWidgetIconTextView(context: Context, attrs: AttributeSet?) : Preference(context, attrs) {

    /**
     * Cached from the most recent bind and null until then, so updateTextColors does nothing
     * before the first bind.
     */
    private var titleView: TextView? = null
    private var summaryView: TextView? = null
    /**
     * Zero means no icon resource, and onBindViewHolder then falls back to iconDrawable.
     */
    private var iconResId: Int = 0
    private var iconDrawable: Drawable? = null
    private var textResId: Int = 0
    private var text: CharSequence? = null
    private var listener: OnCountdownFinishedListener? = null

    init {
        layoutResource = R.layout.preference_widget_textview
    }

    fun setIconResId(resId: Int) {
        iconResId = resId
        // notifyChanged asks the preference framework to rebind, so the new icon is applied on
        // that bind.
        notifyChanged()
    }

    /**
     * Does not call notifyChanged, so the new text shows only when the row is next bound.
     */
    fun setIconText(text: CharSequence?) {
        this.text = text
    }

    /**
     * The summary colour is applied inside the title's let block, so it is skipped when the layout
     * has no title view.
     */
    fun updateTextColors() {
        titleView?.context?.let { context ->
            titleView?.setTextColor(context.getThemeColor(R.attr.tqTextPrimary))
            summaryView?.setTextColor(context.getThemeColor(R.attr.tqTextSecondary))
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // Safe casts give null when the layout lacks a view, and every later call on these views
        // is null-safe.
        val imageView = holder.findViewById(R.id.preferenceWidgetImage) as? ImageView
        val textView = holder.findViewById(R.id.preferenceWidgetTextView) as? TextView
        titleView = holder.findViewById(android.R.id.title) as? TextView
        summaryView = holder.findViewById(android.R.id.summary) as? TextView

        updateTextColors()

        when {
            // The resource id takes precedence over the drawable: with both set, the resource is
            // shown.
            iconResId != 0 -> {
                imageView?.setImageResource(iconResId)
                imageView?.visibility = View.VISIBLE
            }
            iconDrawable != null -> {
                imageView?.setImageDrawable(iconDrawable)
                imageView?.visibility = View.VISIBLE
            }
            else -> imageView?.visibility = View.GONE
        }


        when {
            // Text follows the same rule: textResId takes precedence over the text set through
            // setIconText.
            textResId != 0 -> {
                textView?.setText(textResId)
                textView?.visibility = View.VISIBLE
            }
            text != null -> {
                textView?.text = text
                textView?.visibility = View.VISIBLE
            }
            else -> textView?.visibility = View.GONE
        }

        // Holding the item down starts the countdown, releasing it cancels it
        holder.itemView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    LogInstrumentation.w(TAG_BUTTON, "Button is released...")
                    countDownTimer.cancel()
                }
                MotionEvent.ACTION_DOWN -> {
                    LogInstrumentation.w(TAG_BUTTON, "Button is pressed...")
                    countDownTimer.start()
                }
                else -> Unit // No action
            }
            // Returning false leaves the event unconsumed, so normal click handling on the row
            // still runs.
            false
        }
    }

    /**
     * Runs five seconds in total with a tick each second. Although it is declared after
     * onBindViewHolder, it is initialised at construction, before any bind can use it.
     */
    private val countDownTimer = object : CountDownTimer(5000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            LogInstrumentation.w(TAG_BUTTON, "Count down..." + millisUntilFinished)
        }

        override fun onFinish() {
            LogInstrumentation.w(TAG_BUTTON, "Count finish...")
            // Reached only if no ACTION_UP or ACTION_CANCEL cancelled the timer during the five seconds.
            getListener()?.onCountdownFinished()

        }
    }

    fun getListener(): OnCountdownFinishedListener? {
        return listener
    }

    fun setListener(listener: OnCountdownFinishedListener?) {
        this.listener = listener
    }

    @Instrumented
    interface OnCountdownFinishedListener {
        fun onCountdownFinished()
    }

    companion object {
        private const val TAG_BUTTON = "Button"
    }

}
