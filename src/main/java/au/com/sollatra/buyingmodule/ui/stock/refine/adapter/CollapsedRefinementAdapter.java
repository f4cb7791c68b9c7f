/*
 * Renders refinement rows in which a seek bar steps through the refinement's option list, with the
 * current option's name shown beside it. Binding a row happens in a fixed order. First,
 * BuyingUtils.dispatchFlavor gets a callback that may rewrite the value name. Then the value name
 * is written and the seek bar is set to the first option flagged selected. Only after that is the
 * seek bar listener attached. Drags, taps on the selected-value area and taps on the row go to the
 * shared RefinementActionListener, which is looked up when each event fires. A null items list
 * simply shows no rows.
 */
package au.com.sollatra.buyingmodule.ui.stock.refine.adapter;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.sollatra.basemodule.AppContextHolder;
import extensions.ViewExtensionsKt;
import au.com.sollatra.basemodule.util.ValueUtils;
import au.com.sollatra.buyingmodule.ui.stock.refine.adapter2.RefinementActionListener;
import au.com.sollatra.buyingmodule.ui.stock.refine.model.RefinementItem;
import au.com.sollatra.buyingmodule.util.BuyingUtils;
import au.com.sollatra.buyingmodule.util.ButtonCallback;
import au.com.sollatra.buyingmodule.util.listener.SeekBarChangeListener;

