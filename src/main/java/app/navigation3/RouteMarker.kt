/*
 * Declares RouteMarker, an interface with no members, so implementing it adds only a type.
 */
package app.navigation3

interface RouteMarker
