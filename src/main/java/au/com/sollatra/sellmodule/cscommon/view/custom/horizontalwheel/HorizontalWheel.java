/*
 * Shows a horizontal strip of string titles in which the selected one is drawn in a medium dark
 * font and the others in regular light grey. A RecyclerViewPager with a horizontal layout manager
 * holds the WheelAdapter. A selection arrives from a page change, a tap on an item or
 * setSelectedPosition, and each path updates the adapter's highlight and forwards onPageSelected
 * to the single external listener. Smooth scrolls use CenteringSmoothScroller, and the title text
 * size is read from attributes before the views are built.
 */
package au.com.sollatra.sellmodule.cscommon.view.custom.horizontalwheel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import au.com.sollatra.sellmodule.cscommon.view.custom.CSTextView;
import au.com.sollatra.sellmodule.cscommon.view.custom.HorizontalSpacingDecoration;
import au.com.sollatra.sellmodule.cscommon.view.custom.RecyclerViewPager;

import app.util.Logger;
import app.di.ColorRes;
import app.di.DimenRes;
import app.di.LayoutRes;
import app.di.StyleableRes;
import app.di.ViewIds;
import core.app.sell.module.ui.font.FontType;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling list of titles that centers and highlights the selected item.
 */

public class HorizontalWheel extends FrameLayout {
	/**
	 * This is the only caller-supplied listener, and only onPageSelected is ever called on it.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener;
	LinearLayoutManager layoutManager;
	private RecyclerViewPager pager;
	/**
	 * Pixel size of margin_xxxxlarge, shared by the spacing decoration and the centring offset.
	 */
	private int itemMargin;
	/**
	 * Held in pixels, as returned by getDimension.
	 */
	private float textSize;

