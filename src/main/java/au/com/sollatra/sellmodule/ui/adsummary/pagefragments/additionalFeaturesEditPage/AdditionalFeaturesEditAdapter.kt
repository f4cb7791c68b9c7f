/*
 * Binds a list of feature view models to rows inflated from a shared list item layout. Taps are
 * reported by setting an Event into the live data the page observes.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.additionalFeaturesEditPage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.events2.Event
import au.com.sollatra.R
import au.com.sollatra.sellmodule.ui.adsummary.sectionviewcomponent.features.model.FeatureViewModel

/** The features page's list: one row a feature (its name and the options the ad has); a tap posts the feature. */
class AdditionalFeaturesEditAdapter(
    private val features: List<FeatureViewModel>,
    private val events: MutableLiveData<Event<Any?>>
) : RecyclerView.Adapter<AdditionalFeaturesEditAdapter.FeatureHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FeatureHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_sellsum, parent, false))

    override fun onBindViewHolder(holder: FeatureHolder, position: Int) {
        val feature = features[position]
        holder.title.text = feature.title
        holder.subtitle.text = feature.selectedLabels
        // Each tap sets a new Event holding the feature, so a second tap on the same row is still
        // a new value for observers.
        holder.itemView.setOnClickListener { events.value = Event(feature) }
    }

    override fun getItemCount(): Int = features.size

    class FeatureHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Both ids come from list_item_sellsum, the layout onCreateViewHolder inflates;
         * OptionListAdapter reads the same ids.
         */
        val title: TextView = view.findViewById(R.id.listItemTitle)
        val subtitle: TextView = view.findViewById(R.id.listItemSubtitle)
    }
}
