/*
 * Renders a postcode field that offers suburb and state choices as the user types. `bind` stores
 * the section data, view model and fragment, takes `postcodeLength` from the "length" validator,
 * starts collecting the view model's `requestState`, and then `setupViews` configures the
 * `AutoCompleteTextView`. Each edit restarts a 300 ms timer. When it fires on the main thread with
 * a new full-length postcode, `requestSuburbs` sends the lookup, and `initObservers` turns the
 * reply into dropdown items. Picking an item writes suburb and state back into `viewData`, and
 * `validate` checks the stored postcode against the section's validators.
 */
package au.com.sollatra.globalsellmodule.ui.viewcomponent

import app.seller.adapter.PostCodeAdapter
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import au.com.sollatra.basemodule.util.dpToPxInt
import au.com.sollatra.basemodule.util.isNotNullOrEmpty
import au.com.sollatra.basemodule.util.orDefault
import au.com.sollatra.globalsellmodule.R
import au.com.sollatra.globalsellmodule.domain.entity.PostCodeSectionViewData
import au.com.sollatra.globalsellmodule.domain.entity.SuburbStateItemViewData
import au.com.sollatra.globalsellmodule.util.FieldValidationManager
import au.com.sollatra.globalsellmodule.util.PostCodeItem
import au.com.sollatra.globalsellmodule.viewmodel.GenericRequestViewModel
import base.BaseSectionView
import androidx.core.content.ContextCompat
import com.google.gson.reflect.TypeToken
import databinding.PostcodeInputTextBinding
import extensions.hasItems
import extensions.hide
import extensions.invisible
import extensions.show
import app.extensions.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import resource.Resource
import session.SessionHelper
import session.authToken
import java.util.Timer
import java.util.TimerTask

class PostcodeInputTextViewComponent(context: Context) : BaseSectionView(context) {

    private lateinit var mBinding: PostcodeInputTextBinding
    private var fragment: Fragment? = null
    private var viewModel: GenericRequestViewModel? = null
    private lateinit var viewData: PostCodeSectionViewData
    /**
     * Holds at most one debounce timer and its task at a time, because both are cancelled before a
     * new pair is created on each edit.
     */
    private var timer: Timer? = null
    private var pendingTask: TimerTask? = null
    /**
     * Keeps the watcher so a later `bind` can detach it before attaching a new one.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Keeps the collection job so a later `bind` cancels the earlier collection before starting
     * another.
     */
    private var observerJob: Job? = null

    init {
        inflateBinding()
    }

