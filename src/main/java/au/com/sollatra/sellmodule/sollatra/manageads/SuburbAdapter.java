/*
 * Supplies the postcode field's drop-down with Address rows built in code as TextViews. Filtering
 * and the row count both come from ArrayAdapter's own list.
 */
package au.com.sollatra.sellmodule.sollatra.manageads;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import api.model.Address;

import au.com.sollatra.basemodule.util.DeviceUtils;

import app.util.Logger;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shows each suburb as a padded text row with its state.
 */
public final class SuburbAdapter extends ArrayAdapter<Address> implements Filterable {

  /**
   * Kept only to tell whether the caller passed null.
   */
  private final List<Address> suburbs;
  private final Context context;
  private final int padding;

  /**
   * A null list reaches ArrayAdapter as an empty list, so null gives zero rows. getCount reads
   * ArrayAdapter's list, which the filter narrows, so it matches getItem.
   */
  public SuburbAdapter(Context context, int resourceId, int textViewResourceId, List<? extends Address> objects) {
    super(context, resourceId, textViewResourceId, objects != null ? (List<Address>) objects : CollectionsKt.<Address>emptyList());
    this.context = context;
    suburbs = (List<Address>) objects;
    // 7 dp on each side of every row.
    padding = DeviceUtils.dpToPx(7);
  }

  @Override
  public int getCount() {
    return suburbs != null ? super.getCount() : 0;
  }

  @Override
  public Filter getFilter() {
    // ArrayAdapter's filter matches typed text against each item's toString().
    Filter filter = super.getFilter();
    return filter;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    // A position equal to the count is logged. It returns a recycled view unchanged when one is
    // given.
    if(position == getCount()) {
      Logger.warning("SuburbAdapter", "Index more than count + " + position);
      if(convertView != null) {
        return convertView;
      }
    }
    // A recycled TextView is reused. Otherwise a new padded one is created.
    TextView suburbName = convertView instanceof TextView ? (TextView) convertView : null;
    if (suburbName == null) {
      suburbName = new TextView(context);
      suburbName.setPadding(padding, padding, padding, padding);

    }

    Address suburb = getItem(position);
    // Renders the suburb in bold, followed by its state.
    suburbName.setText(Html.fromHtml("<b>" + suburb.suburb + "</b>, " + suburb.state));


    return suburbName;
  }

}
