/*
 * Shows a bottom sheet that renders a seller create-ad choice page with its options section. Page
 * data is read from the fragment arguments in onCreate. Content and the toolbar title both depend
 * on it. A chosen action reaches the listener registered through setActionListener, and the sheet
 * is dismissed, but only for one tenant.
 */
package app.choosevertical

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import app.compose.helpers.ToolbarVdFactory
import app.styles.DialogStyle
import app.ui.adsummary.SellerCreateAdChooseContent
import au.com.sollatra.basemodule.AppContext
import au.com.sollatra.basemodule.TenantForAppType
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.compose.domain.model.components.BackIcon
import au.com.sollatra.basemodule.compose.domain.model.components.ToolbarComponentVD
import au.com.sollatra.basemodule.util.getSerializableCompat
import au.com.sollatra.globalsellmodule.domain.entity.page.SellerCreateAdChooseVerticalPageViewData
import com.sollatra.torq_android_shared.utils.applyVerticalInsetPadding
import dialogs.ComposeBottomSheetDialog

class SellerCreateAdChooseVerticalDialog : ComposeBottomSheetDialog() {

    /**
     * This stays null until onCreate reads it. While it is null, the toolbar title is empty and
     * Content draws nothing.
     */
    private var pageViewData: SellerCreateAdChooseVerticalPageViewData? = null
    /**
     * This is held only as a field and is not stored in the arguments, so the caller has to set it
     * again whenever a new dialog instance is created.
     */
    private var listener: ActionListener? = null

    @Composable
    override fun getToolbarVd(): ToolbarComponentVD {
        return ToolbarVdFactory.createGenericToolbar(pageViewData?.title.orEmpty(), BackIcon.CLOSE)
    }

    @Composable
    override fun getToolbarSubActions(): Pair<String, () -> Unit>? = null

    override val dismissAction: () -> Unit
        get() = { dialog?.dismiss() }

    @Composable
    override fun Content() {
        // Nothing is shown until the page data has been read from the arguments
        pageViewData?.let { viewData ->
            SellerCreateAdChooseContent(
                viewData = viewData,
                renderOptions = { pageVD ->
                    pageVD.options?.let {
                        FormSection(it)
                    }
                },
                isBottomSheet = true,
            )
        }
    }

    /**
     * For every other tenant the action is dropped, and the sheet stays open.
     */
    override fun handleAction(action: ActionViewData) {
        // Only this tenant forwards the chosen action to the listener
        when (AppContext.sessionAuth.tenant()) {
            TenantForAppType.CHILEAUTOS -> {
                listener?.onActionClick(action)
                dialog?.dismiss()
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, DialogStyle.BOTTOM_SHEET)
        // If the fragment has no arguments, pageViewData stays null. The key must match the one
        // used when the arguments bundle is built.
        pageViewData = arguments?.getSerializableCompat(
            "createAdChooseVerticalData",
            SellerCreateAdChooseVerticalPageViewData::class.java
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.applyVerticalInsetPadding()
    }

    fun setActionListener(listener: ActionListener?) {
        this.listener = listener
    }

    companion object {

    }
}
