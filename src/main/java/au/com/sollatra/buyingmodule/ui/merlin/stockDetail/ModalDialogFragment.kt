package au.com.sollatra.buyingmodule.ui.merlin.stockDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment
import com.sollatra.torq_android_shared.widget.TQTypeBase
import mappers.partialview.renderComponent

/**
 * The modal a Merlin SHOW_MODAL action opens (NavigationActionManagerKt): the Torq stack handed in
 * under "ModalData" is drawn in a dialog. Without that argument the dialog is empty.
 */
class ModalDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val modalData = arguments?.getSerializable("ModalData") as? TQTypeBase
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                modalData?.let { renderComponent(it) }
            }
        }
    }
}
