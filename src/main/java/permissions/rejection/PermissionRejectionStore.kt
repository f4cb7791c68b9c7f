/*
 * Declares read-write rejection counters for the record-audio and post-notifications permissions.
 */
package permissions.rejection

interface PermissionRejectionStore {
    var recordAudioPermissionRejectionCount: Int
    var postNotificationsPermissionRejectionCount: Int
}
