/*
 * Marker subtype of Extended for function extension data.
 */
package app.metadata.ext

interface FunctionExtension : Extended
