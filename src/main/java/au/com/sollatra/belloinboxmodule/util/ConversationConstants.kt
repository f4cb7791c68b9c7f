/*
 * Collects the shared strings for the messaging module: content types for message parts, API paths
 * built on the version-2 messages base, query keys and values, and header names. Paths are
 * composed at compile time from the base constants, so changing V2_MESSAGES_API moves every
 * endpoint built on it.
 */
package au.com.sollatra.belloinboxmodule.util

@PublishedApi
internal const val FILE_TYPE_PDF = "pdf"

/**
 * File extension used for temporary files.
 */
internal const val TEMP_FILE_EXTENSION = ".bin"

// Message Content Type
internal const val TYPE_MESSAGE_IMAGE_JPEG = "image/jpeg"
internal const val TYPE_MESSAGE_IMAGE_PNG = "image/png"
internal const val TYPE_MESSAGE_PDF = "application/pdf"
internal const val TYPE_VIDEO_MPEG = "video/mpeg"
internal const val TYPE_VIDEO_MP4 = "video/mp4"
internal const val TYPE_VIDEO_QUICKTIME = "video/quicktime"
internal const val TYPE_MESSAGE_CALL_EVENT = "callEvent"

// Preview Type
internal const val TYPE_MESSAGE_GAM_AD = "gamAd"

internal const val TYPE_MESSAGE_TEMPLATE = "template"

internal const val V2_MESSAGES_API = "messages/api/v2"

internal const val API_DEVICE_SETTINGS = "$V2_MESSAGES_API/devices/devicesettings"

internal const val API_DEVICES = "$V2_MESSAGES_API/devices"

internal const val API_MEETING = "$V2_MESSAGES_API/meetings"

internal const val API_SESSION_START = "$V2_MESSAGES_API/session/start"
/**
 * The {meetingId} segment is a placeholder left for the caller to fill in.
 */
internal const val API_MEETING_END = "$V2_MESSAGES_API/meetings/{meetingId}"
internal const val API_CONVERSATIONS = "$V2_MESSAGES_API/conversations"
/**
 * Same path as API_CONVERSATIONS with a trailing slash, ready for a suffix.
 */
internal const val API_CONVERSATIONS_URL = "$V2_MESSAGES_API/conversations/"

internal const val API_BOT_IDENTIFIERS = "$V2_MESSAGES_API/meetings/botAttendees/prefix"

/**
 * Unlike the v2 paths, this and PUT_CONVERSATIONS_URL start with a slash.
 */
@PublishedApi
internal const val GET_CONVERSATIONS_URL = "/messages?limit=1000"

@PublishedApi
internal const val PUT_CONVERSATIONS_URL = "/messages/api/"

@PublishedApi
internal const val LOOKUP_CONVERSATION_ID = "##conversationId##"

/**
 * e.g. [API_MERLIN_CONVERSATIONS_LIST][LOOKUP_CONVERSATION_ID]/messages
 */
@PublishedApi
internal const val API_MERLIN_CONVERSATIONS_URL =
    "${API_CONVERSATIONS_URL}udl/$LOOKUP_CONVERSATION_ID/messages"


/**
 * Expands to messages/api/v2/conversations/udl/, the prefix of API_MERLIN_CONVERSATIONS_URL
 * without the id and messages suffix.
 */
@PublishedApi
internal const val API_MERLIN_CONVERSATIONS_LIST = "${API_CONVERSATIONS_URL}udl/"

// Query keys
internal const val QUERY_KEY_DEVICE = "device"

const val QUERY_KEY_CONVERSATION_ID = "conversationId"
@PublishedApi
internal const val QUERY_KEY_SERVICE = "service"

// query fixed Query values
internal const val QUERY_VALUE_DEVICE = "android"

internal const val HEADER_KEY_DEVICE_ID = "x-csn-device-id"

internal const val HEADER_X_CSN_CLIENT_STORE = "x-csn-client-store"
