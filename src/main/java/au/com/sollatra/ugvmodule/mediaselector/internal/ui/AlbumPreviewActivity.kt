/*
 * Shows the media of one album as swipeable pages, with a check box that adds the current page's
 * item to a selection held in SelectedItems and an apply button showing the count. onCreate sets
 * the theme, restores the selection, builds the views and starts watching AlbumMediaViewModel's
 * cursor, whose rows bindCursor turns into MediaItem pages. Page changes and the check box keep
 * the selection and the check state in step, and updateCount refreshes the button after each
 * change. Leaving by back or up returns the selection with apply set to false, while the apply
 * button returns it with apply set to true.
 */
package au.com.sollatra.ugvmodule.mediaselector.internal.ui

import android.content.Intent
import android.content.res.Configuration
import android.content.res.TypedArray
import android.database.Cursor
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import au.com.sollatra.basemodule.GlobalHolder
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import au.com.sollatra.ugvmodule.mediaselector.data.SelectionConfig as SelectionSpec
import databinding.ActivityAlbumPreviewBinding
import app.extensions.setupToolbarWithBackArrow
import app.extensions.tintToolbarIcons
import media.Album
import au.com.sollatra.ugvmodule.mediaselector.data.model.MediaItem
import previewpager.PreviewPagerAdapter
import res.ThemeAttrs
import res.ToolTipPopup
import res.ViewIds
import selectionstate.SelectedItems
import viewmodel.AlbumMediaViewModel
import app.theme.ColorModeManager

/**
 * Previews the media of an album page by page and lets the user select items.
 */
