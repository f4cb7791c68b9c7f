/*
 * Groups a module's name and optional alias with its APIData entries.
 */
package au.com.sollatra.environmenttoggle.model

import java.io.Serializable
import java.util.ArrayList

data class ModuleData(
    val name: String,
    val alias: String = "",
    val apiList: ArrayList<APIData>
) : Serializable
