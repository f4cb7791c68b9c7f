package au.com.sollatra.retailbasemodule.sectionview.galleryphoto.model

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.common.viewdata.action.contextualprompt.ContextualPromptActionViewData
import java.io.Serializable

// Only GalleryPhotoActivity uses it.
/**
 * A tab of the gallery: its title and icon ("lock.fill" for a locked tab), how it lays out its
 * sections (grouped by position), whether it can be picked, the action tracked when it is shown,
 * and the sign-in prompt it asks for instead when it is locked.
 */
class MediaGalleryTabSectionViewData(
    val title: String? = null,
    val icon: String? = null,
    val styleType: MediaGalleryStyleType = MediaGalleryStyleType.SECTION,
    val sectionsByPosition: HashMap<Int, List<MediaGallerySectionViewData>> = hashMapOf(),
    val isDisabled: Boolean = false,
    val actionViewData: ActionViewData? = null,
    val contextualPrompt: ContextualPromptActionViewData? = null
) : Serializable
