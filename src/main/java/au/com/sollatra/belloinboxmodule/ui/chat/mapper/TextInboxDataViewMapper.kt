package au.com.sollatra.belloinboxmodule.ui.chat.mapper

/**
 * Maps a block of text for the bello inbox screens. Koin builds it (core/AppModule);
 * its mapping comes in with the bello list and chat screens that call it.
 */
class TextInboxDataViewMapper
