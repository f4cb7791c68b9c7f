package au.com.sollatra.buyingmodule.ui.merlin

import com.sollatra.torq_android_shared.widget.form.TQFormManager

/**
 * Sealed class representing the different navigation destinations with their form managers.
 */
sealed class MerlinDestination {
    /**
     * Sealed, so an exhaustive when must handle Basic, BuyResult and WithModalLoading.
     */
    abstract val baseUrl: String
    /**
     * As data classes, subclasses include formManagers in equality, so equal URLs with different
     * managers are not equal.
     */
    abstract val formManagers: List<TQFormManager>

    /**
     * Basic destination without any special properties
     */
    data class Basic(
        override val baseUrl: String,
        override val formManagers: List<TQFormManager>
    ) : MerlinDestination()

    /**
     * Destination carrying an optional modal partial and a save/update flag
     * @param modalPartialId optional modal partial ID
     * @param isSaveUpdate flag indicating if this is a save/update action
     */
    data class BuyResult(
        override val baseUrl: String,
        override val formManagers: List<TQFormManager>,
        val modalPartialId: String?,
        val isSaveUpdate: Boolean
    ) : MerlinDestination()

    /**
     * Destination with modal loading properties
     * @param showModalLoading whether to show the modal loading indicator
     */
    data class WithModalLoading(
        override val baseUrl: String,
        override val formManagers: List<TQFormManager>,
        val showModalLoading: Boolean
    ) : MerlinDestination()

}
