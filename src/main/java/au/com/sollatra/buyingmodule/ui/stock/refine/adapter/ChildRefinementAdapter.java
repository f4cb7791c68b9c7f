/*
 * Renders one level of a nested refinement list. Each row shows a refinement's description, then
 * one of three things: an arrow when the refinement has no value, the value name with a remove
 * button, or a wrapping grid of child entries. The adapter's level and levelCount decide which
 * connector lines and separators a row shows. The threshold decides whether the description is
 * drawn muted. Clicks go to the shared RefinementActionListener, which is read when each click
 * happens and is also handed to any nested FlexboxRefinementAdapter built during binding. The
 * items list must be non-null by the time rows are counted or bound, because both getItemCount and
 * bind throw on null.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.AppContextHolder;
import extensions.ViewExtensionsKt;

import au.com.sollatra.buyingmodule.ui.stock.refine.adapter2.RefinementActionListener;
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementItem;

import com.google.android.flexbox.FlexboxLayoutManager;

import app.buying.ColorRes;
import app.buying.FontRes;
import app.buying.LayoutRes;
import app.buying.ViewIds;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ChildRefinementAdapter extends RecyclerView.Adapter<ChildRefinementAdapter.ChildViewHolder> {
    private List<RefinementItem> items;
    /**
     * May stay null. Every use checks it for null, so clicks that arrive before setListener is
     * called are dropped.
     */
    private RefinementActionListener listener;
    /**
     * Zero-based depth of this list. onBindViewHolder compares it against 0 and against levelCount
     * - 1 to choose the connector lines.
     */
    private int level;
    private int levelCount;
    /**
     * Count at or above which a description is drawn in darkGrey. A null count is treated as 0, so
     * a threshold of 0 or less mutes every row whose count is null.
     */
    private final int threshold;

    public ChildRefinementAdapter(List<RefinementItem> items, int level, int levelCount, int threshold) {
        this.items = items;
        this.level = level;
        this.levelCount = levelCount;
        this.threshold = threshold;
    }

    public final RefinementActionListener getListener() {
        return this.listener;
    }

    public final void setListener(RefinementActionListener refinementActionListener) {
        this.listener = refinementActionListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The row is inflated without attaching it to the parent, as RecyclerView requires; the
        // holder looks up all of its child views once, here.
        View view = ViewExtensionsKt.inflate(parent, LayoutRes.view_item_buy_search_children, false);
        return new ChildViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ChildViewHolder holder, final int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        final List<RefinementItem> itemList = this.items;
        // A null items list passes null to bind, which throws, so the list has to be set before
        // any row is bound.
        holder.bind(itemList != null ? itemList.get(position) : null, position);
        int i = this.level;
        // Depth 0 shows both lines and a separator under every row except the last. The deepest
        // level (levelCount - 1) hides only the finish line. Any depth in between hides both
        // lines. Example with levelCount 3 and level 1: the middle branch runs, so positions 0 and
        // 1 of three rows show the separator (0) and position 2 hides it (8). With levelCount 1
        // the depth-0 branch wins, so the deepest-level branch never runs.
        if (i == 0) {
            List<RefinementItem> list = this.items;
            if (list == null) {
                Intrinsics.throwNpe();
            }
            holder.getSeparator().setVisibility(position == list.size() - 1 ? 8 : 0);
            holder.getFinishLine().setVisibility(0);
            holder.getBeginLine().setVisibility(0);
        } else if (i == this.levelCount - 1) {
            holder.getFinishLine().setVisibility(8);
            holder.getBeginLine().setVisibility(0);
        } else {
            List<RefinementItem> list2 = this.items;
            if (list2 == null) {
                Intrinsics.throwNpe();
            }
            holder.getSeparator().setVisibility(position == list2.size() - 1 ? 8 : 0);
            holder.getFinishLine().setVisibility(8);
            holder.getBeginLine().setVisibility(8);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<RefinementItem> list = this.items;
        if (list == null) {
            Intrinsics.throwNpe();
        }
        return list.size();
    }

    /**
     * Holds one row's views. Every bind sets the state of the views it uses, because RecyclerView
     * reuses holders across items.
     */
    public final class ChildViewHolder extends RecyclerView.ViewHolder {
        private final ImageView addMoreButton;
        private final ConstraintLayout addRemoveContainer;
        private final ImageView arrow;
        private final View beginLine;
        private final ConstraintLayout container;
        private final TextView description;
        private final RecyclerView flexbox;
        private final View finishLine;
        private final ImageButton removeButton;
        private final View separator;
        private final TextView valueText;

        /**
         * Each lookup is checked for non-null, so a layout missing one of these ids fails when the
         * holder is created rather than during a later bind.
         */
        public ChildViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            View findViewById = view.findViewById(ViewIds.buySearchChildItemContainer);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.…SearchChildItemContainer)");
            this.container = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(ViewIds.buySearchChildItemDesc);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.buySearchChildItemDesc)");
            this.description = (TextView) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.childItemAddRemoveRefinementContainer);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.…emoveRefinementContainer)");
            this.addRemoveContainer = (ConstraintLayout) findViewById3;
            View findViewById4 = view.findViewById(ViewIds.childItemAddMoreRefinementButton);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.findViewById(R.…mAddMoreRefinementButton)");
            this.addMoreButton = (ImageView) findViewById4;
            View findViewById5 = view.findViewById(ViewIds.childItemValueTextView);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "itemView.findViewById(R.id.childItemValueTextView)");
            this.valueText = (TextView) findViewById5;
            View findViewById6 = view.findViewById(ViewIds.childItemRemoveRefinementItem);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "itemView.findViewById(R.…ItemRemoveRefinementItem)");
            this.removeButton = (ImageButton) findViewById6;
            View findViewById7 = view.findViewById(ViewIds.childItemArrow);
            Intrinsics.checkExpressionValueIsNotNull(findViewById7, "itemView.findViewById(R.id.childItemArrow)");
            this.arrow = (ImageView) findViewById7;
            View findViewById8 = view.findViewById(ViewIds.buySearchChildItemFlexbox);
            Intrinsics.checkExpressionValueIsNotNull(findViewById8, "itemView.findViewById(R.…uySearchChildItemFlexbox)");
            this.flexbox = (RecyclerView) findViewById8;
            View findViewById9 = view.findViewById(ViewIds.buySearchChildItemFinishLine);
            Intrinsics.checkExpressionValueIsNotNull(findViewById9, "itemView.findViewById(R.…earchChildItemFinishLine)");
            this.finishLine = findViewById9;
            View findViewById10 = view.findViewById(ViewIds.buySearchChildItemBeginLine);
            Intrinsics.checkExpressionValueIsNotNull(findViewById10, "itemView.findViewById(R.…SearchChildItemBeginLine)");
            this.beginLine = findViewById10;
            View findViewById11 = view.findViewById(ViewIds.buySearchChildItemSeparator);
            Intrinsics.checkExpressionValueIsNotNull(findViewById11, "itemView.findViewById(R.…SearchChildItemSeparator)");
            this.separator = findViewById11;
        }

        public final View getFinishLine() {
            return this.finishLine;
        }

        public final View getBeginLine() {
            return this.beginLine;
        }

        public final View getSeparator() {
            return this.separator;
        }

        /**
         * Both listeners capture the item and position from this bind. The adapter listener is
         * fetched on each click, so a listener set after binding still receives the events.
         */
        private final void bindListeners(final RefinementItem item, final int position) {
            // Tapping anywhere on the row requests that this refinement be added.
            this.container.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    RefinementActionListener listener = ChildRefinementAdapter.this.getListener();
                    if (listener != null) {
                        listener.onAddRefinement(item, position);
                    }
                }
            });
            // The remove button asks the listener to drop this refinement at the bound position.
            this.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    RefinementActionListener listener = ChildRefinementAdapter.this.getListener();
                    if (listener != null) {
                        listener.onRemoveRefinement(item, position);
                    }
                }
            });
        }

        /**
         * Throws if the item or its details are null. Styling is decided in this order: the
         * version check, then whether a value exists, then multiSelect, then the count against the
         * threshold.
         */
        public final void bind(RefinementItem item, int position) {
            if (item == null) {
                Intrinsics.throwNpe();
            }
            bindListeners(item, position);
            TextView descriptionText = this.description;
            RefinementItem.RefinementItemDetails details = item.getDetails();
            if (details == null) {
                Intrinsics.throwNpe();
            }
            // The description text is set first because the version check below compares against
            // the text now in the view.
            descriptionText.setText(details.getDescription());
            // The version entry is always shown in the muted regular style
            if (Intrinsics.areEqual(this.description.getText(), "Versi\u00f3n")) {
                try {
                    // If loading the font throws, only the color is applied and the typeface stays
                    // as it was.
                    Typeface typeface = ResourcesCompat.getFont(AppContextHolder.getContext(), FontRes.opensans_regular);
                    this.description.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.darkGrey));
                    this.description.setTypeface(typeface);
                } catch (Exception e) {
                    this.description.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.darkGrey));
                }
            }
            // The grid is hidden up front; only the multi-select or expanded branch shows it
            // again.
            this.flexbox.setVisibility(8);
            // A value marks a selected refinement and gets the value controls. Without one, the
            // row shows the arrow instead.
            if (item.getValue() != null) {
                this.addRemoveContainer.setVisibility(0);
                this.arrow.setVisibility(8);
                this.addMoreButton.setVisibility(8);
                RefinementItem.RefinementItemDetails multiDetails = item.getDetails();
                // Any non-null multiSelect, TRUE or FALSE, takes this branch, and the description
                // is then always regular darkGrey.
                if ((multiDetails != null ? multiDetails.getMultiSelect() : null) != null) {
                    Typeface typeface = ResourcesCompat.getFont(AppContextHolder.getContext(), FontRes.opensans_regular);
                    this.description.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.darkGrey));
                    this.description.setTypeface(typeface);
                    RefinementItem.RefinementItemDetails selectDetails = item.getDetails();
                    // The single value and remove button show only when multiSelect is not TRUE
                    // and expanded is not TRUE. Example: multiSelect FALSE with expanded null
                    // gives the value name; multiSelect TRUE gives the grid whatever expanded
                    // holds.
                    if (!Intrinsics.areEqual(selectDetails != null ? selectDetails.getMultiSelect() : null, Boolean.TRUE)
                            && !Intrinsics.areEqual(item.getExpanded(), Boolean.TRUE)) {
                        this.addMoreButton.setVisibility(8);
                        this.valueText.setVisibility(0);
                        this.removeButton.setVisibility(0);
                        TextView value = this.valueText;
                        RefinementItem.RefinementValue refinementValue = item.getValue();
                        if (refinementValue == null) {
                            Intrinsics.throwNpe();
                        }
                        value.setText(refinementValue.getName());
                    } else {
                        // The grid layout replaces the single value: the add-more button and grid
                        // show, and the value text and remove button hide.
                        this.addMoreButton.setVisibility(0);
                        this.valueText.setVisibility(8);
                        this.removeButton.setVisibility(8);
                        this.flexbox.setVisibility(0);
                        // Children are laid out as a wrapping flexbox only once
                        if (Intrinsics.areEqual(item.getExpanded(), Boolean.FALSE)) {
                            // Only an expanded flag of exactly FALSE builds a new layout manager
                            // and adapter. TRUE or null leaves the grid with whatever adapter it
                            // already holds.
                            FlexboxLayoutManager manager = new FlexboxLayoutManager(this.container.getContext());
                            manager.a3(0);
                            manager.b3(1);
                            manager.c3(1);
                            manager.Z2(1);
                            RefinementItem.RefinementValue refinementValue = item.getValue();
                            if (refinementValue == null) {
                                Intrinsics.throwNpe();
                            }
                            List<RefinementItem> children = refinementValue.getChildren();
                            // The child adapter receives the listener only if one is set at bind
                            // time; setting a listener later does not reach it.
                            FlexboxRefinementAdapter childAdapter = new FlexboxRefinementAdapter(children);
                            RefinementActionListener listener = ChildRefinementAdapter.this.getListener();
                            if (listener != null) {
                                childAdapter.setListener(listener);
                            }
                            RecyclerView recyclerView = this.flexbox;
                            // Nested scrolling is turned off so the outer list handles scrolling.
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(childAdapter);
                        }
                    }
                } else {
                    // A value without multiSelect is styled by count. Example with threshold 10:
                    // count 12 gives darkGrey, count 3 gives textPrimaryColor; both use the
                    // regular font.
                    Integer count = item.getCount();
                    if ((count != null ? count.intValue() : 0) >= ChildRefinementAdapter.this.threshold) {
                        Typeface typeface = ResourcesCompat.getFont(AppContextHolder.getContext(), FontRes.opensans_regular);
                        this.description.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.darkGrey));
                        this.description.setTypeface(typeface);
                    } else {
                        Typeface typeface = ResourcesCompat.getFont(AppContextHolder.getContext(), FontRes.opensans_regular);
                        this.description.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.textPrimaryColor));
                        this.description.setTypeface(typeface);
                    }
                    // Same value-plus-remove layout as the single-select case above.
                    this.addMoreButton.setVisibility(8);
                    this.valueText.setVisibility(0);
                    this.removeButton.setVisibility(0);
                    TextView value = this.valueText;
                    RefinementItem.RefinementValue refinementValue = item.getValue();
                    if (refinementValue == null) {
                        Intrinsics.throwNpe();
                    }
                    value.setText(refinementValue.getName());
                }
            } else {
                // Items whose count reaches the threshold are shown muted
                Integer count = item.getCount();
                if ((count != null ? count.intValue() : 0) >= ChildRefinementAdapter.this.threshold) {
                    Typeface typeface = ResourcesCompat.getFont(AppContextHolder.getContext(), FontRes.opensans_regular);
                    this.description.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.darkGrey));
                    this.description.setTypeface(typeface);
                } else {
                    // Below the threshold, rows without a value use the semibold font; rows with a
                    // value use the regular font.
                    Typeface typeface = ResourcesCompat.getFont(AppContextHolder.getContext(), FontRes.opensans_semibold);
                    this.description.setTextColor(ContextCompat.getColor(AppContextHolder.getContext(), ColorRes.textPrimaryColor));
                    this.description.setTypeface(typeface);
                }
                // Hides the value controls and shows the arrow instead.
                this.addRemoveContainer.setVisibility(8);
                this.arrow.setVisibility(0);
            }
        }
    }
}
