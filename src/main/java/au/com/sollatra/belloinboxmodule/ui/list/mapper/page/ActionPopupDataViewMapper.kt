package au.com.sollatra.belloinboxmodule.ui.list.mapper.page

/**
 * Maps a popup action with its content for the bello inbox screens. Koin builds it with the mappers it is made of (core/AppModule);
 * the bello list and chat screens call it.
 */
class ActionPopupDataViewMapper(
    private val contentPopupDataViewMapper: ContentPopupDataViewMapper,
)
