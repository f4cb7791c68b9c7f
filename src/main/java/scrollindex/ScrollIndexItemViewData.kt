/*
 * One index entry: its value is reported on tap, and its label and icon name are optional.
 */
package scrollindex

data class TQScrollIndexItemViewData(
 val value: String,
 val label: String?,
 val iconName: String?,
)
