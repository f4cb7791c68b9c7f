/*
 * Shows the options of one wizard step in a RecyclerView and reports which one is tapped. Each
 * OptionsItem is wrapped by ItemMapper in a SelectVehicleOptionViewModel, which is bound to the
 * row layout's viewModel variable. A row click posts that view model, wrapped in an Event, to the
 * LiveData the owner passed in. The adapter also builds, once, a map from each first letter to its
 * first row, and exposes it through indexMap for the ItemSelectable interface.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardPage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.sellmodule.BR
import au.com.sollatra.sellmodule.R
import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.OptionsItem as SelectVehicleWizardItem
import app.events2.Event
import au.com.sollatra.buyingmodule.util.custom.ItemSelectable as SectionIndexer2
import java.text.Normalizer
import java.util.regex.Pattern

class SelectVehicleWizardAdapter(private val items: List<SelectVehicleWizardItem?>?, private val selectVehicleItemLiveData: MutableLiveData<Event<SelectVehicleOptionViewModel>>) : RecyclerView.Adapter<SelectVehicleWizardAdapter.ItemViewHolder>(), SectionIndexer2 {


    private val itemMapper = ItemMapper()
    /**
     * items must hold no null entries, because convert returns null for a null entry and the !!
     * would then throw while the adapter is being built.
     */
    private val visibleItems: List<SelectVehicleOptionViewModel>? = items?.map { itemMapper.convert(it)!! }
    private val letterIndex: HashMap<String, Int> = buildLetterIndex(items)

    /**
     * Gives each uppercase, accent-free first letter the position of the first label that starts
     * with it. For example, labels Audi, Émile, BMW and Alfa give {A=0, E=1, B=2}, and Alfa is not
     * added because A is already present.
     */
    fun buildLetterIndex(list: List<SelectVehicleWizardItem?>?): HashMap<String, Int> {
        // we want to preserve the order in which values are seen, so using a LinkedHashMap
        val indices = LinkedHashMap<String, Int>()

        list?.let {

            for (i in list.indices) {

                val item = list[i]

                // A null item or a null label hits continue, so that row gets no letter but later
                // rows keep their real positions.
                var firstChar: String = removeDiacritics(item?.label ?: continue).substring(0, 1).uppercase()

                if (!indices.containsKey(firstChar)) {
                    indices.put(firstChar, i)
                }
            }
        }

        return indices
    }

    fun getItems(): List<SelectVehicleOptionViewModel>? {
        return visibleItems
    }

    fun getSelectLiveData() : MutableLiveData<Event<SelectVehicleOptionViewModel>> {
        return selectVehicleItemLiveData
    }

    /**
     * NFD splits a letter such as É into E plus a combining accent, and the regex then removes
     * every combining mark, so É becomes E.
     */
    fun removeDiacritics(str: String): String {
        val nfdNormalizedString = Normalizer.normalize(str, Normalizer.Form.NFD)
        val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
        return pattern.matcher(nfdNormalizedString).replaceAll("")
    }

    /**
     * Returns the map built at construction, so it never reflects later changes.
     */
    override val indexMap: HashMap<String, Int>
        get() = sectionIndex()

    fun sectionIndex(): HashMap<String, Int> {
        return letterIndex
    }

    override fun onBindViewHolder(holder: ItemViewHolder, i: Int) {
        val item = visibleItems!![i]
        // The row layout reads this option through its viewModel binding variable.
        holder.getBinding()!!.setVariable(BR.viewModel, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ItemViewHolder {
            return ItemViewHolder(LayoutInflater.from(parent.context)
                    .inflate(R.layout.select_vehicle_wizard_item, parent, false))
    }

    /**
     * This equals the size of visibleItems, because every item is mapped one to one.
     */
    override fun getItemCount(): Int {
        return items?.size?:0
    }

    override fun getItemViewType(i: Int): Int {

        return 0
    }

    /**
     * The holder is an inner class so its click listener can reach the adapter's items and
     * LiveData.
     */
    inner class ItemViewHolder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        private val binding: ViewDataBinding?

        init {

            binding = DataBindingUtil.bind(rowView)

            rowView.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while a row is being removed or laid out, and
                // indexing with it would fail.
                if (position != RecyclerView.NO_POSITION) {
                    // postValue delivers the event later on the main thread. The Event wrapper
                    // lets each observer tell whether the click was already consumed.
                    getSelectLiveData().postValue(Event(getItems()!![position]))
                }
            }
        }

        fun getBinding(): ViewDataBinding? {
            return binding
        }
    }

    class ItemMapper : Converter<SelectVehicleOptionViewModel, SelectVehicleWizardItem> {

        override fun convert(source: SelectVehicleWizardItem?): SelectVehicleOptionViewModel? {
            // A null source maps to null.
            return source?.let { SelectVehicleOptionViewModel(source) }
        }
    }
}