import app.buying.LayoutRes;
import app.buying.ViewIds;
import app.buying.StringRes2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsedRefinementAdapter extends RecyclerView.Adapter<CollapsedRefinementAdapter.CollapsedViewHolder> {
    private List<RefinementItem> items;
    /**
     * May stay null; each handler checks it, so events that arrive with no listener are ignored.
     */
    private RefinementActionListener listener;

    public CollapsedRefinementAdapter(List<RefinementItem> items) {
        this.items = items;
    }

    public final RefinementActionListener getListener() {
        return this.listener;
    }

    public final void setListener(RefinementActionListener refinementActionListener) {
        this.listener = refinementActionListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public CollapsedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The row is inflated unattached to the parent, as RecyclerView requires.
        View view = ViewExtensionsKt.inflate(parent, LayoutRes.view_item_buy_search_collapsed_within, false);
        return new CollapsedViewHolder(view);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(CollapsedViewHolder holder, int position) {
        RefinementItem refinementItem;
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        List<RefinementItem> list = this.items;
        if (list != null) {
            refinementItem = list.get(position);
        } else {
            refinementItem = null;
        }
        // When the list is null no item exists, and the holder is left showing whatever it was
        // last bound to.
        if (refinementItem != null) {
            holder.bind(refinementItem, position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        List<RefinementItem> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    /**
     * Holds one row's views; bind reassigns its listeners on each call because holders are reused.
     */
    public final class CollapsedViewHolder extends RecyclerView.ViewHolder {
        private final ConstraintLayout container;
        private final TextView kilometersText;
        private final SeekBar seekBar;
        private final LinearLayout selectedContainer;
        private final TextView valueName;

        /**
         * A layout missing any of these ids fails here, at holder creation, through the non-null
         * checks.
         */
        public CollapsedViewHolder(View view) {
            super(view);
            Intrinsics.checkParameterIsNotNull(view, "itemView");
            View findViewById = view.findViewById(ViewIds.collapsedContainer);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.collapsedContainer)");
            this.container = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(ViewIds.seekBarWithin);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.seekBarWithin)");
            this.seekBar = (SeekBar) findViewById2;
            View findViewById3 = view.findViewById(ViewIds.itemSelected);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.id.itemSelected)");
            this.selectedContainer = (LinearLayout) findViewById3;
            View findViewById4 = view.findViewById(ViewIds.collapsedValueNameTextView);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.findViewById(R.…llapsedValueNameTextView)");
            this.valueName = (TextView) findViewById4;
            View findViewById5 = view.findViewById(ViewIds.kilometersSeekBar);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "itemView.findViewById(R.id.kilometersSeekBar)");
            this.kilometersText = (TextView) findViewById5;
        }

        public final TextView getKilometersText() {
            return this.kilometersText;
        }

        /**
         * The seek bar and its label take their values from details.options.items; when details or
         * options are missing, only the value name and the click handlers are set.
         */
        public final void bind(final RefinementItem refinementItem, final int pos) {
            List<RefinementItem.RefinementChildOption> list;
            Intrinsics.checkParameterIsNotNull(refinementItem, "item");
            // Only onDismiss does any work; the primary and secondary actions are empty. The
            // rename writes into the item's value itself, so it persists in the model and later
            // binds see it.
            BuyingUtils.dispatchFlavor(new ButtonCallback() {
                @Override // au.com.sollatra.buyingmodule.util.ButtonCallback
                public void onPrimaryAction() {
                }

                @Override // au.com.sollatra.buyingmodule.util.ButtonCallback
                public void onSecondaryAction() {
                }

                // Replaces the agency and owner value names with their localized display names
                @Override // au.com.sollatra.buyingmodule.util.ButtonCallback
                public void onDismiss() {
                    RefinementItem.RefinementValue value = refinementItem.getValue();
                    if ((value != null ? value.getName() : null) != null) {
                        RefinementItem.RefinementValue value2 = refinementItem.getValue();
                        String currentName = value2 != null ? value2.getName() : null;
                        Application application = AppContextHolder.getApplication();
                        if (kotlin.k0.j_2.w(currentName, application != null ? application.getString(StringRes2.agency_txt) : null, false, 2, null)) {
                            RefinementItem.RefinementValue value3 = refinementItem.getValue();
                            if (value3 != null) {
                                Application application2 = AppContextHolder.getApplication();
                                value3.setName(application2 != null ? application2.getString(StringRes2.automotora_txt) : null);
                            }
                        }
                        // The name is read again here, so the second comparison sees the result of
                        // the first rename if one happened.
                        RefinementItem.RefinementValue value4 = refinementItem.getValue();
                        String updatedName = value4 != null ? value4.getName() : null;
                        Application application3 = AppContextHolder.getApplication();
                        if (kotlin.k0.j_2.w(updatedName, application3 != null ? application3.getString(StringRes2.dueno_api_txt) : null, false, 2, null)) {
                            RefinementItem.RefinementValue value5 = refinementItem.getValue();
                            if (value5 != null) {
                                Application application4 = AppContextHolder.getApplication();
                                value5.setName(application4 != null ? application4.getString(StringRes2.dueno_txt) : null);
                            }
                        }
                    }
                }
            });
            // The name is read after dispatchFlavor returns, so a rename made during that call is
            // what appears here.
            TextView textView = this.valueName;
            RefinementItem.RefinementValue value = refinementItem.getValue();
            textView.setText(value != null ? value.getName() : null);
            // Removing the listener first keeps the setMax and setProgress calls below from
            // triggering onProgressChanged and reporting a position for a programmatic change.
            this.seekBar.setOnSeekBarChangeListener(null);
            RefinementItem.RefinementItemDetails details = refinementItem.getDetails();
            if (details != null) {
                RefinementItem.RefinementOptions options = details.getOptions();
                if (options != null) {
                    List<RefinementItem.RefinementChildOption> optionItems = options.getItems();
                    // The maximum is the last index, so progress maps straight to a list index.
                    // Example: 4 options give max 3 and positions 0 to 3. A null list gives max 0.
                    this.seekBar.setMax(((Number) ValueUtils.valueOrDefault(optionItems != null ? Integer.valueOf(optionItems.size() - 1) : null, 0)).intValue());
                    List<RefinementItem.RefinementChildOption> items = options.getItems();
                    if (items != null) {
                        // Collects every option flagged selected; a null selected flag counts as
                        // not selected.
                        list = new ArrayList<>();
                        for (RefinementItem.RefinementChildOption option : items) {
                            if (Intrinsics.areEqual(option.getSelected(), Boolean.TRUE)) {
                                list.add(option);
                            }
                        }
                    } else {
                        list = null;
                    }
                    List<RefinementItem.RefinementChildOption> selectedOption = list;
                    // With nothing selected, the label is taken from the full option list and the
                    // seek bar's progress is left as it was.
                    if (selectedOption == null || selectedOption.isEmpty()) {
                        TextView textView2 = this.kilometersText;
                        String firstName = null;
                        RefinementItem.RefinementItemDetails details2 = refinementItem.getDetails();
                        if (details2 != null) {
                            RefinementItem.RefinementOptions options2 = details2.getOptions();
                            if (options2 != null) {
                                List<RefinementItem.RefinementChildOption> allOptions = options2.getItems();
                                if (allOptions != null) {
                                    RefinementItem.RefinementChildOption firstOption = kotlin.z.m.U(allOptions);
                                    if (firstOption != null) {
                                        firstName = firstOption.getName();
                                    }
                                }
                            }
                        }
                        textView2.setText(firstName);
                    } else {
                        // The label is taken from the selected options, and the progress is found
                        // separately by scanning the full list.
                        TextView textView3 = this.kilometersText;
                        textView3.setText(((RefinementItem.RefinementChildOption) kotlin.z.m.U(selectedOption)).getName());
                        SeekBar seekBar2 = this.seekBar;
                        // Index of the first selected option, -1 when none is selected
                        int selectedIndex = 0;
                        RefinementItem.RefinementItemDetails details2 = refinementItem.getDetails();
                        if (details2 != null) {
                            RefinementItem.RefinementOptions options2 = details2.getOptions();
                            if (options2 != null) {
                                List<RefinementItem.RefinementChildOption> allOptions = options2.getItems();
                                if (allOptions != null) {
                                    // Example: options A, B and C with only B selected; the loop
                                    // stops at index 1 and progress becomes 1.
                                    selectedIndex = -1;
                                    int index = 0;
                                    for (RefinementItem.RefinementChildOption option : allOptions) {
                                        if (Intrinsics.areEqual(option.getSelected(), Boolean.TRUE)) {
                                            selectedIndex = index;
                                            break;
                                        }
                                        index++;
                                    }
                                }
                            }
                        }
                        seekBar2.setProgress(selectedIndex);
                    }
                }
            }
            // Attached only after the progress has been restored, so it reacts only to later
            // changes.
            this.seekBar.setOnSeekBarChangeListener(new SeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress) {
                    Intrinsics.checkParameterIsNotNull(seekBar, "seekBar");
                    TextView kilometersText = CollapsedViewHolder.this.getKilometersText();
                    RefinementItem.RefinementItemDetails itemDetails = refinementItem.getDetails();
                    RefinementItem.RefinementOptions itemOptions;
                    List<RefinementItem.RefinementChildOption> optionList;
                    RefinementItem.RefinementChildOption option;
                    String name;
                    if (itemDetails != null && (itemOptions = itemDetails.getOptions()) != null
                            && (optionList = itemOptions.getItems()) != null
                            && (option = optionList.get(progress)) != null) {
                        name = option.getName();
                    } else {
                        name = null;
                    }
                    kilometersText.setText(name);
                    RefinementActionListener listener = CollapsedRefinementAdapter.this.getListener();
                    if (listener != null) {
                        // Reports the raw index, not the option, so the receiver has to map it
                        // back to the same option list.
                        listener.onPositionChanged(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    RefinementActionListener listener = CollapsedRefinementAdapter.this.getListener();
                    if (listener != null) {
                        RefinementItem.RefinementItemDetails itemDetails = refinementItem.getDetails();
                        RefinementItem.RefinementOptions itemOptions;
                        List<RefinementItem.RefinementChildOption> optionList;
                        if (itemDetails != null && (itemOptions = itemDetails.getOptions()) != null) {
                            optionList = itemOptions.getItems();
                        } else {
                            optionList = null;
                        }
                        listener.onOptionsSelected(optionList);
                    }
                }
            });
            // Tapping the selected-value area asks the listener to remove this refinement, using
            // the position captured when the row was bound.
            this.selectedContainer.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    RefinementActionListener listener = CollapsedRefinementAdapter.this.getListener();
                    if (listener != null) {
                        listener.onRemoveRefinement(refinementItem, pos);
                    }
                }
            });
            // Tapping the row asks the listener to add this refinement at the bound position.
            this.container.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    RefinementActionListener listener = CollapsedRefinementAdapter.this.getListener();
                    if (listener != null) {
                        listener.onAddRefinement(refinementItem, pos);
                    }
                }
            });
        }
    }
}
