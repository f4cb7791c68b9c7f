package au.com.sollatra.basemodule.api.data.commons

import java.io.Serializable

/** The data of a page section as a page's router takes it (an ApiSectionData page or a SectionItem). */
interface SectionData : Serializable