	public HorizontalWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs, 0);
	}

	private void init(Context context, AttributeSet attrs, int defStyleAttr) {
		readAttributes(context, attrs, defStyleAttr);
		setupViews();
	}

	void setupViews() {
		inflate(getContext(), LayoutRes.sell_module_cs_horizontal_wheel, this);
		// Replaces any layout params this view had with match-parent in both directions.
		setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		pager = findViewById(ViewIds.cs_horizontal_wheel_recycler_view_pager);
		pager.setPagerEnabled(true);
		itemMargin = getResources().getDimensionPixelSize(DimenRes.margin_xxxxlarge);
		// Overridden so every smoothScrollToPosition on the pager, from a tap or from
		// setSelectedPosition, runs the centring scroller rather than the default one that stops
		// once the item is visible.
		layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
			@Override
			public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
				RecyclerView.SmoothScroller smoothScroller = new CenteringSmoothScroller(recyclerView.getContext());
				smoothScroller.setTargetPosition(position);
				startSmoothScroll(smoothScroller);
			}
		};

		pager.setLayoutManager(layoutManager);
		pager.setAdapter(new WheelAdapter());
		// margin for alignment white space
		HorizontalSpacingDecoration horizontalSpacingDecoration = new HorizontalSpacingDecoration(getContext(), itemMargin, 0);
		pager.addItemDecoration(horizontalSpacingDecoration);

		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				((WheelAdapter) pager.getAdapter()).setSelectedIndex(position);
				if (pageChangeListener != null) {
					pageChangeListener.onPageSelected(position);
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}

			@Override
			public void onPageScrolled(int position, float offset, int offsetPixels) {

			}
		});

	}

	class CenteringSmoothScroller extends LinearSmoothScroller {

		CenteringSmoothScroller(Context context) {
			super(context);
		}

		@Override
		public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
			return (boxStart + (boxEnd - boxStart) / 2)
					- (viewStart + (viewEnd - viewStart) / 2)
					+ (itemMargin / 2);
		}

		@Override
		protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
			// Returns milliseconds per pixel: at 420 dpi that is about 0.18 ms, so a 1000 px
			// scroll takes roughly 180 ms.
			return 75f / displayMetrics.densityDpi;
		}
	}

	void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
		float defaultTextSize = getResources().getDimension(DimenRes.horizontal_wheel_default_text_size);
		// With no attributes, as when built from code, the default dimension is used.
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableRes.HorizontalWheel, defStyleAttr, 0);
			textSize = typedArray.getDimension(StyleableRes.HorizontalWheel_hw_itemTitleTextSize, defaultTextSize);
			// The TypedArray must be recycled once read.
			typedArray.recycle();
		} else {
			textSize = defaultTextSize;
		}
	}

	public void setItems(List<String> items) {
		((WheelAdapter) pager.getAdapter()).setItems(items);
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener pageChangeListener) {
		this.pageChangeListener = pageChangeListener;
	}

	public void setPagerEnabled(boolean enabled) {
		if (null != pager) {
			pager.setPagerEnabled(enabled);
		}
	}

	public void setSelectedPosition(int position) {
		// The highlight moves and the listener fires even when paging is disabled; only the scroll
		// depends on it.
		if (pager.getAdapter() != null) {
			((WheelAdapter) pager.getAdapter()).setSelectedIndex(position);
			if (pageChangeListener != null) {
				pageChangeListener.onPageSelected(position);
			}
		}
		if (pager.isPagerEnabled()) {
			pager.smoothScrollToPosition(position);
		}
	}


	class WheelAdapter extends RecyclerView.Adapter<WheelAdapter.ItemViewHolder> {

		class ItemViewHolder extends RecyclerView.ViewHolder {
			public CSTextView textView;

			ItemViewHolder(View itemView) {
				super(itemView);
				// The item layout's root must be a CSTextView, or this cast fails.
				textView = (CSTextView) itemView;
				textView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						Logger.debug("HorizontalWheel_RecyclerViewPager", "scroll state is " + pager.getScrollState());
						int position = getAdapterPosition();
						Logger.debug("HorizontalWheel_RecyclerViewPager", "click postion is " + position);
						// Same steps as setSelectedPosition, but the scroll here runs before the
						// listener call.
						setSelectedIndex(position);
						if (pager.isPagerEnabled()) {
							pager.smoothScrollToPosition(position);
						}
						if (pageChangeListener != null) {
							pageChangeListener.onPageSelected(position);
						}
					}
				});
			}
		}

		private List<String> items = new ArrayList<>();

		/**
		 * -1 means no item is highlighted until a selection is made.
		 */
		private int selectedPosition = -1;

		@Override
		public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			View view = LayoutInflater.from(parent.getContext()).inflate(LayoutRes.sell_module_cs_horizontal_wheel_item, parent, false);

			return new ItemViewHolder(view);
		}

		@Override
		public void onBindViewHolder(ItemViewHolder holder, final int position) {
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			holder.textView.setLayoutParams(params);
			holder.textView.setText(items.get(position));
			// The pixel unit matches textSize, which already holds pixels from getDimension.
			holder.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

			// Both branches set font and colour, so a recycled view never keeps the previous
			// item's style.
			if (position == selectedPosition) {
				holder.textView.setFontType(FontType.MEDIUM);
				holder.textView.setTextColor(ResourcesCompat.getColor(getResources(), ColorRes.dark_black, null));
			} else {
				holder.textView.setFontType(FontType.REGULAR);
				holder.textView.setTextColor(ResourcesCompat.getColor(getResources(), ColorRes.light_gray, null));
			}
		}

		public void setItems(List<String> items) {
			if (this.items == null) {
				this.items = new ArrayList<>();
			}
			// The elements are copied, so later changes to the caller's list don't reach the
			// wheel. selectedPosition keeps its index, so whichever new item sits at that index is
			// highlighted.
			this.items.clear();
			this.items.addAll(items);
			notifyDataSetChanged();
		}

		public void setSelectedIndex(int position) {
			selectedPosition = position;
			// Every item is rebound, so the old highlight is cleared and the new one drawn.
			notifyDataSetChanged();
		}

		@Override
		public int getItemCount() {
			return items == null ? 0 : items.size();
		}
	}
}
