/*
 * Marker subtype of Extended for enum entry extension data.
 */
package app.metadata.ext

interface EnumEntryExtension : Extended
