package editorialheader

import au.com.sollatra.retailbasemodule.sectionview.editorialHeader.model.EditorialHeaderDataView

/**
 * The editorial header's binding variable (bindings.EditorialHeaderBinding.setViewModel): the
 * header data it shows, swapped on each bind of app.editorial2.EditorialHeaderView.
 */
class EditorialHeaderViewModel {
    var editorialHeaderDataView: EditorialHeaderDataView? = null
}
