/*
 * Shows a searchable list of category rows in a RecyclerView. The rows are letter headers, group
 * titles, selectable rows, and a sponsored title with its sponsored rows. Two lists are kept:
 * items, the full list given at construction, and filteredItems, which getItemCount,
 * getItemViewType and onBindViewHolder all read. The Filter builds a new list from items:
 * sponsored rows first, then a popular group for currentCategory, then letter headers with their
 * matches. It also replaces indexMap so each letter points at a position in that new list. Row
 * taps change the selected flag on the shared CategoryItem objects and are reported through
 * Listener, which setCategoryClickListener adapts to CategoryClickListener.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.common.AdSectionLoader
import app.ui.common.runForFlavor
import au.com.sollatra.basemodule.AppContextHolder
import extensions.empty
import extensions.invisible
import app.extensions.isNotNullOrEmpty
import au.com.sollatra.basemodule.extensions.toggleVisibility
import extensions.visible
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent
import au.com.sollatra.basemodule.util.DeviceUtils
import au.com.sollatra.basemodule.util.ValueUtils
import au.com.sollatra.R
import au.com.sollatra.buyingmodule.ui.stock.selectStock.enums.ItemType
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockCategory.CategoryItem
import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView.CategoryItemDataView
import au.com.sollatra.basemodule.tracking.model.TrackingViewData
import au.com.sollatra.buyingmodule.util.BuyingUtils
import au.com.sollatra.buyingmodule.util.ButtonCallback
import au.com.sollatra.buyingmodule.util.NumberUtils
import au.com.sollatra.buyingmodule.util.custom.ItemSelectable

/**
 * The same mMapIndex object becomes both sectionIndex and indexMap, so the two share one map until
 * a filter run or setCategoryCategoryCounts replaces one of them.
 */
