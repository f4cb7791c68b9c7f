/*
 * Implements ReceivedMarker as an empty class with no members.
 */
package app.sessionservice

import sessionservice.ReceivedMarker

class PlaceholderProvider : ReceivedMarker
