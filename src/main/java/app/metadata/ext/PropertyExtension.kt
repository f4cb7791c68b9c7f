/*
 * Marker subtype of Extended for property extension data.
 */
package app.metadata.ext

interface PropertyExtension : Extended
