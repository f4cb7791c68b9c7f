/*
 * Returns gap sizes per variant, which TagContainer uses as dp: spacingFor between tags,
 * paddingFor between wrapped rows. Each when covers every variant without an else.
 */
package ui.tags

import com.sollatra.torq_android_shared.widget.tagcontainer.TagContainerVariant

class TagContainerSpacing {
    fun spacingFor(variant: TagContainerVariant): Float =
        when (variant) {
            TagContainerVariant.WRAP -> 8f
            TagContainerVariant.SCROLL, TagContainerVariant.NONE -> 12f
        }

    fun paddingFor(variant: TagContainerVariant): Float =
        when (variant) {
            TagContainerVariant.WRAP -> 8f
            TagContainerVariant.SCROLL, TagContainerVariant.NONE -> 16f
        }
}
