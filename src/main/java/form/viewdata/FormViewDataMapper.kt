/*
 * Converts a nullable TQFormData into TQFormViewData and hands the nested child to a
 * ChildDataMapper. That mapper must be injected through setTypeMapper before mapping, or the child
 * comes out null.
 */
package form.viewdata

import app.viewmapper.ChildDataMapper
import com.sollatra.torq_android_shared.api.model.TQFormData
import com.sollatra.torq_android_shared.widget.form.TQFormManager
import com.sollatra.torq_android_shared.widget.navigationbar.TQFormViewData
import java.util.UUID

class FormViewDataMapper {

    private var typeMapper: ChildDataMapper? = null

    fun toViewData(data: TQFormData?): TQFormViewData? {
        // A missing id gets a random UUID for the view data. The TQFormManager is built only from
        // the original id, so a form without an id has a null manager.
        return data?.let {
            TQFormViewData(
                type = it.type,
                id = it.id ?: UUID.randomUUID().toString(),
                postBackUrl = it.postBackUrl,
                postBack = it.postBack,
                child = typeMapper?.mapChild(it.child),
                manager = it.id?.let { id ->
                    TQFormManager(
                        formId = id,
                        postBack = it.postBack,
                        postBackUrl = it.postBackUrl
                    )
                }
            )
        }
    }

    fun setTypeMapper(typeMapper: ChildDataMapper?) {
        this.typeMapper = typeMapper
    }
}
