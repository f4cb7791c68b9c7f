/*
 * Declares EmptyMarker, a class with no members or body.
 */
package app.mapper2

class EmptyMarker
