package app.membership.di;

import au.com.sollatra.R;

/**
 * Views of the member centre layouts that the screens look up by id.
 */
public final class ViewIds {

    private ViewIds() {
    }

    /** The container of activity_member_center that holds the member centre fragment. */
    public static final int memberCenterFragmentContainer = R.id.member_center_fragment_container;
}
