/*
 * Supplies post-code rows for a text field that uses this adapter's Filter. It filters a fixed
 * copy of the given items by exact post-code match and shows each row's display text. Filter runs
 * performFiltering off the main thread and then publishResults on it, which swaps the adapter's
 * contents. A chosen row is turned back into text through convertResultToString.
 */
package app.seller.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import au.com.sollatra.R
import au.com.sollatra.globalsellmodule.util.PostCodeItem
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class PostCodeAdapter(context: Context, private val items: List<PostCodeItem>)
    : ArrayAdapter<PostCodeItem>(context, R.layout.appmz_post_code_item, items) {

    /**
     * Copied once at construction, so every search covers the full original list, even after
     * publishResults has cleared and refilled the adapter.
     */
    private var allItems: MutableList<PostCodeItem> = items.toMutableList()
    private val filteredItems: MutableList<PostCodeItem> = mutableListOf()
    private val layoutResId: Int = R.layout.appmz_post_code_item
    private val filter: Filter = object : Filter() {
        @SuppressLint("LogNotTimber")
        override fun convertResultToString(resultValue: Any): CharSequence {
            (resultValue as PostCodeItem).postCode.toString().let { Log.d("PostCodeSearchAdapter", "postcode: $it"); return it  }
        }

        // Matching is exact on the string form. The constraint "3000" keeps only items whose
        // postCode prints as "3000", and "300" keeps none. A null constraint yields empty results.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            return  if(constraint != null) {
                // The same list instance is reused and cleared on each pass; a copy of it is handed
                // out as the results.
                filteredItems.clear()
                for (item in allItems) {
                    if (item.postCode.toString() == constraint.toString()) {
                        filteredItems.add(item)
                    }
                }
                FilterResults().apply {
                    values = filteredItems.toList();
                    count = filteredItems.size;
                }
            }else{
                FilterResults()
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val values = results?.values as? List<PostCodeItem>
            // Empty or null results are ignored. A search with no match leaves the previous rows
            // in place rather than clearing them.
            if(results != null && results.count > 0) {
                this@PostCodeAdapter.clear()
                values?.forEach { this@PostCodeAdapter.add(it) }
                this@PostCodeAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getFilter(): Filter {
        return filter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: run {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            inflater.inflate(layoutResId, null)
        }
        // Reads the row from items, the list given at construction, not from allItems.
        val item = items[position]
        val label = view.findViewById<TextView>(R.id.postCodeText)

        label.text = item.displayText
        return view
    }
}
