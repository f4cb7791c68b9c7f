package au.com.sollatra.basemodule.widget.section.listener

/** Told when the sections a list shows change (the hero gallery's adapter gets its section view models). */
interface SectionsListener<T> {

    fun onSectionsChanged(sections: T)
}