class SelectStockAdapter(
    listSelectStock: List<CategoryItem>,
    mMapIndex: HashMap<String, Int>,
    stateFilter: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemSelectable, Filterable {

    /**
     * Switches how ItemViewHolder binds and reports taps. When true, rows with children show the
     * next-step container instead of the count, and a container tap goes to
     * onSponsoredItemChecked. When false, the tap goes to onItemSelected.
     */
    var flatList: Boolean = false

    /**
     * While this is null, container and next-step taps do nothing. The remove button still flips
     * the row's selected flag, because it calls the listener with a null-safe call.
     */
    var listener: Listener? = null

    /**
     * Shared by every row. A tap that selects a row sets it to the analytics event of the shown
     * row whose title equals the tapped row's category. A deselecting tap leaves the last value in
     * place and reports it.
     */
    var filterType: AnalyticsEvent? = null

    /**
     * When above 0, the filter places items[selectedPosition - 1] before the letter groups. For
     * example, 3 puts items[2] first.
     */
    var selectedPosition: Int = 0

    /**
     * Set to true by the first search that finds a row named "sponsoredSearch" in items. Nothing
     * in this class sets it back to false.
     */
    var sponsoredSearchFound: Boolean = false

    /**
     * The full list and the source of every filter run. Letter headers and the "popular" title are
     * looked up here with first(), which throws NoSuchElementException when no such row exists.
     */
    private var items: List<CategoryItem> = listSelectStock

    /**
     * The letter index restored when the search text is empty.
     */
    private var sectionIndex: HashMap<String, Int> = mMapIndex

    /**
     * Compared with the category_state string resource to decide whether ItemViewHolder shows the
     * remove button.
     */
    private var stateFilter: String? = stateFilter

    /**
     * buildIndexMap always maps this key to position 0.
     */
    private val indexHeaderKey: String = "#"

    /**
     * Used with containsMatchIn on a single character. It matches a character in a–z, A–Z, 0–9 or
     * a literal '^', because a '^' that is not first inside the brackets is an ordinary character.
     */
    private val letterPattern: String = "^[a-zA-Z^0-9]"

    /**
     * Letter-to-position index read through ItemSelectable. The filter replaces it on every run,
     * so it always describes the list most recently built.
     */
    override var indexMap: HashMap<String, Int> = mMapIndex

    /**
     * The rows on screen. publishResults replaces the whole object; it never edits the list in
     * place.
     */
    var filteredItems: MutableList<CategoryItem> = ArrayList()

    /**
     * Matching rows whose category equals this string make up the popular group.
     */
    var currentCategory: String = String.empty()

    init {
        // A separate copy, so replacing filteredItems after a search never changes items.
        filteredItems = ArrayList()
        filteredItems.addAll(items)
    }

    override
    fun getItemCount(): Int {
        // Because the count comes from filteredItems, it changes only when publishResults swaps in
        // a new list.
        return filteredItems.size
    }

    override
    fun getItemId(position: Int): Long {
        // The id is the position, so an id does not follow its row when a filter reorders the
        // list.
        return position.toLong()
    }

    override
    fun getItemViewType(position: Int): Int {
        val item: CategoryItem = filteredItems[position]

        // DATA rows, and any other type not listed, map to TYPE_BLANK. That type still inflates
        // the selectable-row layout as an ItemViewHolder.
        return when (item.itemType) {
            ItemType.HEADER -> TYPE_HEADER
            ItemType.GROUP -> TYPE_ITEM_SELECT
            ItemType.TITLE -> TYPE_TITLE
            ItemType.SPONSORED_SEARCH_TITLE -> TYPE_ITEM_SPONSORED_SEARCH_TITLE
            ItemType.SPONSORED_SEARCH_ITEM -> TYPE_ITEM_SPONSORED_SEARCH
            else -> TYPE_BLANK
        }
    }

    private
    fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.view_header_item_select_stock, parent, false)

        return HeaderViewHolder(itemView)
    }

    private
    fun createItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.view_item_select_stock, parent, false)

        return ItemViewHolder(itemView)
    }

    private
    fun createSponsoredItemViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.view_item_sponsored_search, parent, false)

        return SponsoredItemViewHolder(itemView)
    }

    private
    fun createBlankViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Uses the same layout and holder as createItemViewHolder, so blank rows bind exactly like
        // selectable rows.
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.view_item_select_stock, parent, false)

        return ItemViewHolder(itemView)
    }

    private
    fun createSponsoredTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.view_header_sponsored_search, parent, false)

        return SponsoredTitleViewHolder(itemView)
    }

    private
    fun createTitleViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // Reuses the letter-header layout; TitleViewHolder writes the row's title into the same
        // text view.
        val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.view_header_item_select_stock, parent, false)

        return TitleViewHolder(itemView)
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every type without its own branch, including TYPE_BLANK, falls back to an
        // ItemViewHolder.
        if (viewType == TYPE_HEADER)
            return createHeaderViewHolder(parent)
        else if (viewType == TYPE_BLANK)
            return createBlankViewHolder(parent)
        else if (viewType == TYPE_ITEM_SELECT)
            return createItemViewHolder(parent)
        else if (viewType == TYPE_TITLE)
            return createTitleViewHolder(parent)
        else if (viewType == TYPE_ITEM_SPONSORED_SEARCH_TITLE)
            return createSponsoredTitleViewHolder(parent)
        else if (viewType == TYPE_ITEM_SPONSORED_SEARCH)
            return createSponsoredItemViewHolder(parent)
        else
            return createBlankViewHolder(parent)
    }

    override
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on holder class rather than view type. Blank, select and unknown types all
        // reach the ItemViewHolder branch.
        if (holder is HeaderViewHolder) {
            val item: CategoryItem = filteredItems[position]

            val letter: String? = item.displayName

            // A header whose displayName is null is not bound at all.
            if (letter != null) {
                holder.bind(letter)
            }
        } else if (holder is ItemViewHolder) {
            holder.bind(position, filteredItems[position])
        } else if (holder is TitleViewHolder) {
            holder.bind(filteredItems[position])
        } else if (holder is SponsoredTitleViewHolder) {
            holder.bind(filteredItems[position])
        } else if (holder is SponsoredItemViewHolder) {
            val item: CategoryItem = filteredItems[position]

            holder.bind(position, item)

            // Runs after bind, so impressions are tracked against a row whose content is already
            // set.
            bindSponsoredImage(holder, item)
        }
    }

    // Impressions of a sponsored item are sent only the first time it is bound
    private
    /**
     * The imageLoaded flag lives on the CategoryItem, not the holder. Scrolling a row back into
     * view, or finding the same object again in a later filter result, does not track it twice.
     */
    fun bindSponsoredImage(holder: RecyclerView.ViewHolder, item: CategoryItem) {
        if (!item.imageLoaded) {
            // When itemView is not a ViewGroup, the cast yields null and that null is what reaches
            // trackImpressions.
            AdSectionLoader().trackImpressions(holder.itemView as? ViewGroup, item.sponsoredSearchData?.impressionTrackings)
            item.imageLoaded = true
        }
    }

    override
    /**
     * Each call returns a new Filter. android.widget.Filter runs performFiltering on a worker
     * thread, so indexMap and sponsoredSearchFound are written off the UI thread. publishResults
     * runs on the UI thread.
     */
    fun getFilter(): Filter {
        return object : Filter() {

            override
            fun performFiltering(constraint: CharSequence?): FilterResults {
                // A null constraint turns into the text "null" here, not into an empty query.
                val str: String = constraint.toString()

                val newItems: MutableList<CategoryItem> = ArrayList()

                // An empty query shows the full list again and restores the index that was given
                // at construction or through setCategoryCounts.
                if (str.isEmpty()) {
                    indexMap = sectionIndex

                    newItems.addAll(items)
                } else {
                    if (items.filter { item -> item.name == "sponsoredSearch" }.isNotNullOrEmpty()) {
                        sponsoredSearchFound = true
                    }

                    val tempList: ArrayList<CategoryItem> = ArrayList()

                    // Sponsored rows come from the full list and are not matched against the
                    // query, so every sponsored row appears in any non-empty search.
                    val sponsoredItemsList: List<CategoryItem> =
                        items.filter { item -> item.itemType == ItemType.SPONSORED_SEARCH_ITEM }.toMutableList()

                    val sponsoredSearchTitle: ArrayList<CategoryItem> = ArrayList()

                    if (sponsoredSearchFound) {
                        sponsoredSearchTitle.add(items.first { item -> item.name == "sponsoredSearch" })
                    }

                    // tempList holds the DATA rows whose lower-cased name contains the lower-cased
                    // query. Every later step groups or orders these matches.
                    tempList.addAll(filterBySearch(str, items))

                    val sectionedLetters: ArrayList<String> = ArrayList()
                    // The letters of the matches, in sorted order. Each of them needs a HEADER row
                    // in items, or headersForLetters throws.
                    sectionedLetters.addAll(uniqueFirstLetters(tempList))

                    val sectionList: ArrayList<CategoryItem> = ArrayList()
                    sectionList.addAll(headersForLetters(sectionedLetters))

                    val filteredList: ArrayList<CategoryItem> = ArrayList()
                    // The letter groups in header order: each header followed by its matches, with
                    // repeated names removed.
                    filteredList.addAll(buildLetterGroups(tempList, sectionList))

                    val popularList: ArrayList<CategoryItem> = ArrayList()

                    val intervalList: ArrayList<CategoryItem> = ArrayList()

                    // With no matches, popularList and intervalList stay empty, so the result
                    // holds only the sponsored rows.
                    if (sectionedLetters.size > 0) {
                        // The popular group is the matches in currentCategory, with repeated names
                        // dropped and the rest sorted by name.
                        val filteredListWithPopular: List<CategoryItem> =
                            distinctByName(tempList.filter { item -> item.category == currentCategory })

                        if (filteredListWithPopular.isNotEmpty()) {
                            // title item for the popular group
                            val popularTitle: CategoryItem = items.first { item ->
                                (item.name ?: "") == "popular"
                            }

                            // The title goes in only when at least one matching row belongs to
                            // currentCategory.
                            popularList.add(popularTitle)

                            popularList.addAll(filteredListWithPopular)
                        }

                        // The row before selectedPosition in the full list is added ahead of the
                        // letter groups.
                        if (selectedPosition > 0) {
                            // header of the selected group
                            intervalList.add(items[ValueUtils.orDefault(selectedPosition - 1, 0)])

                            intervalList.addAll(filteredList)
                        } else {
                            intervalList.addAll(filteredList)
                        }
                    }

                    val sponsoredFiltered: ArrayList<CategoryItem> = ArrayList()

                    // The sponsored title is added only when it was found. Neither the title nor
                    // the rows are added when items has no SPONSORED_SEARCH_ITEM.
                    if (sponsoredItemsList.isNotNullOrEmpty()) {
                        sponsoredFiltered.addAll(sponsoredSearchTitle)
                        sponsoredFiltered.addAll(sponsoredItemsList)
                    }

                    val newIndexMap: HashMap<String, Int>
                    // The final order is sponsored rows, then the popular group, then the letter
                    // groups. In this branch the offset is popularList.size. For example, a title
                    // plus 3 popular rows gives offset 4, so a DATA row at intervalList index 2
                    // maps to 6.
                    if (popularList.isNotEmpty() && intervalList.isNotEmpty()) {
                        sponsoredFiltered.addAll(popularList)
                        sponsoredFiltered.addAll(intervalList)
                        newIndexMap = buildIndexMap(intervalList, popularList.size)
                    } else {
                        // Letter positions are shifted past the sponsored rows placed before them.
                        newIndexMap = buildIndexMap(intervalList, sponsoredFiltered.size)
                        // The offset is read before intervalList is appended. For example, a
                        // sponsored title plus 2 sponsored rows gives offset 3, so a first DATA
                        // row at intervalList index 1 maps to 4.
                        sponsoredFiltered.addAll(intervalList)
                    }
                    // indexMap is replaced before publishResults runs, so the index can describe
                    // the new list while the old one is still on screen.
                    indexMap = newIndexMap

                    newItems.addAll(sponsoredFiltered)
                }

                val filterResults: FilterResults = FilterResults()

                // Only values is set; count is left at its default.
                filterResults.values = newItems

                return filterResults
            }

            override
            fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Swaps in the list the filter built, here on the UI thread. toMutableList returns
                // an ArrayList, so the cast below succeeds and the listener is called.
                // RecyclerView is not notified here; the listener receives the new list.
                filteredItems = resultItems(results?.values).toMutableList()

                val resultList: ArrayList<CategoryItem>? = filteredItems as? ArrayList<CategoryItem>

                if (resultList != null) {
                    listener?.onItemsFiltered(resultList)
                }
            }
        }
    }

    private
    /**
     * Any value that is not a List gives an empty result, and elements that are not a CategoryItem
     * are dropped.
     */
    fun resultItems(values: Any?): List<CategoryItem> {
        val collection: List<*>? = values as? List<*>

        return (collection?.mapNotNull { value -> value as? CategoryItem } ?: emptyList()).toMutableList()
    }

    // Each letter header followed by its items, without repeated names
    private
    /**
     * A row joins a header when the first character of its name equals the header's displayName
     * exactly. Among rows with the same name, the first one is kept. Each header scans the whole
     * match list, so the cost grows with headers times matches.
     */
    fun buildLetterGroups(firstDataFilterList: List<CategoryItem>, headersLetterList: ArrayList<CategoryItem>): ArrayList<CategoryItem> {
        val listWithLetter: ArrayList<CategoryItem> = ArrayList()

        for (sectionItem: CategoryItem in headersLetterList) {
            listWithLetter.add(sectionItem)

            val sectionSubList: List<CategoryItem> = firstDataFilterList.filter { subItem ->
                subItem.name?.subSequence(0, 1) == sectionItem.displayName
            }

            val distinctSubList: ArrayList<CategoryItem> = ArrayList()

            for (subItem: CategoryItem in sectionSubList) {
                if (distinctSubList.filter { distinctSubItem -> distinctSubItem.name == subItem.name }.isEmpty()) {
                    distinctSubList.add(subItem)
                }
            }

            listWithLetter.addAll(distinctSubList)
        }

        return listWithLetter
    }

    private
    /**
     * Only DATA rows are checked. subSequence(0, length) is the whole lower-cased name, so this is
     * a plain substring test: the query "toy" matches "Toyota" but not "Camry". Rows with a null
     * name never match.
     */
    fun filterBySearch(searchString: String, list: List<CategoryItem>): List<CategoryItem> {
        val result: ArrayList<CategoryItem> = ArrayList()

        for (item: CategoryItem in list) {
            if (item.itemType == ItemType.DATA) {
                val matches: Boolean? = item.name?.lowercase()
                    ?.subSequence(0, ValueUtils.orDefault(item.name?.length, 0))
                    ?.contains(searchString.lowercase())

                if (ValueUtils.orDefault(matches, false)) {
                    result.add(item)
                }
            }
        }

        return result
    }

    /**
     * Maps "#" to 0, then maps each first letter to the position of the first DATA row that starts
     * with it, plus offset. Non-DATA rows still count toward positions. For example, [header A,
     * Audi, BMW] with offset 3 gives "#":0, "A":4, "B":5. Characters that fail the pattern all
     * share the empty-string key, set at the first such row.
     */
    fun buildIndexMap(categoryList: List<CategoryItem>, offset: Int): HashMap<String, Int> {
        val retData: LinkedHashMap<String, Int> = LinkedHashMap()

        retData[indexHeaderKey] = 0

        val pattern: String = letterPattern

        for (i: Int in 0 until categoryList.size) {
            if (categoryList[i].itemType == ItemType.DATA) {
                val name: String = categoryList[i].name ?: ""

                // The letter is taken after BuyingUtils.removeDiacritics and then upper-cased.
                val firstLetter: String = BuyingUtils.removeDiacritics(name).substring(0, 1).uppercase()

                // Only the first row for each letter is recorded. The LinkedHashMap keeps keys in
                // the order their rows appear.
                if (!retData.containsKey(firstLetter)) {
                    if (Regex(pattern).containsMatchIn(firstLetter))
                        retData[firstLetter] = i + offset
                    else if (!retData.containsKey(String.empty()))
                        retData[String.empty()] = i + offset
                }
            }
        }

        return retData
    }

    private
    /**
     * Each letter is resolved to the HEADER row in the full list whose displayName matches.
     * first() throws NoSuchElementException when a letter has none.
     */
    fun headersForLetters(resultLetterHeaderList: ArrayList<String>): ArrayList<CategoryItem> {
        val toReturn: ArrayList<CategoryItem> = ArrayList()

        for (letter: String in resultLetterHeaderList) {
            val findLetter: CategoryItem = items.first { item -> item.itemType == ItemType.HEADER && item.displayName == letter }

            toReturn.add(findLetter)
        }

        return toReturn
    }

    private
    /**
     * Keeps the first row for each name, then sorts by name. sortedBy places rows with a null name
     * first.
     */
    fun distinctByName(firstDataFilterList: List<CategoryItem>): List<CategoryItem> {
        val tmpList: ArrayList<CategoryItem> = ArrayList()

        for (item: CategoryItem in firstDataFilterList) {
            val distinctSubList: List<CategoryItem> = tmpList.filter { other -> other.name == item.name }

            if (distinctSubList.isEmpty()) {
                tmpList.add(item)
            }
        }

        return tmpList.sortedBy { item -> item.name }
    }

    private
    /**
     * Collects each match's first character, upper-cased, and returns the letters sorted. A row
     * with a null name contributes an empty string.
     */
    fun uniqueFirstLetters(firstDataFilterList: List<CategoryItem>): List<String> {
        val tmpList: ArrayList<String> = ArrayList()

        for (item: CategoryItem in firstDataFilterList) {
            val distinctSubList: List<String> = tmpList.filter { letter ->
                letter.substring(0) == item.name?.substring(0, 1)
            }

            if (distinctSubList.isEmpty()) {
                tmpList.add((item.name?.substring(0, 1) ?: "").uppercase())
            }
        }

        return tmpList.sortedBy { letter -> letter }
    }

    /**
     * Binds selectable rows and blank-type rows. Through CategoryViewHolder it exposes its shown
     * name and can clear its check mark.
     */
    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view), CategoryViewHolder {

        private val selectedImage: ImageView = view.findViewById(R.id.selectedImageStock)

        private val nameText: TextView = view.findViewById(R.id.nameSelectStock)

        private val container: ConstraintLayout = view.findViewById(R.id.containerConstraintItemSelectStock)

        private val goNextText: TextView = view.findViewById(R.id.goNextSelectStock)

        private val removeButton: ImageButton = view.findViewById(R.id.removeSearch)

        private val containerNextWithChild: LinearLayout = view.findViewById(R.id.containerNextStockWithChild)

        private val numTextWithChild: TextView = view.findViewById(R.id.numTextSelectStockWithChild)

        private val numText: TextView = view.findViewById(R.id.numTextSelectStock)

        private val containerStockNumber: ConstraintLayout = view.findViewById(R.id.containerStockNumber)

        private val goNextContainer: RelativeLayout = view.findViewById(R.id.goNextSelectStockContainer)

        private val viewItem: RelativeLayout = view.findViewById(R.id.viewItemSelectStock)

        fun bind(position: Int, item: CategoryItem) {
            DeviceUtils.applyViewType(container, getItemViewType(position))

            // If BuyingUtils calls onDismiss, the row's name is rewritten on the shared model
            // object before nameText is set. Later binds and searches then see the new name.
            BuyingUtils.dispatchFlavor(object : ButtonCallback {

                override
                fun onDismiss() {
                    if (item.name != null) {
                        if (item.name.equals("Agencia")) {
                            item.name = "Automotora"
                        }
                        if (item.name.equals("Unico Dueno")) {
                            item.name = "\u00danico Due\u00f1o"
                        }
                    }
                }

                override
                fun onPrimaryAction() {
                }

                override
                fun onSecondaryAction() {
                }
            })

            nameText.text = item.name

            // A null count leaves numText empty, while numTextWithChild receives null text.
            numText.text = item.count?.let { count -> formatPrice(count.toDouble()) } ?: String.empty()

            numTextWithChild.text = item.count?.let { count -> formatPrice(count.toDouble()) }

            // A null selected flag shows as not selected here.
            if (item.selected == true) {
                selectedImage.isSelected = true

                goNextText.text = item.actionText
            } else {
                selectedImage.isSelected = false

                goNextText.text = String.empty()
            }

            // In flat mode, rows without children show only the count. Rows with children show the
            // next-step container and hide the count.
            if (flatList) {
                if (item.children.isNullOrEmpty()) {
                    containerNextWithChild.visibility = View.GONE
                    goNextContainer.visibility = View.GONE
                    containerStockNumber.visibility = View.VISIBLE
                } else {
                    containerNextWithChild.visibility = View.VISIBLE
                    containerStockNumber.visibility = View.GONE
                }
            } else {
                // In list mode, the container's pressed state mirrors the selection and the count
                // is always shown.
                container.isPressed = item.selected ?: false

                containerNextWithChild.visibility = View.GONE
                containerStockNumber.visibility = View.VISIBLE
            }

            // A next-step tap marks the row selected, redraws the whole list and reports the
            // holder's position. Nothing happens without a listener, apart from the container
            // toggle.
            goNextContainer.setOnClickListener {
                containerNextWithChild.toggleVisibility()

                if (listener != null) {
                    item.selected = true

                    notifyDataSetChanged()

                    listener?.onItemPositionSelected(item, adapterPosition)
                }
            }

            container.setOnClickListener {
                if (listener != null) {
                    // selected must not be null at this point; the !! operator throws
                    // NullPointerException on a null flag.
                    selectedImage.isSelected = !item.selected!!

                    item.selected = !item.selected!!

                    if (item.selected == true) {
                        goNextText.text = item.actionText
                    } else {
                        goNextText.text = String.empty()
                    }

                    if (ValueUtils.isTrue(item.selected)) {
                        // The event is looked up among the shown rows, on the row whose title
                        // equals the tapped row's category. It becomes null when no such row is on
                        // screen.
                        filterType = filteredItems.firstOrNull { other -> other.title == item.category }?.analyticsEvent
                    }

                    // Flat mode reports the new checked state; list mode reports only the row and
                    // filterType.
                    if (flatList) {
                        listener?.onSponsoredItemChecked(item, ValueUtils.isTrue(item.selected), filterType)
                    } else {
                        listener?.onItemSelected(item, filterType)
                    }
                }
            }

            // The button is only made visible here; this method never hides it again.
            if (stateFilter.equals(AppContextHolder.getApplication()?.getString(R.string.category_state))) {
                removeButton.visible()
            }

            removeButton.setOnClickListener {
                // Flips the flag even when no listener is set, and throws on a null flag as the
                // container tap does.
                item.selected = !item.selected!!

                listener?.onItemChecked(item, ValueUtils.isTrue(item.selected), filterType)
            }
        }

        fun getNameText(): CharSequence {
            return nameText.text
        }

        /**
         * runForFlavor receives both formatters, and whichever one it runs sets result. result
         * stays empty if it runs neither.
         */
        fun formatPrice(value: Double): String {
            var result: String = String.empty()

            runForFlavor(
                { result = NumberUtils.formatNumber(value) },
                { result = NumberUtils.formatNumberAlternate(value) }
            )

            return result
        }

        fun clearSelection() {
            selectedImage.isSelected = false
        }

        /**
         * Returns the text on screen, which can differ from item.name.
         */
        override val itemName: String?
            get() = getNameText().toString()

        /**
         * Clears only the check mark image; the row's selected flag on the model is left as it is.
         */
        override fun deselect() = clearSelection()
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val letterText: TextView = view.findViewById(R.id.nameHeaderSelectStock)

        fun bind(letter: String) {
            letterText.text = letter
        }
    }

    inner class TitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val titleText: TextView = view.findViewById(R.id.nameHeaderSelectStock)

        /**
         * Shows the row's title, not its displayName.
         */
        fun bind(categoryItemDataView: CategoryItem) {
            titleText.text = categoryItemDataView.title
        }
    }

    inner class SponsoredTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val sponsoredText: TextView = view.findViewById(R.id.sponsoredSearchSponsoredText)

        private val titleText: TextView = view.findViewById(R.id.nameTitleSponsoredSearch)

        fun bind(categoryItemDataView: CategoryItem) {
            titleText.text = categoryItemDataView.title
            // The label is a fixed English string rather than a string resource.
            sponsoredText.text = "Sponsored"
        }
    }

    inner class SponsoredItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val logoImage: ImageView = view.findViewById(R.id.sponsoredSearchLogo)

        private val nameText: TextView = view.findViewById(R.id.nameSponsoredSearch)

        private val container: ConstraintLayout = view.findViewById(R.id.containerConstraintItemSponsoredSearch)

        private val callToActionText: TextView = view.findViewById(R.id.callToActionTextSponsoredSearch)

        private val callToActionContainer: RelativeLayout = view.findViewById(R.id.callToActionSponsoredSearchContainer)

        private val viewItem: RelativeLayout = view.findViewById(R.id.viewItemSponsoredSearch)

        fun bind(position: Int, item: CategoryItem) {
            DeviceUtils.applyViewType(container, getItemViewType(position))

            BuyingUtils.dispatchFlavor(object : ButtonCallback {

                override
                fun onDismiss() {
                    if (item.name != null) {
                        // The names are compared with string resources read through
                        // AppContextHolder, and the matching name is replaced on the model object.
                        if (item.name.equals(AppContextHolder.getApplication()?.getString(R.string.agency_txt) ?: "")) {
                            item.name = AppContextHolder.getApplication()?.getString(R.string.automotora_txt) ?: ""
                        }
                        if (item.name.equals(AppContextHolder.getApplication()?.getString(R.string.dueno_api_txt) ?: "")) {
                            item.name = AppContextHolder.getApplication()?.getString(R.string.dueno_txt) ?: ""
                        }
                    }
                }

                override
                fun onPrimaryAction() {
                }

                override
                fun onSecondaryAction() {
                }
            })

            nameText.text = item.name

            callToActionText.text = item.sponsoredSearchData?.ctaText

            val logoUrl: String? = item.sponsoredSearchData?.manufacturerLogoUrl

            // Clearing the drawable when there is no logo URL keeps a reused view from showing the
            // previous row's logo.
            if (!logoUrl.isNullOrEmpty()) {
                val url: String? = item.sponsoredSearchData?.manufacturerLogoUrl
                if (url != null) {
                    BuyingUtils.loadImage(logoImage, url)
                }
                logoImage.visible()
            } else {
                logoImage.setImageDrawable(null)
                logoImage.invisible()
            }

            container.setOnClickListener {
                if (listener != null) {
                    // A sponsored row tap is reported with the row only, with no selection change
                    // and no position.
                    listener!!.onSponsoredItemClicked(item)
                }
            }
        }
    }

    /** Whether several rows can be picked (each tap toggles the row) rather than one (a tap picks it). */
    var isMultiSelect: Boolean
        get() = flatList
        set(value) {
            // Setting this only changes the flag; rows already on screen keep their layout until
            // they are bound again.
            flatList = value
        }

    /** The group rows at the top of the list, before the lettered rows. */
    var currentCount: Int = 0
        /**
         * Written only through setCount.
         */
        private set

    fun setCount(count: Int) {
        currentCount = count
    }

    /** How the screen lets rows be picked (SelectStockViewModel.getCategoryMode). */
    var itemsCount: Int = 0

    /** Marks picked exactly the rows of [selected]. */
    fun setSelectedCategories(selected: List<CategoryItemDataView?>) {
        // Compares by identity, so only the same objects found in items count as picked. Every
        // other row in items is set to not selected. filteredItems is not touched, and nothing
        // redraws here.
        items.forEach { item -> item.selected = selected.any { it === item } }
    }

    /** The letter index of the list (letter to the position of its first row). */
    fun setCategoryCounts(counts: HashMap<String, Int>) {
        // Replaces both maps, so an empty search later restores this index as well.
        sectionIndex = counts
        indexMap = counts
    }

    /** Hands the rows' taps to the select screen. The rows carry analytics events, not trackings: none is handed on. */
    fun setCategoryClickListener(clickListener: CategoryClickListener) {
        // Replaces any earlier listener. Rows that are not CategoryItemDataView are dropped
        // without a callback, and filterType is never passed on.
        listener = object : Listener {
            override fun onItemSelected(item: CategoryItem, filterType: AnalyticsEvent?) {
                (item as? CategoryItemDataView)?.let { clickListener.onCategoryItemClicked(it, null) }
            }

            override fun onItemPositionSelected(item: CategoryItem, position: Int) {
                (item as? CategoryItemDataView)?.let { clickListener.onCategoryClicked(it, position) }
            }

            override fun onItemsFiltered(items: ArrayList<CategoryItem>) {
                // Only the CategoryItemDataView rows of the filtered list reach showAspectFilters.
                clickListener.showAspectFilters(ArrayList<CategoryItemDataView>(items.filterIsInstance<CategoryItemDataView>()))
            }

            override fun onSponsoredItemChecked(item: CategoryItem, checked: Boolean, filterType: AnalyticsEvent?) {
                (item as? CategoryItemDataView)?.let { clickListener.onCategoryToggled(it, checked, null) }
            }

            override fun onSponsoredItemClicked(item: CategoryItem) {
                (item as? CategoryItemDataView)?.let { clickListener.onCategoryNavigate(it) }
            }

            override fun onItemChecked(item: CategoryItem, checked: Boolean, filterType: AnalyticsEvent?) {
                (item as? CategoryItemDataView)?.let { clickListener.onCategoryChecked(it, checked, null) }
            }
        }
    }

    /** A row the select screen can compare by name and clear. */
    interface CategoryViewHolder {
        /**
         * Read as the text shown on the row.
         */
        val itemName: String?

        fun deselect()
    }

    /** What the select screen does with the rows' taps. */
    interface CategoryClickListener {
        /**
         * Reached from a container tap in list mode.
         */
        fun onCategoryItemClicked(categoryItem: CategoryItemDataView, tracking: TrackingViewData?)

        /**
         * Reached from the remove button.
         */
        fun onCategoryChecked(categoryItem: CategoryItemDataView, selectedItem: Boolean, tracking: TrackingViewData?)

        /**
         * Reached from a container tap in flat mode.
         */
        fun onCategoryToggled(categoryItem: CategoryItemDataView, selectedItem: Boolean, tracking: TrackingViewData?)

        /**
         * Reached from a next-step tap, with the holder's adapter position.
         */
        fun onCategoryClicked(categoryItem: CategoryItemDataView, position: Int)

        /**
         * Reached from a sponsored row tap.
         */
        fun onCategoryNavigate(categoryItem: CategoryItemDataView)

        fun showAspectFilters(aspectFilterList: ArrayList<CategoryItemDataView>)
    }

    /**
     * Callbacks from this adapter. A container tap calls onItemSelected in list mode or
     * onSponsoredItemChecked in flat mode. The next-step tap calls onItemPositionSelected, the
     * remove button calls onItemChecked, a sponsored row calls onSponsoredItemClicked, and
     * publishResults calls onItemsFiltered.
     */
    interface Listener {
        fun onItemSelected(item: CategoryItem, filterType: AnalyticsEvent?)

        fun onItemPositionSelected(item: CategoryItem, position: Int)

        fun onItemsFiltered(items: ArrayList<CategoryItem>)

        fun onSponsoredItemChecked(item: CategoryItem, checked: Boolean, filterType: AnalyticsEvent?)

        fun onSponsoredItemClicked(item: CategoryItem)

        fun onItemChecked(item: CategoryItem, checked: Boolean, filterType: AnalyticsEvent?)
    }

    companion object {
        /**
         * onCreateViewHolder picks a holder by these values, so they must stay distinct from one
         * another.
         */
        private const val TYPE_HEADER: Int = 0

        private const val TYPE_BLANK: Int = 4

        private const val TYPE_ITEM_SELECT: Int = 5

        private const val TYPE_TITLE: Int = 6

        private const val TYPE_ITEM_SPONSORED_SEARCH_TITLE: Int = 7

        private const val TYPE_ITEM_SPONSORED_SEARCH: Int = 8
    }
}
