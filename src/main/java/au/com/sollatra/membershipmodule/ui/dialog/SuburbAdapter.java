/*
 * Supplies suburbs to the postcode AutoCompleteTextView, drawing each row as a padded TextView
 * with the city in bold followed by a comma and the state. The list handed to the constructor is
 * the adapter's data, and getCount reports zero when that list is null.
 */
package au.com.sollatra.membershipmodule.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.membershipmodule.ui.dialog.model.Suburb;

import java.util.List;

public class SuburbAdapter extends ArrayAdapter<Suburb> {
    private final List<Suburb> items;
    private int padding;

    public SuburbAdapter(@NonNull Context context, int resource, int textViewResourceId, List<Suburb> items) {
        super(context, resource, textViewResourceId, items);
        this.items = items;
        // 4dp is converted to pixels once and used on all four sides of each row.
        padding = DeviceUtils.dpToPx(4);
    }

    @Override
    public int getCount() {
        // With a null list the adapter reports no rows instead of asking the base class.
        return items != null ? super.getCount() : 0;
    }

    @Override
    public Filter getFilter() {
        return super.getFilter();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (convertView == null) {
            // Rows are plain TextViews built in code, so the resource IDs given to the constructor
            // are not used for drawing.
            convertView = new TextView(getContext());
            convertView.setPadding(padding,padding,padding,padding);
        }

        // Returns the row unchanged for positions past the current count.
        if (position >= getCount())
            return convertView;

        // The bold tag is rendered by Html.fromHtml, so the city appears in bold.
        Suburb suburb = getItem(position);

        ((TextView) convertView).setText(Html.fromHtml("<b>" + suburb.city + "</b>, " + suburb.state));

        return convertView;
    }
}
