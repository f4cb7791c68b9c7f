/*
 * Marker subtype of Extended for type alias extension data.
 */
package app.metadata.ext

interface TypeAliasExtension : Extended
