/*
 * Gives the inbox's conversation-list screen typed handles to six views of one inflated layout.
 * Either inflate overload inflates the layout and passes its root to bind, which is the only place
 * instances are created. bind resolves the views in field order and returns a binding only when
 * every one exists. The first absent view ends the search, and its resource name is thrown in a
 * NullPointerException, so a partly filled binding never exists; the final fields hold the views
 * found at bind time.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import au.com.sollatra.R;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of res/layout/fragment_bello_container_conversation_list.xml (the inbox's conversation lists: toolbar, buying/selling tabs over their pager, loader and the tablet side-by-side separator).
 */
public final class FragmentBelloContainerConversationListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout containerConversationList;

    @NonNull
    public final Toolbar inboxListToolbar;

    @NonNull
    public final TabLayout inboxListTabLayout;

    @NonNull
    public final ViewPager conversationViewPager;

    @NonNull
    public final DotLoadingIndicatorView containerProgress;

    @NonNull
    public final View sideBySideSeparator;

    private FragmentBelloContainerConversationListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerConversationList, @NonNull Toolbar inboxListToolbar, @NonNull TabLayout inboxListTabLayout, @NonNull ViewPager conversationViewPager, @NonNull DotLoadingIndicatorView containerProgress, @NonNull View sideBySideSeparator) {
        this.rootView = rootView;
        this.containerConversationList = containerConversationList;
        this.inboxListToolbar = inboxListToolbar;
        this.inboxListTabLayout = inboxListTabLayout;
        this.conversationViewPager = conversationViewPager;
        this.containerProgress = containerProgress;
        this.sideBySideSeparator = sideBySideSeparator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBelloContainerConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container until
        // someone adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBelloContainerConversationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent while attaching is off lets the XML's layout attributes be read
        // against it, and makes inflate return the layout root rather than the parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.fragment_bello_container_conversation_list, parent, false);
        // A null parent skips the attach even when attachToParent is true.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBelloContainerConversationListBinding bind(@NonNull View rootView) {
        // The missing view's id is reported, as the generated code does.
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's id, which
        // is what the exception below reports.
        missingId: {
            id = R.id.containerConversationList;
            // findViewById searches the root and all its descendants; the assignment casts to the
            // field's type, so a view of a different class under this id throws
            // ClassCastException.
            LinearLayout containerConversationList = rootView.findViewById(id);
            if (containerConversationList == null) {
                break missingId;
            }
            id = R.id.inboxListToolbar;
            Toolbar inboxListToolbar = rootView.findViewById(id);
            if (inboxListToolbar == null) {
                break missingId;
            }
            id = R.id.inboxListTabLayout;
            TabLayout inboxListTabLayout = rootView.findViewById(id);
            if (inboxListTabLayout == null) {
                break missingId;
            }
            id = R.id.conversationViewPager;
            ViewPager conversationViewPager = rootView.findViewById(id);
            if (conversationViewPager == null) {
                break missingId;
            }
            id = R.id.containerProgress;
            DotLoadingIndicatorView containerProgress = rootView.findViewById(id);
            if (containerProgress == null) {
                break missingId;
            }
            id = R.id.sideBySideSeparator;
            View sideBySideSeparator = rootView.findViewById(id);
            if (sideBySideSeparator == null) {
                break missingId;
            }
            // The root itself is cast to LinearLayout, so a layout whose top view is of another
            // type fails here after all children were found.
            return new FragmentBelloContainerConversationListBinding((LinearLayout) rootView, containerConversationList, inboxListToolbar, inboxListTabLayout, conversationViewPager, containerProgress, sideBySideSeparator);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
