/*
 * Marker subtype of Extended for value parameter extension data.
 */
package app.metadata.ext

interface ValueParameterExtension : Extended
