package app.minolio.control

/** The sell pages' plain-control mapper under the name the notification mapper imports; it stands in minolio.control. */
typealias BaseControlMapper = minolio.control.BaseControlMapper
