package com.sollatra.au.globalmembershipmodule.ui.viewComponents.resetPasswordMethodButton

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import passwordreset.PasswordResetMethodsViewModel

/**
 * One row of the "how should we send your code" list: the method's label over its masked detail
 * (address or number). A tap hands the method's action to the row's view model, which publishes the
 * chosen method.
 */
class ResetPasswordMethodButtonViewComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val labelText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    private val detailText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
    }

    var viewModel: PasswordResetMethodsViewModel? = null
        set(value) {
            field = value
            bind(value)
        }

    init {
        orientation = VERTICAL
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        isClickable = true
        isFocusable = true
        addView(labelText)
        addView(detailText)
        setOnClickListener {
            val model = viewModel ?: return@setOnClickListener
            model.methodsViewDataValue?.action?.let { model.onActionSelected(it) }
        }
    }

    private fun bind(model: PasswordResetMethodsViewModel?) {
        labelText.text = model?.methodLabel
        detailText.text = model?.methodDetail
        detailText.visibility = if (model?.methodDetail.isNullOrEmpty()) GONE else VISIBLE
    }
}
