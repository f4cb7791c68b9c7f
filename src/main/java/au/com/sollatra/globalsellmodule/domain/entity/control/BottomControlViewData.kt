package au.com.sollatra.globalsellmodule.domain.entity.control

/**
 * A sell-flow list's bottom control row (VehicleDetailAdapter's last row): its next and close buttons.
 */
data class BottomControlViewData(
    val nextControlViewData: NextControlViewData? = null,
    val closeControlViewData: CloseControlViewData? = null
)
