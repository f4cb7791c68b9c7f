package au.com.sollatra.bellobasemodule.api.data.commons

import java.io.Serializable

/**
 * A page of the inbox API; the page deserializer picks the concrete page by its type.
 */
abstract class PageData : Serializable
