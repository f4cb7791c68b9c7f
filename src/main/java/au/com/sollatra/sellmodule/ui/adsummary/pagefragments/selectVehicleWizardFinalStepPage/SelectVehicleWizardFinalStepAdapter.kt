/*
 * Shows a list of final-step vehicle options, one row per option, each with its bullet values laid
 * out two to a table row. The options are wrapped in view models once, when the adapter is built.
 * Binding a row hands its view model to the layout and rebuilds the row's bullet rows. A tap on a
 * row posts an Event holding that view model to the LiveData passed in, so the row tap reaches the
 * caller's observer. The context used to inflate bullets is taken from the parent in
 * onCreateViewHolder, which runs before a holder is bound.
 */
package au.com.sollatra.sellmodule.ui.adsummary.pagefragments.selectVehicleWizardFinalStepPage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TableRow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import au.com.sollatra.basemodule.util.Converter
import au.com.sollatra.sellmodule.BR
import au.com.sollatra.sellmodule.R
import sell.feature.shared.core.vehicle.selection.data.model.remote.response.wizard.options.OptionsItem as SelectVehicleWizardFinalStepOption
import au.com.sollatra.sellmodule.databinding.SelectVehicleWizardLastStepItemBinding
import app.events2.Event

class SelectVehicleWizardFinalStepAdapter (private val items: List<SelectVehicleWizardFinalStepOption>?, val selectVehicleFinalLiveData: MutableLiveData<Event<SelectVehicleFinalStepOptionViewModel>>): RecyclerView.Adapter<SelectVehicleWizardFinalStepAdapter.ItemViewHolder>() {

    //region Generic Mapper
    class ItemMapper : Converter<SelectVehicleFinalStepOptionViewModel, SelectVehicleWizardFinalStepOption> {
        /**
         * A null source gives null; otherwise the option is wrapped as-is in a new view model.
         */
        override fun convert(source: SelectVehicleWizardFinalStepOption?): SelectVehicleFinalStepOptionViewModel? {
            return source?.let {
                SelectVehicleFinalStepOptionViewModel(
                    it
                    )
            }
        }
    }

    //endregion

    private val mapper = ItemMapper()
    /**
     * Built once at construction, in the same order as items, so a position indexes both lists
     * alike.
     */
    val wizardItems = items
        ?.map { mapper.convert(it)!!}
    private val map = hashMapOf<Int, ViewDataBinding>()
    /**
     * Set in onCreateViewHolder and read in onBindViewHolder to build bullet rows.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val detailItem = LayoutInflater.from(parent.context)
            .inflate(
                when(viewType){
                    else -> R.layout.select_vehicle_wizard_last_step_item
                },
                parent,
                false)

        this.context = parent.context
        return ItemViewHolder(detailItem)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * A single view type (0) is used, so the when in onCreateViewHolder always takes its else
     * branch.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        wizardItems!!.get(position).let { item ->
            holder.getBinding()!!
                .setVariable(
                    BR.item,
                            item
                )

            // Bullet rows added by an earlier bind of this recycled holder are removed first.
            val tableLayout = (holder.getBinding() as SelectVehicleWizardLastStepItemBinding).tableLayout
            // Walking backwards keeps the indices of children not yet checked unchanged while
            // views are removed. Only tagged rows go, so children that come from the layout itself
            // stay.
            for (c in tableLayout.childCount - 1 downTo 0) {
                if (tableLayout.getChildAt(c).tag == "bulletRow") tableLayout.removeViewAt(c)
            }

            item.values?.let {
                // Bullets are laid out two per table row
                var parent : TableRow? = null
                it.forEachIndexed { i, text ->
                    if(i % 2 == 0 ){
                        parent = TableRow(context)
                        parent?.weightSum = 1f
                        parent?.tag = "bulletRow"
                        (holder.getBinding() as SelectVehicleWizardLastStepItemBinding).tableLayout.addView(parent)
                    }
                    val viewBinding = LayoutInflater.from(context).inflate(R.layout.feature_bullet_item, parent ,false)
                    // Width 0 with weight 0.5 against the row's weightSum of 1 makes each bullet
                    // take half the row, so a lone last bullet fills only the left half.
                    val params = TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 0.5f)
                    viewBinding.layoutParams = params
                    viewBinding.findViewById<TextView>(R.id.textView).text = text
                    parent?.addView(viewBinding)
                }

            }
        }
    }

    /**
     * Inner so the click listener can reach the adapter's LiveData and wizardItems.
     */
    inner class ItemViewHolder(rowView: View): RecyclerView.ViewHolder(rowView){
        private val binding = DataBindingUtil.bind<ViewDataBinding>(rowView)

        init {
            rowView.setOnClickListener {
                val position = adapterPosition
                // The position is NO_POSITION while the holder is not tied to an adapter position,
                // and such taps are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    selectVehicleFinalLiveData.postValue(Event(wizardItems!!.get(position)))
                }
            }
        }
        fun getBinding(): ViewDataBinding? {
            return binding
        }

    }
}