    private fun setupViews() {
        val msgTextLabelText = viewData.suburb
        val msgLinkLabelText = viewData.state

        // The suburb/state container and the active background appear only when both values are
        // non-blank, for example after a dropdown pick stored by a previous bind.
        if (msgTextLabelText.isNullOrBlank() || msgLinkLabelText.isNullOrBlank()) {
            mBinding.inputTextUnitRightContainer.hide()
            mBinding.autoCompleteTextViewValue.setBackgroundResource(R.drawable.postcode_input_background_inactive)
        } else {
            mBinding.inputTextUnitRightContainer.show()
            mBinding.autoCompleteTextViewValue.setBackgroundResource(R.drawable.postcode_input_background_active)
        }
        mBinding.autoCompleteTextViewValue.show()
        mBinding.inputTextUnitValue.isSelected = true
        mBinding.inputTextUnitValue.text = context?.getString(
            R.string.postcode_suburb_state,
            viewData.suburb,
            viewData.state
        )

        mBinding.autoCompleteTextViewValue.let { postCodeText ->
            setMaxLength(postCodeText)
            postCodeText.isEnabled = true
            postCodeText.inputType = inputTypeFor(viewData.keyboardType)
            postCodeText.hint = viewData.placeholder

            postCodeText.text = SpannableStringBuilder(viewData.postcode)

            // With a length validator of 4, the dropdown filters only once four characters are
            // entered, matching the full-length check in the watcher.
            postCodeText.threshold = postcodeLength

            clearAdapter()

            // A prefilled postcode keeps the dropdown collapsed at zero height, and
            // `beforeTextChanged` restores `WRAP_CONTENT` as soon as the user edits.
            postCodeText.dropDownHeight =
                if (viewData.postcode.isNotNullOrEmpty()) 0.dpToPxInt() else ViewGroup.LayoutParams.WRAP_CONTENT

            var postCode: String? = null
            textWatcher?.let { postCodeText.removeTextChangedListener(it) }
            textWatcher = object : TextWatcher {
                override fun afterTextChanged(editable: Editable?) {
                    // Debounce typing: restart the pending lookup on every change
                    timer?.let {
                        pendingTask?.cancel()
                        // A cancelled `java.util.Timer` cannot schedule again, so a fresh `Timer`
                        // is created below for every keystroke.
                        it.cancel()
                        it.purge()
                    }
                    pendingTask = object : TimerTask() {
                        override fun run() {
                            // `TimerTask.run` executes on the timer's background thread, so
                            // reading the text and touching views is posted to the main looper.
                            Handler(Looper.getMainLooper()).post {
                            postCode = editable?.toString()
                            // Nothing happens when the settled text equals the stored postcode, so
                            // retyping the same value sends no new request.
                            if (viewData.postcode != postCode) {
                                viewData.postcode = postCode
                                // Look up suburbs only once the postcode has its full length
                                if (postCode?.length == postcodeLength) {
                                    // This adds to the 300 ms debounce, so a lookup starts about
                                    // 500 ms after the last keystroke.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        requestSuburbs(postCodeText)
                                    }, 200)
                                } else {
                                    // Any length other than the full one collapses the dropdown
                                    // and hides the spinner, so no stale suggestions stay visible.
                                    GlobalScope.launch(Dispatchers.Main) {
                                        postCodeText.dropDownHeight = 0.dpToPxInt()
                                        mBinding.autoCompleteTextViewProgress.hide()
                                    }
                                }
                            }
                            }
                        }
                    }
                    timer = Timer()
                    // The task runs only if no further edit arrives within 300 ms.
                    timer?.schedule(pendingTask, 300)
                }

                override fun beforeTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    len: Int,
                    after: Int
                ) {
                    // Reopening the dropdown here undoes the zero height set for a prefilled or
                    // partial postcode.
                    postCodeText.dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT
                }

