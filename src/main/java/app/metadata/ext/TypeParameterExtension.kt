/*
 * Marker subtype of Extended for type parameter extension data.
 */
package app.metadata.ext

interface TypeParameterExtension : Extended
