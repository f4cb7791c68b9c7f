/*
 * Declares an empty interface; implementing types gain no members from it.
 */
package sessionservice

interface ReceivedMarker
