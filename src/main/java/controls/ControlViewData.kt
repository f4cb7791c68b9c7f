package controls

/** A form control of a server-driven page (its type, label, action and style): the sell flow's control view data. */
typealias ControlViewData = au.com.sollatra.globalsellmodule.domain.entity.control.ControlViewData
