package au.com.sollatra.belloinboxmodule.ui.chat.mapper

/**
 * Maps a block of text for the bello inbox screens. Koin builds it (core/AppModule);
 * the bello list and chat screens call it.
 */
class TextInboxDataViewMapper
