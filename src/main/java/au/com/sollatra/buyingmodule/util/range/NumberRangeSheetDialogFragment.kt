/*
 * Shows a bottom sheet in which the user picks a numeric minimum and maximum, either by spinning
 * two NumberPicker wheels built from a label-to-value map or by typing into two EditTexts, and
 * reports the choice as a template string. The create factory puts the arguments into a Bundle,
 * onCreate reads them back into fields, and onViewCreated builds the wheels, tabs and listeners.
 * On Done the typed values are checked against lowerLimit and upperLimit, ordered so min is not
 * above max, and substituted into actionPlaceHolder before listener.onRangeSelected is called.
 * upperLimit is shared mutable state: the field click handlers can raise it, and both the input
 * length filters and the bounds checks read it. Tracking events are sent through selectionHolder
 * when the sheet opens, is cancelled and is confirmed.
 */
package au.com.sollatra.buyingmodule.util.range

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.buying.ColorRes
import app.buying.LayoutRes
import app.buying.StringRes2
import app.buying.ViewIds
import extensions.empty
import au.com.sollatra.basemodule.extensions.hideKeyboard
import au.com.sollatra.basemodule.extensions.showError
import au.com.sollatra.basemodule.extensions.showKeyboard
import au.com.sollatra.basemodule.analytics.AnalyticsTracker
import au.com.sollatra.buyingmodule.ui.stock.refine.tracking.NonAspectTrackingData
import au.com.sollatra.buyingmodule.util.PrecisionNumberFormatter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import java.io.Serializable
import java.math.BigInteger

class NumberRangeSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Template whose <!min!> and <!max!> tokens are replaced, ignoring case, when Done is pressed.
     */
    private var actionPlaceHolder: String? = null
    /**
     * Maps a displayed label to its numeric value as a string. The labels fill the wheels, and the
     * values order them and are matched against the defaults. onViewCreated dereferences it with
     * !!, so it must be present.
     */
    private var range: Map<String, String>? = null
    private var prefix: String? = null
    private var postfix: String? = null
    /**
     * Lower bound that both fields are checked against on Done; null skips those checks.
     */
    private var lowerLimit: Int? = null
    /**
     * Upper bound for both fields on Done. Its digit count also sizes the input length filters.
     * The field click handlers can raise it at runtime.
     */
    private var upperLimit: Int? = null
    private var title: String? = null
    /**
     * Held as an Int that toInt() truncates from the Double given to create, e.g. 1500.9 becomes
     * 1500.
     */
    private var defaultMin: Int? = null
    private var defaultMax: Int? = null
    private var nonAspectTrackingData: NonAspectTrackingData? = null
    /**
     * When true, the prefilled and confirmed values are shown through the number formatter with
     * prefix or postfix added.
     */
    private var isPriceRange: Boolean = false
    /**
     * Not stored in the arguments Bundle, so it has to be assigned by whoever holds the fragment.
     */
    var listener: RangeListener? = null
    private val selectionHolder = AnalyticsTracker()
    val logTag: String
        get() = "NumberRangeSheetDialogFragment"

    interface RangeListener {
        fun onRangeSelected(value: String)
    }

    companion object NumberRangeSheetFactory {
        /**
         * Nullable Int and Double arguments are put only when non-null, so onCreate can detect
         * their absence with containsKey instead of reading a 0.
         */
        fun create(
            actionPlaceHolder: String?,
            range: Map<String, String>?,
            prefix: String?,
            postfix: String?,
            lowerLimit: Int?,
            upperLimit: Int?,
            title: String?,
            defaultMin: Double?,
            defaultMax: Double?,
            nonAspectTrackingData: NonAspectTrackingData?,
            isPriceRange: Boolean
        ): NumberRangeSheetDialogFragment {
            val bundle = Bundle()
            val fragment = NumberRangeSheetDialogFragment()
            with(bundle) {
                putString("actionPlaceHolder", actionPlaceHolder)
                // A map that is not Serializable is stored as null by the safe cast.
                putSerializable("range", range as? Serializable)
                putString("prefix", prefix)
                putString("postfix", postfix)
                lowerLimit?.let { putInt("lowerLimit", it) }
                upperLimit?.let { putInt("upperLimit", it) }
                putString("title", title)
                defaultMin?.let { putDouble("defaultMin", it) }
                defaultMax?.let { putDouble("defaultMax", it) }
                putSerializable("nonAspectTrackingData", nonAspectTrackingData)
                putBoolean("isPriceRange", isPriceRange)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            actionPlaceHolder = it.getString("actionPlaceHolder")
            range = it.getSerializable("range") as? Map<String, String>

            // The current field value, still null here, is the fallback when the key is missing.
            prefix = it.getString("prefix", prefix)
            postfix = it.getString("postfix", postfix)

            if (it.containsKey("lowerLimit")) {
                lowerLimit = it.getInt("lowerLimit")
            }
            if (it.containsKey("upperLimit")) {
                upperLimit = it.getInt("upperLimit")
            }

            title = it.getString("title", title)

            if (it.containsKey("defaultMin")) {
                // getDouble is read only when the key exists, and toInt() truncates toward zero.
                defaultMin = it.getDouble("defaultMin").toInt()
            }
            if (it.containsKey("defaultMax")) {
                defaultMax = it.getDouble("defaultMax").toInt()
            }
            // A missing key yields null through the nullable cast.
            nonAspectTrackingData = it.getSerializable("nonAspectTrackingData") as NonAspectTrackingData?
            isPriceRange = it.getBoolean("isPriceRange")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialogInterface ->
            // Opens the sheet fully once it is shown
            val bottomSheet = (dialogInterface as BottomSheetDialog).findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The sheet view is looked up by its Material id and may be absent, so it is only
            // expanded when found.
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching; the fragment manager attaches the returned view.
        val view = inflater.inflate(LayoutRes.view_scroll_range, container, false)!!
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The open event is tracked before any view setup.
        initSelection()

        requireView().findViewById<NumberPicker>(ViewIds.rangeMin).apply {
            // Neither wheel saves or restores its own state; their ranges and values are rebuilt
            // from the arguments on every view creation below.
            isSaveFromParentEnabled = false
            isSaveEnabled = false
        }

        requireView().findViewById<NumberPicker>(ViewIds.rangeMax).apply {
            isSaveFromParentEnabled = false
            isSaveEnabled = false
        }

        requireView().findViewById<TabLayout>(ViewIds.rangeTabs).setSelectedTabIndicatorColor(ContextCompat.getColor(requireActivity(), ColorRes.primaryColor))
        requireView().findViewById<TabLayout>(ViewIds.rangeTabs).setBackgroundColor(ContextCompat.getColor(requireActivity(), ColorRes.white))
        requireView().findViewById<TabLayout>(ViewIds.rangeTabs).setTabTextColors(ContextCompat.getColor(requireActivity(), ColorRes.textPrimaryColor), ContextCompat.getColor(requireActivity(), ColorRes.primaryColor))

        // 1 is TabLayout's fixed tab mode
        requireView().findViewById<TabLayout>(ViewIds.rangeTabs).setTabMode(1)
        // Tab 0 shows the wheels and syncs them to the typed text; tab 1 hides them for keyboard
        // entry. It is attached before the tabs are added, so adding the first tab as selected
        // runs the tab-0 branch once, while both fields are still empty.
        requireView().findViewById<TabLayout>(ViewIds.rangeTabs).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 0 is the select-range tab added first below.
                if (tab!!.position == 0) {

                    requireView().findViewById<EditText>(ViewIds.rangeMinEditText)?.clearFocus()
                    requireView().findViewById<EditText>(ViewIds.rangeMaxEditText)?.clearFocus()

                    requireView().findViewById<ConstraintLayout>(ViewIds.rangeNumberPickerContainer).hideKeyboard()
                    requireView().findViewById<ConstraintLayout>(ViewIds.rangeNumberPickerContainer).visibility = View.VISIBLE

                    // Set selected values by user entered manually
                    requireView().findViewById<NumberPicker>(ViewIds.rangeMin).value = requireView().findViewById<NumberPicker>(ViewIds.rangeMin).minValue
                    if (requireView().findViewById<EditText>(ViewIds.rangeMinEditText).text.isNotEmpty()) {
                        val minValueStripped = requireView().findViewById<EditText>(ViewIds.rangeMinEditText).text.toString().stripFormatting()
                        // minValue is 0, so a displayedValues index is also the wheel value.
                        // Labels are compared after stripping, e.g. typed "1500" matches label
                        // "$1,500". If several labels match, the last one wins; if none matches,
                        // the wheel stays at index 0.
                        requireView().findViewById<NumberPicker>(ViewIds.rangeMin).displayedValues.forEachIndexed { index, numberString ->
                            val numberStringStripped = numberString.stripFormatting()
                            if (minValueStripped == numberStringStripped) {
                                requireView().findViewById<NumberPicker>(ViewIds.rangeMin).value = index
                            }
                        }
                    }

                    // Reset to the last entry, which is where the default-max label sorts, before
                    // looking for a match.
                    requireView().findViewById<NumberPicker>(ViewIds.rangeMax).value = requireView().findViewById<NumberPicker>(ViewIds.rangeMax).maxValue
                    if (requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).text.isNotEmpty()) {
                        val maxValueStripped = requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).text.toString().stripFormatting()
                        requireView().findViewById<NumberPicker>(ViewIds.rangeMax).displayedValues.forEachIndexed { index, numberString ->
                            val numberStringStripped = numberString.stripFormatting()
                            if (maxValueStripped == numberStringStripped) {
                                requireView().findViewById<NumberPicker>(ViewIds.rangeMax).value = index
                            }
                        }
                    }
                } else {
                    // INVISIBLE keeps the wheel container's layout space so the sheet does not
                    // change height. The min field gets focus only when neither field is already
                    // focused.
                    requireView().findViewById<ConstraintLayout>(ViewIds.rangeNumberPickerContainer).visibility = View.INVISIBLE
                    if (!requireView().findViewById<EditText>(ViewIds.rangeMinEditText).isFocused && !requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).isFocused) {
                        requireView().findViewById<EditText>(ViewIds.rangeMinEditText).requestFocus()
                    }
                }
            }
        })

        requireView().findViewById<EditText>(ViewIds.rangeMinEditText).apply {
            // Switches to the typing tab, sizes the length filter from upperLimit, and replaces
            // the text with its stripped digits so the user edits raw numbers with the cursor at
            // the end.
            setOnClickListener {
                requireView().findViewById<TabLayout>(ViewIds.rangeTabs).getTabAt(1)?.select()
                requireView().findViewById<ConstraintLayout>(ViewIds.rangeNumberPickerContainer).visibility = View.INVISIBLE
                val editText: EditText = it as EditText
                // If the current text is longer than upperLimit's value, upperLimit is raised to
                // the text length + 1. That raised value is also the upper bound checked on Done.
                // With no upperLimit nothing is raised.
                if ((upperLimit ?: Int.MAX_VALUE) < editText.text.length) {
                    upperLimit = editText.text.length + 1
                }
                // The filter is set before setText, and TextView applies filters to setText as
                // well, so stripped text longer than the limit is cut.
                setMaxLength(upperLimit, editText, 0)
                editText.setText(editText.text.toString().stripFormatting())
                if (editText.text.isNotEmpty()) {
                    editText.setSelection(editText.text.length)
                }

                editText.showKeyboard()
            }
        }

        requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).apply {
            // Same handling as the min field, applied to the max field.
            setOnClickListener {
                requireView().findViewById<TabLayout>(ViewIds.rangeTabs).getTabAt(1)?.select()
                requireView().findViewById<ConstraintLayout>(ViewIds.rangeNumberPickerContainer).visibility = View.INVISIBLE
                val editText: EditText = it as EditText
                if ((upperLimit ?: Int.MAX_VALUE) < editText.text.length) {
                    upperLimit = editText.text.length + 1
                }
                setMaxLength(upperLimit, editText, 0)
                editText.setText(editText.text.toString().stripFormatting())
                if (editText.text.isNotEmpty()) {
                    editText.setSelection(editText.text.length)
                }

                editText.showKeyboard()
            }
        }

        requireView().findViewById<TabLayout>(ViewIds.rangeTabs).apply {
            // Selecting this tab while adding it triggers the tab listener attached above.
            addTab(
                requireView()
                    .findViewById<TabLayout>(
                        ViewIds.rangeTabs
                    ).newTab().apply { setText(getString(StringRes2.select_range)) },
                true
            )
            addTab(
                requireView()
                    .findViewById<TabLayout>(
                        ViewIds.rangeTabs
                    ).newTab().apply { setText(getString(StringRes2.add_range)) },
                false
            )
        }

        var rangeTitle =
            requireView().findViewById<TextView>(ViewIds.rangeTitle)
        rangeTitle.text = title

        var rangeMin =
            requireView().findViewById<NumberPicker>(ViewIds.rangeMin)
        var rangeMax =
            requireView().findViewById<NumberPicker>(ViewIds.rangeMax)

        // The default-min label maps to an empty value. A range key with the same text would
        // overwrite it in putAll.
        var minList = hashMapOf(
            Pair(getString(StringRes2.range_default_min), String.empty())
        )

        minList.putAll(range!!.map { entry ->
            Pair(entry.key, entry.value)
        }.toMap())

        // Entries without a number (the default option) come first
        var sortedMinList = minList.toList().sortedBy { it.second.toIntOrNull() }.toMap()

        var finalMinList = sortedMinList.keys.toTypedArray()

        // displayedValues needs at least maxValue - minValue + 1 entries, so the range is sized
        // from the same array.
        rangeMin.minValue = 0
        rangeMin.maxValue = finalMinList.size - 1
        rangeMin.displayedValues = finalMinList
        rangeMin.value = 0
        rangeMin.wrapSelectorWheel = true

        var maxList = hashMapOf<String, String>()

        maxList.putAll(range?.map { entry ->
            Pair(entry.key, entry.value)
        }!!.toMap())

        // Put after the range entries, so this default label replaces any range key with the same
        // text.
        maxList.put(requireActivity().resources.getString(StringRes2.range_default_max), String.empty())

        // Entries without a number (the default option) come last
        var sortedMaxList = maxList.toList().sortedBy { it.second.toIntOrNull() ?: Int.MAX_VALUE }.toMap()

        val finalMaxList = sortedMaxList.keys.toTypedArray()

        rangeMax.minValue = 0
        rangeMax.maxValue = finalMaxList.size - 1
        rangeMax.displayedValues = finalMaxList
        // Starts on the last entry, the default-max label.
        rangeMax.value = finalMaxList.size - 1
        rangeMax.wrapSelectorWheel = true

        // Copies the chosen label into the min field, or clears it for the default-min label.
        // Sending DONE to both fields then runs editChangeListener on each, which reformats them
        // and hides the keyboard. That listener is attached later in this method, but wheel
        // changes only happen after setup ends.
        requireView().findViewById<NumberPicker>(ViewIds.rangeMin).setOnValueChangedListener { picker, oldVal, newVal ->
            requireView().findViewById<EditText>(ViewIds.rangeMinEditText)?.setText(if (finalMinList[newVal] == requireActivity().resources.getString(StringRes2.range_default_min)) String.empty() else finalMinList[newVal])
            requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
            requireView().findViewById<EditText>(ViewIds.rangeMinEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
            requireView().findViewById<EditText>(ViewIds.rangeMinEditText).clearFocus()
        }
        // Mirror of the min wheel handler; the max field is processed last.
        requireView().findViewById<NumberPicker>(ViewIds.rangeMax).setOnValueChangedListener { picker, oldVal, newVal -> requireView().findViewById<EditText>(ViewIds.rangeMaxEditText)?.setText(if (finalMaxList[newVal] == requireActivity().resources.getString(StringRes2.range_default_max)) String.empty() else finalMaxList[newVal])
            requireView().findViewById<EditText>(ViewIds.rangeMinEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
            requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).onEditorAction(EditorInfo.IME_ACTION_DONE)
            requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).clearFocus()
        }

        // Cancel tracks the cancel event and dismisses without calling the listener.
        // dismissAllowingStateLoss does not go through onCancel, so this path tracks the event
        // once.
        requireView().findViewById<TextView>(ViewIds.rangeCancel).setOnClickListener {
            applyMinSelection()
            dismissAllowingStateLoss()
        }

        // Prefills the min field, formatted with affixes for prices or as plain digits otherwise.
        // The loop below may replace it with a matching label.
        if (defaultMin != null) {
            if (isPriceRange) {
                requireView().findViewById<EditText>(ViewIds.rangeMinEditText).setText(addAffixes(defaultMin.toString()))
            } else {
                requireView().findViewById<EditText>(ViewIds.rangeMinEditText).setText(defaultMin?.toString())
            }
        }
        var minIndex = 0
        // minIndex counts the entries before the one whose value equals defaultMin, so it equals
        // that entry's wheel index. Example: sorted [Any:"", $500:"500", $1k:"1000"] with
        // defaultMin 1000 gives index 2, and the field shows "$1k". With no match the prefilled
        // text stays.
        sortedMinList.entries.forEach { entry ->
            if (entry.value.isNotEmpty() && entry.value.toIntOrNull() != null) {
                if (defaultMin != null && defaultMin == entry.value.toInt()) {
                    requireView().findViewById<NumberPicker>(ViewIds.rangeMin).value = minIndex
                    requireView().findViewById<EditText>(ViewIds.rangeMinEditText)?.setText(entry.key)
                } else {
                    minIndex++
                }
            } else {
                minIndex++
            }
        }
        // Same prefill and label matching as for the minimum, using the sorted max entries.
        if (defaultMax != null) {
            if (isPriceRange) {
                requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).setText(addAffixes(defaultMax.toString()))
            } else {
                requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).setText(defaultMax?.toString())
            }
        }
        var maxIndex = 0
        sortedMaxList.entries.forEach { entry ->
            if (entry.value.isNotEmpty() && entry.value.toIntOrNull() != null) {
                if (defaultMax != null && defaultMax == entry.value.toInt()) {
                    requireView().findViewById<NumberPicker>(ViewIds.rangeMax).value = maxIndex
                    requireView().findViewById<EditText>(ViewIds.rangeMaxEditText)?.setText(entry.key)
                } else {
                    maxIndex++
                }
            } else {
                maxIndex++
            }
        }

        // Done validates, orders and substitutes the values, tracks the done event, dismisses, and
        // then calls the listener. title must be non-null here because of title!!.
        requireView().findViewById<TextView>(ViewIds.rangeDone).setOnClickListener {
            val invalidMessage = title + " " + if (title!!.endsWith("a")) {
                requireActivity().getString(StringRes2.invalidates)
            } else {
                requireActivity().getString(StringRes2.invalid)
            }

            // The first failing check colours its field red, shows the error and returns, leaving
            // the sheet open. Each field is checked against both limits.
            if (checkBounds(requireActivity(), requireView().findViewById(ViewIds.rangeMinEditText), lowerLimit?.toBigInteger(), invalidMessage, false))
                return@setOnClickListener
            if (checkBounds(requireActivity(), requireView().findViewById(ViewIds.rangeMaxEditText), upperLimit?.toBigInteger(), invalidMessage, true))
                return@setOnClickListener
            if (checkBounds(requireActivity(), requireView().findViewById(ViewIds.rangeMinEditText), upperLimit?.toBigInteger(), invalidMessage, true))
                return@setOnClickListener
            if (checkBounds(requireActivity(), requireView().findViewById(ViewIds.rangeMaxEditText), lowerLimit?.toBigInteger(), invalidMessage, false))
                return@setOnClickListener

            // Text that passes the bounds but does not fit an Int parses to null and is treated as
            // empty below.
            val min: Int? = requireView().findViewById<EditText>(ViewIds.rangeMinEditText).text.toString().stripFormatting().toIntOrNull()
            val max: Int? = requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).text.toString().stripFormatting().toIntOrNull()
            var tmpMin = String.empty()
            var tmpMax = String.empty()
            var result = String.empty()
            if (min != null && max != null) {
                // Swaps reversed input, e.g. min 900 and max 200 give "200" and "900".
                if (min > max) {
                    tmpMin = max.toString()
                    tmpMax = min.toString()
                } else {
                    tmpMin = min.toString()
                    tmpMax = max.toString()
                }
            } else {
                if (min != null) tmpMin = min.toString()
                if (max != null) tmpMax = max.toString()
            }
            // Tests the raw text, not the parsed values, so non-empty text that failed to parse
            // still produces the template with empty substitutions. If both fields are empty, the
            // result stays empty. Example: "<!min!>-<!max!>" with only min 100 gives "100-".
            if (requireView().findViewById<EditText>(ViewIds.rangeMinEditText).text.toString().isNotEmpty() || requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).text.toString().isNotEmpty()) {
                result = actionPlaceHolder!!.replace("<!min!>", tmpMin, true)
                    .replace("<!max!>", tmpMax, true)
            }

            applyMaxSelection()

            dismissAllowingStateLoss()
            listener?.onRangeSelected(result)
        }

        val editFocusListener = View.OnFocusChangeListener { focusedView, hasFocus ->
            if (!hasFocus) {
                focusedView.hideKeyboard()
            }
        }

        val editChangeListener = object : TextView.OnEditorActionListener {
            // NEXT moves focus to the max field. DONE sizes the filter to upperLimit's digits plus
            // measureMaxLength() and rewrites non-empty text, formatted for prices. Empty fields
            // are left as they are. Returning false lets the default IME handling run as well.
            override fun onEditorAction(view: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
                when (keyCode) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).requestFocus()
                    }
                    EditorInfo.IME_ACTION_DONE -> {
                        val editText: EditText = view as EditText
                        val valueStripped = editText.text.toString().stripFormatting()
                        // Set before setText so the formatted text, which has separators and
                        // affixes, fits. Example: upperLimit 100000 allows 6 characters plus the
                        // formatted limit's length plus the affix length.
                        setMaxLength(upperLimit, editText, measureMaxLength())
                        if (valueStripped.isNotEmpty()) {
                            if (isPriceRange) {
                                editText.setText(addAffixes(valueStripped))
                            } else {
                                editText.setText(valueStripped)
                            }
                        }

                        requireView().findViewById<LinearLayout>(ViewIds.bottomSheet).hideKeyboard()
                        // Moving focus to the container takes it off both fields, which fires
                        // editFocusListener.
                        requireView().findViewById<LinearLayout>(ViewIds.bottomSheet).requestFocus()
                    }
                }
                return false
            }
        }

        requireView().findViewById<EditText>(ViewIds.rangeMinEditText).setOnEditorActionListener(editChangeListener)
        requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).setOnEditorActionListener(editChangeListener)

        requireView().findViewById<EditText>(ViewIds.rangeMinEditText).onFocusChangeListener = editFocusListener
        requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).onFocusChangeListener = editFocusListener

        requireView().findViewById<EditText>(ViewIds.rangeMinEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Fires before every change, setText included, and restores the normal colour
                // after checkBounds has set red.
                requireView().findViewById<EditText>(ViewIds.rangeMinEditText).setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.primaryDarkColor))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                requireView().findViewById<EditText>(ViewIds.rangeMaxEditText).setTextColor(ContextCompat.getColor(requireActivity(), ColorRes.primaryDarkColor))
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Check if the text contained in the input parameters are in bound of the set
     *
     * @return true if the bounds are not respected, false otherwise
     */
    private fun checkBounds(activity: Activity, possibleOutEditText: EditText, boundaryValue: BigInteger?, invalidMessage: String, upperBound: Boolean): Boolean {
        // An empty field or a missing limit always passes. Stripped text that is not an integer
        // always fails. Values are compared as BigInteger, so long input cannot overflow.
        return if (possibleOutEditText.text.isEmpty() || boundaryValue == null) {
            false
        } else {
            val stripped = possibleOutEditText.text.toString().stripFormatting()
            if (stripped.toBigIntegerOrNull() == null) {
                possibleOutEditText.setTextColor(Color.RED)
                activity.showError(invalidMessage)
                true
            } else {
                // Equality passes both ways. Example: lowerLimit 100 and text "$50" give 50 < 100,
                // so the field turns red and true is returned.
                if (upperBound) {
                    if (stripped.toBigInteger() > boundaryValue) {
                        possibleOutEditText.setTextColor(Color.RED)
                        activity.showError(invalidMessage)
                        true
                    } else {
                        false
                    }
                } else {
                    if (stripped.toBigInteger() < boundaryValue) {
                        possibleOutEditText.setTextColor(Color.RED)
                        activity.showError(invalidMessage)
                        true
                    } else {
                        false
                    }
                }
            }
        }
    }

    /*
    Formats the upper limit (none counts 0) and adds the prefix/postfix length to it
    */
    private fun measureMaxLength(): Int {
        // A null formatter or null upperLimit contributes 0 characters.
        val armaNsNumberFormatter = PrecisionNumberFormatter.getNumberFormat(requireActivity())
        val maxText = upperLimit?.let { armaNsNumberFormatter?.format(it) }
        val maxTextLength = maxText?.length ?: 0

        // postfix takes precedence; the prefix length counts only when postfix is null.
        val affixText = postfix ?: prefix
        val affixTextLength = affixText?.length ?: 0

        return maxTextLength + affixTextLength
    }

    private fun addAffixes(text: String): String {
        val armaNsNumberFormatter = PrecisionNumberFormatter.getNumberFormat(requireActivity())
        // The text must strip to an integer, because the BigInteger constructor throws otherwise.
        var formatted: String = armaNsNumberFormatter?.format(BigInteger(text.stripFormatting()))!!
        // Prefix wins over postfix. The affix is joined with a space and skipped when the
        // formatted text already contains it.
        if (prefix != null) {
            if (!formatted.contains(prefix!!)) {
                formatted = "$prefix $formatted"
            }
        } else if (postfix != null) {
            if (!formatted.contains(postfix!!)) {
                formatted = "$formatted $postfix"
            }
        }
        return formatted
    }

    private fun String.stripFormatting(): String =
        replace("$", "").replace(".", "").replace(",", "").replace(prefix ?: "", "", true).replace(postfix ?: "", "", true).replace(Regex("\\s"), "")
            .trim()

    private fun setMaxLength(maxValue: Int?, editText: EditText, extraCounters: Int) {
        // Replaces all existing filters on the field. The length is maxValue's digit count, or 12
        // when it is null, plus extraCounters: 250000 with 0 gives 6.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(((maxValue?.toString()?.length) ?: 12) + extraCounters))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Back press or an outside tap tracks the cancel event.
        applyMinSelection()
    }

    private fun applyMinSelection() {
        // Sends the cancel event from nonAspectTrackingData.
        selectionHolder.track(nonAspectTrackingData?.cancelData)
    }

    private fun applyMaxSelection() {
        // Sends the done event from nonAspectTrackingData.
        selectionHolder.track(nonAspectTrackingData?.doneData)
    }

    private fun initSelection() {
        // Stores the open event in the tracker, then tracks the value read back from it.
        selectionHolder.setTrackingData(nonAspectTrackingData?.openData)
        selectionHolder.track(selectionHolder.getTrackingData())
    }
}
