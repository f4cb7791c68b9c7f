package au.com.sollatra.basemodule.api.data.commons

/** An item of a page section that tells by its type which page it opens. */
open class SectionItem : SectionData {
    var type: String? = null
}