@Instrumented
class AlbumPreviewActivity : AppCompatActivity(), View.OnClickListener, ViewPager.OnPageChangeListener,
    TraceFieldInterface{
    companion object {
        private const val EXTRA_ALBUM = "extra_album"
        private const val EXTRA_ITEM = "extra_item"
        private const val EXTRA_DEFAULT_BUNDLE = "extra_default_bundle"
        private const val EXTRA_RESULT_BUNDLE = "extra_result_bundle"
        private const val EXTRA_RESULT_APPLY = "extra_result_apply"
        private const val EXTRA_RESULT_ORIGINAL_ENABLE = "extra_result_original_enable"

        private const val CHECK_STATE = "checkState"
        /**
         * Public accessors let callers build the launch intent and read the result without the
         * private key constants.
         */
        fun albumKey(): String = EXTRA_ALBUM
        fun itemKey(): String = EXTRA_ITEM
        fun defaultBundleKey(): String = EXTRA_DEFAULT_BUNDLE
        fun resultBundleKey(): String = EXTRA_RESULT_BUNDLE
        fun resultApplyKey(): String = EXTRA_RESULT_APPLY

    }

    private var binding: ActivityAlbumPreviewBinding? = null
    /**
     * Read from SelectionConfig in onCreate before any view work; any access before then throws
     * because it is lateinit.
     */
    private lateinit var spec: SelectionSpec
    private var pagerAdapter: PreviewPagerAdapter? = null
    private var selection: SelectedItems? = null
    /**
     * Stays false until a non-empty cursor has been bound, so the jump to the starting item
     * happens only once.
     */
    private var initialSelectionDone: Boolean = false
    private lateinit var backCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        TraceMachine.startTracing("AlbumPreviewActivity")
        try {
            // If the trace field lookup fails, entry is retried with a null trace so tracing still
            // starts.
            TraceMachine.enterMethod(_nr_trace, "AlbumPreviewActivity#onCreate", null )
        } catch (e: NoSuchFieldError) {
            while (true) {
                try {
                    TraceMachine.enterMethod(null, "AlbumPreviewActivity#onCreate", null)
                    break
                } catch (e2: NoSuchFieldError) {
                }
            }
        }
        spec = SelectionSpec.getInstance()
        // The theme is applied before super.onCreate and inflation so the views pick up its
        // attributes.
        setTheme(spec.themeId())
        super.onCreate(savedInstanceState)

        binding = ActivityAlbumPreviewBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        spec = SelectionSpec.getInstance()
        if (spec.needsOrientationRestriction()) {
            requestedOrientation = spec.orientation()
        }

        // A fresh launch seeds the selection from the caller's default bundle, while a recreated
        // activity uses the state saved in onSaveInstanceState.
        selection = if (savedInstanceState == null) {
            SelectedItems(intent.getBundleExtra(EXTRA_DEFAULT_BUNDLE))
        } else {
            SelectedItems(savedInstanceState)
        }

        ColorModeManager.applyWindowColors(window, this)
        setupViews()
        observeCursor()
        updateCount()

        backCallback = object : OnBackPressedCallback(true) {
            // The callback disables itself before forwarding, so the dispatcher runs the default
            // back handling (finishing) rather than calling this callback again; it is re-enabled
            // afterwards.
            override fun handleOnBackPressed() {
                deliverResult(false)
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
        onBackPressedDispatcher.addCallback(this, backCallback)
        TraceMachine.exitMethod()
    }

    private fun observeCursor() {
        val album = intent.getParcelableExtra<Album>(EXTRA_ALBUM)
        // With no album extra nothing is loaded, and the pager stays empty.
        if (album != null) {
            ViewModelProvider(this)[AlbumMediaViewModel::class.java].loadCursor()
            val observer = Observer<Cursor> { cursor -> bindCursor(cursor) }
            ViewModelProvider(this)[AlbumMediaViewModel::class.java].cursor.observe(this, observer)
        }
    }

    /**
     * Reads from the cursor's current position to its end and appends the rows to the adapter, so
     * each new cursor adds to the pages already shown.
     */
    private fun bindCursor(cursor: Cursor) {
        val items = mutableListOf<MediaItem>()
        while (cursor.moveToNext()) {
            items += MediaItem.CREATOR.fromCursor(cursor)
        }
        // An empty cursor returns before the flag is set, so a later non-empty cursor can still
        // jump to the starting item.
        if (items.isEmpty()) {
            return
        }
        val adapter = binding?.pager?.adapter as? PreviewPagerAdapter
        adapter?.addAll(items)
        adapter?.notifyDataSetChanged()

        if (initialSelectionDone) {
            return
        }

        // Only the first loaded cursor jumps to the item the screen was opened with
        initialSelectionDone = true
        val cur: MediaItem? = intent.getParcelableExtra(EXTRA_ITEM)
        if (cur != null) {
            val index = items.indexOf(cur)
            // When the item is already the current page (for example index 0 on a new pager),
            // setCurrentItem would not fire onPageSelected, so the check box is synced here
            // directly.
            if (binding?.pager != null && index == binding?.pager?.currentItem) {
                binding?.checkView?.isChecked = (selection?.isSelected(cur) ?: false)
            } else {
                binding?.pager?.setCurrentItem(index, false)
            }
        }
    }

    private fun setupViews() {
        val ta: TypedArray = theme.obtainStyledAttributes(
            intArrayOf(
                ThemeAttrs.toolbarIconColor
            )
        )
        // Falls back to 0 if the theme lacks the attribute; the TypedArray is recycled right after
        // reading.
        val toolbarIconColor = ta.getColor(0, 0)
        ta.recycle()

        binding?.toolbar?.let { toolbar ->
            toolbar.setupToolbarWithBackArrow(this)
        }
        binding?.toolbar?.let { toolbar ->
            toolbar.tintToolbarIcons(toolbarIconColor)
        }

        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding?.pager?.addOnPageChangeListener(this)
        pagerAdapter = PreviewPagerAdapter(supportFragmentManager)
        binding?.pager?.adapter = pagerAdapter
        binding?.applyButton?.setOnClickListener(this)
        binding?.checkView?.setOnCheckedChangeListener { buttonView, isChecked ->
            val item =
                pagerAdapter?.getMediaItem(
                    binding?.pager?.currentItem
                        ?: 0
                )
            if (item != null) {
                if (isChecked) {
                    if (selection?.isSelected(item) != true) {
                        // At the limit the check is undone, which fires this listener again with
                        // false and removes the item that was never added.
                        if (selection?.isLimitReached() == true) {
                            buttonView.isChecked = false
                            val toast = GlobalHolder.requireInstance().getString(
                                ToolTipPopup.overSelectionLimit,
                                selection?.maxSelectable()
                                )
                            Toast.makeText(
                                GlobalHolder.requireInstance(),
                                toast, Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            selection?.add(item)
                        }
                    }
                } else {
                    // Unchecking removes the item shown on the current page, or the first page if
                    // the pager is missing.
                    selection?.remove(item)
                }
            }
            updateCount()
        }
        // Tapping the larger area toggles the check box through performClick, so the same listener
        // and limit checks run.
        binding?.checkArea?.setOnClickListener { onCheckClick() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The entries are merged into outState itself, which is the bundle the selection is
        // rebuilt from in onCreate.
        selection?.resultBundle()?.let { outState.putAll(it) }
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted()
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        ColorModeManager.applyWindowColors(window, this)
    }

    override fun onPageScrollStateChanged(state: Int) {
        // no-op
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // no-op
    }

    override fun onPageSelected(position: Int) {
        val item = (binding?.pager?.adapter as? PreviewPagerAdapter)?.getMediaItem(position)
        if (item != null) {
            // Setting the check box may fire its listener, but matching the stored state means
            // that listener neither adds nor removes anything new.
            val isSelected = selection?.isSelected(item) ?: false
            binding?.checkView?.isChecked = (isSelected)
        }
    }

    private fun updateCount() {
        // A missing selection counts as 0, which hides the apply button.
        val count = selection?.count()?:0
        if (count == 0) {
            binding?.applyButton?.setText(ToolTipPopup.applyDefault)
            binding?.applyButton?.visibility = View.GONE
        } else {
            binding?.applyButton?.text = getString(
                ToolTipPopup.applyCount,
                count
                )

            val maxSelectable = selection?.maxSelectable() ?: -1
            // With a positive limit the label shows both numbers, for example 3 of 9; otherwise it
            // shows only the count.
            if (maxSelectable > 0) {
                binding?.applyButton?.text = getString(
                    ToolTipPopup.applyCountOfMax,
                    count,
                    maxSelectable
                    )
            } else {
                binding?.applyButton?.text = getString(
                    ToolTipPopup.applyCount,
                    count
                    )
            }
            binding?.applyButton?.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        if (v.id == ViewIds.applyButton) {
            // The result is set before finish so the caller receives it with apply set to true.
            deliverResult(true)
            finish()
        }
    }

    private fun onCheckClick() {
        binding?.checkView?.performClick()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation goes through the dispatcher so the back callback delivers the not-applied
        // result first.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun deliverResult(applyResult: Boolean) {
        setResultData(applyResult)
    }

    /**
     * The result is always RESULT_OK with the current selection; callers tell apply from back by
     * the boolean extra.
     */
    private fun setResultData(apply: Boolean) {
        val data = Intent()
        data.putExtra(
            EXTRA_RESULT_BUNDLE,
            selection?.resultBundle()
        )
        data.putExtra(EXTRA_RESULT_APPLY, apply)
        setResult(RESULT_OK, data)
    }


    /**
     * Stores the trace that onCreate passes to TraceMachine.enterMethod.
     */
    override fun _nr_setTrace(trace: Trace?) {
        try {
            this._nr_trace = trace
        } catch ( ex:Exception ) {
        }
    }
    @JvmField
    var _nr_trace: Trace? = null
}
