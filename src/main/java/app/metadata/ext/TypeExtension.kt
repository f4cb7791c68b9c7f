/*
 * Marker subtype of Extended for type extension data.
 */
package app.metadata.ext

interface TypeExtension : Extended
