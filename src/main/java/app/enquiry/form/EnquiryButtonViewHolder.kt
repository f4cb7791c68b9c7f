/*
 * Binds the enquiry form's send button: it sets the label and look from a ControlVD, chooses what
 * a tap does, and hands the button view to the listener. Styling comes from the server style when
 * one is present. Otherwise only the Chileautos tenant gets a themed rounded button with tablet
 * margins. Colours from the server are hex strings that are normalised before parsing.
 */
package app.enquiry.form

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.extensions.normalizeHexColor
import app.resourceids.ColorResources
import app.resourceids.DrawableResources
import app.ui.colors.getThemeColor
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.common.viewdata.controlForm.ControlVD
import au.com.sollatra.basemodule.common.viewdata.style.StyleViewData
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isPortrait
import au.com.sollatra.basemodule.util.isTablet
import au.com.sollatra.retailbasemodule.utils.BackgroundHelper
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionHandler
import au.com.sollatra.retailbasemodule.utils.EnquiryFormActionsListener
import com.newrelic.agent.android.instrumentation.Instrumented
import databinding.EnquiryButtonBinding

@Instrumented
class EnquiryButtonViewHolder constructor(
    private val binding: EnquiryButtonBinding,
    private val listener: EnquiryFormActionsListener?,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: ControlVD?,
        onEnquiryFormButtonClicked: () -> Unit,
        actionListener: EnquiryFormActionHandler,
        isNewEnquiry: Boolean?,
    ) {
        // A null control leaves the recycled button exactly as its previous bind left it.
        if (item == null) return

        styleEnquiryButton(binding.enquiryFormButton, item)
        binding.enquiryFormButton.text = item.label

        // Only an explicit false runs the callback and then reports the id to the listener; true
        // or null sends the enquiry through the action handler instead.
        binding.enquiryFormButton.setOnClickListener { view ->
            if (isNewEnquiry == false) {
                onEnquiryFormButtonClicked()
                listener?.onEnquiryClick(item.id)
            } else {
                actionListener.sendEnquiry(item.id)
            }
        }

        // Stores the button on the listener on every bind, so it points at the most recently bound
        // button.
        listener?.viewSendEnquiry = binding.enquiryFormButton
    }

    @SuppressLint("ResourceAsColor")
    private fun styleEnquiryButton(enquiryFormButton: TextView, controlVD: ControlVD?) {
        val style: StyleViewData? = controlVD?.style
        // Without a server-provided style only Chileautos gets its own button look
        if (style == null) {
            if (AppContext.tenant == TenantForAppType.CHILEAUTOS) {
                // Replaces the button's layout params, so on tablets the button fills the width
                // minus side margins: 50dp each side in portrait, 200dp in landscape, plus a 20dp
                // top margin.
                if (isTablet(binding.root.context)) {
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    if (isPortrait(binding.root.context)) {
                        params.marginStart = 50.dpToPxInt()
                        params.marginEnd = 50.dpToPxInt()
                    } else {
                        params.marginStart = 200.dpToPxInt()
                        params.marginEnd = 200.dpToPxInt()
                    }
                    params.topMargin = 20.dpToPxInt()
                    binding.enquiryFormButton.layoutParams = params
                }
                // Tablets read a separate theme colour; the same colour is then passed as both
                // fill and border, with a 30dp radius.
                val btnBgColor = binding.root.context.getThemeColor(
                    if (isTablet(binding.root.context))
                        ColorResources.BUTTON_BG_TABLET
                    else
                        ColorResources.BUTTON_BG
                )
                binding.enquiryFormButton.background = BackgroundHelper.roundedBackground(
                    false, btnBgColor, btnBgColor, 30.dpToPxInt()
                )
                binding.enquiryFormButton.setTextColor(
                    binding.root.context.getThemeColor(ColorResources.BUTTON_TEXT)
                )
                // The bordered ripple is used here, while the server-styled path below uses the
                // plain ripple.
                enquiryFormButton.foreground = ContextCompat.getDrawable(
                    binding.root.context, DrawableResources.RIPPLE_BORDERED
                )
            }
            return
        }

        // An absent or unparseable text colour leaves the current text colour unchanged.
        parseColorOrNull(style.textColor)?.let { binding.enquiryFormButton.setTextColor(it) }

        // Uses the same 30dp corner radius as the tenant fallback, but with a server border colour
        // separate from the fill when one is sent.
        binding.enquiryFormButton.background = BackgroundHelper.roundedBackground(
            false,
            Color.parseColor(style.backgroundColor?.normalizeHexColor()),
            Color.parseColor((style.borderColor ?: style.backgroundColor)?.normalizeHexColor()),
            30.dpToPxInt()
        )

        enquiryFormButton.foreground = ContextCompat.getDrawable(
            binding.root.context, DrawableResources.RIPPLE
        )
    }

    /**
     * Returns null for a null string or for any exception while parsing, such as an invalid hex
     * value.
     */
    private fun parseColorOrNull(color: String?): Int? =
        color?.let { runCatching { Color.parseColor(it.normalizeHexColor()) }.getOrNull() }
}
