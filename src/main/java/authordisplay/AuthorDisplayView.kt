package authordisplay

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import au.com.sollatra.R
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData

/** The author card of the results: the author's name and description; a tap opens their page. */
class AuthorDisplayView(context: Context) : FrameLayout(context) {

    /** Hears a tap on the card, with the author's page action. */
    interface Listener {
        fun onSectionAction(actionViewData: ActionViewData?)
    }

    private val titleView: TextView
    private val subtitleView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.item_author_display, this, true)
        titleView = findViewById(R.id.author_display_title)
        subtitleView = findViewById(R.id.author_display_subtitle)
    }

    /** Shows an author section; any other kind of section leaves the card empty. */
    fun bind(section: SectionViewData?, listener: Listener?) {
        val author = section as? AuthorSectionViewData
        titleView.text = author?.name
        subtitleView.text = author?.description
        setOnClickListener { listener?.onSectionAction(author?.action) }
    }
}
