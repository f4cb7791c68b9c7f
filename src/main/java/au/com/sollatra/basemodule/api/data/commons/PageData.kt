package au.com.sollatra.basemodule.api.data.commons

import java.io.Serializable

/** A page of the retail and sell APIs; each API's page deserializer picks the concrete page. */
abstract class PageData : Serializable
