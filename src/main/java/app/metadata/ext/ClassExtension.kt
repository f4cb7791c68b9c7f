/*
 * Marker subtype of Extended for class and package extension data.
 */
package app.metadata.ext

interface ClassExtension : Extended
