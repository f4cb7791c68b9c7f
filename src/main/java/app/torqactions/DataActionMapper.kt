/*
 * Maps a data action payload into data action view data, copying most fields and delegating
 * presentation, close-modal, button and post-action parts to other mappers. It relies on
 * ActionViewDataMapper having injected itself through setActionViewDataMapper, and each mapping
 * then pushes that same reference into ActionButtonMapper so button actions can recurse. Until the
 * setter runs, post actions and button actions both come out null. The injected reference is
 * shared mutable state, so the most recent setter call decides which mapper every later mapping
 * uses, and onCloseModal and onClosePopup both go through the one OnCloseModalMapper.
 */
package app.torqactions

import com.sollatra.torq_android_shared.api.model.actions.TQDataActionData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.DataActionRequiredPermission
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQActionButtonViewData
import com.sollatra.torq_android_shared.domain.mapper.actions.model.TQDataActionViewData
import com.sollatra.torq_android_shared.utils.orDefault

class DataActionMapper(
    private val presentationMapper: PresentationMapper,
    private val onCloseModalMapper: OnCloseModalMapper,
    private val actionButtonMapper: ActionButtonMapper,
) {
    /**
     * Starts null and is only filled by setActionViewDataMapper, which ActionViewDataMapper calls
     * at the start of each mapAction.
     */
    private var actionViewDataMapper: ActionViewDataMapper? = null

    fun mapDataAction(tQDataActionData: TQDataActionData?): TQDataActionViewData? {
        // A null payload returns null before anything else runs; otherwise the button mapper is
        // first given the current action mapper, so button actions resolve against it.
        return tQDataActionData?.let { model ->
            actionButtonMapper.setActionMapper(actionViewDataMapper)
            // Lists follow one pattern: a null source stays null, while a present list is rebuilt
            // with unmappable entries skipped, so it can shrink but never grow. The silo passes
            // through orDefault with "stock" as the fallback.
            TQDataActionViewData(
                url = model.url,
                silo = model.silo.orDefault("stock"),
                predicate = model.predicate,
                id = model.id,
                formId = model.formId,
                postBack = model.postBack,
                openInExternalBrowser = model.openInExternalBrowser,
                shouldAuthenticate = model.shouldAuthenticate,
                searchContext = model.searchContext,
                shouldPushAndView = model.shouldPushAndView,
                postBackUrl = model.postBackUrl,
                presentation = presentationMapper.mapPresentation(
                    tQPresentationData = model.presentationData
                ),
                shouldShowEnquiryFormOnLoad = model.shouldShowEnquiryFormOnLoad,
                partialsKey = model.partialsKey,
                targetUrl = model.targetUrl,
                method = model.method,
                buttons = model.buttons?.let { buttons ->
                    ArrayList<TQActionButtonViewData>().apply {
                        // A null card inside the list maps to null and is left out, so two cards
                        // plus one null give two buttons.
                        buttons.forEach {
                            actionButtonMapper.mapActionButton(it)?.let { actionButtonViewData ->
                                add(actionButtonViewData)
                            }
                        }
                    }
                },
                presentationType = model.presentationType,
                googleMapsQuery = model.googleMapsQuery,
                redirectPath = model.redirectPath,
                title = model.title,
                text = model.text,
                description = model.description,
                cancelButtonText = model.cancelButtonText,
                confirmButtonText = model.confirmButtonText,
                itemId = model.itemId,
                path = model.path,
                onCloseModal = onCloseModalMapper.mapOnCloseModal(model.onCloseModal),
                onClosePopUp = onCloseModalMapper.mapOnCloseModal(model.onClosePopup),
                dismissCurrentModal = model.dismissCurrentModal,
                guid = model.guid,
                clientStoreScope = model.clientStoreScope,
                baseUrl = model.baseUrl,
                swipeIcon = model.swipeIcon,
                swipeMessage = model.swipeMessage,
                images = model.images?.let { images ->
                    ArrayList<String>().apply {
                        // Only filenames are kept: images whose filename is null add nothing, so
                        // the list holds one string per named image.
                        images.forEach { image ->
                            image.filename?.let { filename -> add(filename) }
                        }
                    }
                },
                apiParams = model.apiParams,
                postData = model.postData,
                username = model.username,
                item = model.item,
                permissionsRequired = model.permissionsRequired?.let { permissions ->
                    ArrayList<DataActionRequiredPermission>().apply {
                        permissions.forEach {
                            // Permission values that findById cannot match are dropped rather
                            // than failing the whole mapping.
                            DataActionRequiredPermission.findById(it)?.let { permission -> add(permission) }
                        }
                    }
                },
                conversationId = model.conversationId,
                isSeller = model.isSeller,
                tabKey = model.tabKey,
                partialId = model.partialId,
                showLoading = model.showLoading,
                shareTitle = model.shareTitle,
                shareDescription = model.shareDescription,
                shareUrl = model.shareUrl,
                fromName = model.fromName,
                itemTitle = model.itemTitle,
                fileType = model.fileType,
                message = model.message,
                postAction = actionViewDataMapper?.mapAction(model.postAction),
                screenType = model.screenType,
                refresh = model.refresh,
                reload = model.reload,
                targetId = model.targetId,
                enabled = model.enabled
            )
        }
    }

    /**
     * Called by ActionViewDataMapper.mapAction; passing null turns off post-action and
     * button-action mapping for later calls.
     */
    fun setActionViewDataMapper(actionViewDataMapper: ActionViewDataMapper?) {
        this.actionViewDataMapper = actionViewDataMapper
    }
}
