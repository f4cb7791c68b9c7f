package section.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.sectionview.SectionAdapterListener;
import app.sectionview.SectionViewAdapter;

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;
import java.util.List;

/**
 * Section list adapter; the item list and listener are handed unchanged to the base adapter, which
 * accepts any list of SectionViewData subtypes.
 */
public final class SectionAdapter extends SectionViewAdapter {

    public SectionAdapter(List<? extends SectionViewData> itemList,
                          SectionAdapterListener sectionAdapterViewListener) {
        // SectionViewAdapter has no overloads for Java: its defaults are passed (no network id, fragment or lifecycle)
        super("", itemList, null, null, null, sectionAdapterViewListener, null, 0, "", "", true, false, null, 320);
    }

    /**
     * Only delegates to the superclass, so recycling behaves exactly as in the base adapter.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

}
