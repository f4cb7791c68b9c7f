package app.membership.di;

import au.com.sollatra.R;

/**
 * Layouts of the member centre screens (res/layout): the activity that hosts the member centre
 * fragments and the "join to save" prompt fragment.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int memberCenterActivity = R.layout.activity_member_center;
    public static final int sessionJoinMember = R.layout.session_join_member;
}