                override fun onTextChanged(
                    charSequence: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }
            }
            postCodeText.addTextChangedListener(textWatcher)

            postCodeText.setOnItemClickListener { adapterView, view, position, _ ->
                if (postCodeText.isPopupShowing) {
                    postCodeText.dismissDropDown()
                }
                // Items are shown as "suburb | state"
                val currentText =
                    (view as TextView).text.toString().split(" | ")
                // Text without the separator leaves suburb and state unchanged. Text with more
                // separators keeps only the first two parts. The container visibility and
                // background are set only in `setupViews`.
                if (currentText.size >= 2) {
                    viewData.suburb = currentText[0]
                    viewData.state = currentText[1]
                    mBinding.inputTextUnitValue.text = postCodeText.context?.getString(
                        R.string.postcode_suburb_state,
                        viewData.suburb,
                        viewData.state
                    )
                }
            }
        }
    }

    /**
     * Nothing is returned here. The reply reaches the field through `requestState`, collected in
     * `initObservers`. A null lookup URL, client id, postcode or auth token is sent as an empty
     * string.
     */
    private fun requestSuburbs(inputText: AutoCompleteTextView) {
        viewModel?.getArrayRequest<SuburbStateItemViewData?>(
            url = viewData.lookupUrl ?: "",
            params = mapOf<String, String>(
                "memberId" to (inputText.context?.let { SessionHelper.getClientId(it) } ?: ""),
                "postcode" to (viewData.postcode ?: "")
            ),
            typeToken = object : TypeToken<ArrayList<SuburbStateItemViewData?>?>() {
            }.type,
            auth = inputText.context?.authToken() ?: "",
            context = inputText.context
        )
    }

    private fun clearError() {
        mBinding.inputTextErrorText.hide()
        mBinding.inputTextLabel.setTextColor(
            ContextCompat.getColor(
                context,
                R.color.input_text_label
            )
        )
    }

    private fun initObservers() {
        observerJob?.cancel()
        // Collection runs in the fragment's `lifecycleScope`. With a null fragment or view model,
        // no job runs and lookup results never reach this view.
        observerJob = fragment?.lifecycleScope?.launch(Dispatchers.Main) {
            viewModel?.requestState?.collect { state ->
                when (state) {

                    is Resource.Loading -> mBinding.autoCompleteTextViewProgress.show()

                    is Resource.Success -> {

                        mBinding.autoCompleteTextViewProgress.hide()

                        val result =
                            state.data as ArrayList<SuburbStateItemViewData>
                        val items: ArrayList<PostCodeItem?> =
                            ArrayList<PostCodeItem?>()
                        for (item in result) {
                            // Every item gets the same numeric code parsed from the stored
                            // postcode. For "2000", each entry carries 2000 plus its formatted
                            // city and region. A postcode that fails `toIntOrNull` produces no
                            // items at all.
                            viewData.postcode?.toIntOrNull()?.let { code ->
                                items.add(
                                    PostCodeItem(
                                        code, context
                                            ?.getString(R.string.city_code, item.city, item.region) ?: ""
                                    )
                                )
                            }
                        }
                        // An empty result keeps whatever adapter is already set. `setupViews`
                        // clears it on each bind, so after a bind there may be none.
                        if (items.hasItems()) {
                            setAutoCompleteTextViewAdapter(items)
                        }
                    }

                    is Resource.Error -> mBinding.autoCompleteTextViewProgress.hide()

                    is Resource.Empty -> mBinding.autoCompleteTextViewProgress.hide()

                    is Resource.Message -> context?.showToast(state.message)

                    else -> {}
                }
            }
        }
    }

    private fun inputTypeFor(keyBoardType: String?): Int {
        // Only the exact string "numeric" selects the number keyboard, and null or any other value
        // gets plain text.
        return if (keyBoardType == "numeric") {
            InputType.TYPE_CLASS_NUMBER
        } else {
            InputType.TYPE_CLASS_TEXT
        }
    }

    private fun inflateBinding() {
        mBinding = PostcodeInputTextBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private fun setAutoCompleteTextViewAdapter(autoCompleteList: List<PostCodeItem?>) {
        mBinding.autoCompleteTextViewValue.let { postCodeText ->
            fragment?.context?.let { context ->
                mBinding.autoCompleteTextViewValue.setAdapter(
                    PostCodeAdapter(
                        context,
                        autoCompleteList.filterNotNull()
                    )
                )
            }
            postCodeText.showDropDown()
        }
    }

    private fun clearAdapter() = mBinding.autoCompleteTextViewValue.setAdapter(null)

    /**
     * Reads the first validator keyed "length" and truncates its `numericValue`, so 4.0 gives 4. A
     * missing validator or value falls back to 1.
     */
    private fun getPostcodeMaxLength(): Int =
        viewData.validators?.firstOrNull { it?.key == "length" }?.numericValue?.toInt().orDefault(1)

    private fun showError(errorText: String?) {
        mBinding.inputTextErrorText.show()
        mBinding.inputTextLabel.setTextColor(Color.RED)
        mBinding.inputTextErrorText.text = errorText
    }

    private fun setMaxLength(textInput: AutoCompleteTextView) {
        // Assigning a new array replaces any filters already on the field, leaving only the length
        // limit.
        textInput.filters =
            arrayOf(
                InputFilter.LengthFilter(
                    getPostcodeMaxLength()
                )
            )
    }

    fun bind(
        data: PostCodeSectionViewData,
        viewModel: GenericRequestViewModel?,
        fragment: Fragment?
    ) {
        this.viewData = data
        this.viewModel = viewModel
        this.fragment = fragment
        // Must run before setupViews, which reads postcodeLength for the lookup threshold and for
        // the full-length check in the text watcher. It is stored per instance and holds the
        // value from this view's most recent bind.
        postcodeLength = getPostcodeMaxLength()
        // The collector is started before `setupViews` attaches the watcher, so the first lookup
        // reply has a listener.
        initObservers()
        mBinding.inputTextLabel.text = this.viewData.label
        // The link title keeps its layout space while hidden, unlike the views hidden elsewhere.
        mBinding.inputTextLinkTitle.invisible()
        setupViews()
    }

    fun validate(): Boolean {
        // Validates the stored `viewData.postcode`, which the watcher updates only after its
        // debounce, not the live field text.
        val validationState = FieldValidationManager.validate(viewData.validators, viewData.postcode.orEmpty())
        if (validationState.isValid) {
            clearError()
        } else {
            showError(validationState.message)
        }
        return validationState.isValid
    }

    // Postcode length limit of this bound section
    private var postcodeLength: Int = -1
}
