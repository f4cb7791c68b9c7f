/*
 * Marker subtype of Extended for constructor extension data.
 */
package app.metadata.ext

interface ConstructorExtension : Extended
