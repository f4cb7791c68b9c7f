/*
 * Binds the inbox empty-state layout, which holds a dot loading indicator and a custom empty-view
 * component inside a RelativeLayout root. inflate creates the tree from
 * R.layout.fragment_bello_inbox_empty, and bind resolves both children by ID. bind returns the
 * binding or throws a NullPointerException naming the missing ID.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.R;
import au.com.sollatra.belloinboxmodule.ui.list.viewcomponent.listempty.viewcomponent.ConversationEmptyViewComponent;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@Instrumented
public final class FragmentBelloInboxEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotLoadingIndicatorView conversationEmptyProgress;

  @NonNull
  public final ConversationEmptyViewComponent conversationEmptyView;

  private FragmentBelloInboxEmptyBinding(@NonNull RelativeLayout rootView,
      @NonNull DotLoadingIndicatorView conversationEmptyProgress,
      @NonNull ConversationEmptyViewComponent conversationEmptyView) {
    this.rootView = rootView;
    this.conversationEmptyProgress = conversationEmptyProgress;
    this.conversationEmptyView = conversationEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloInboxEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller is left to place the returned root and give it layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloInboxEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, so bind always gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_bello_inbox_empty, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloInboxEmptyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The progress view is checked first, so if both children are missing the message names
      // conversationEmptyProgress.
      id = R.id.conversationEmptyProgress;
      DotLoadingIndicatorView conversationEmptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (conversationEmptyProgress == null) {
        break missingId;
      }

      id = R.id.conversationEmptyView;
      ConversationEmptyViewComponent conversationEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (conversationEmptyView == null) {
        break missingId;
      }

      // The root type is checked only by this cast, after both lookups succeed, so a
      // non-RelativeLayout root throws ClassCastException here.
      return new FragmentBelloInboxEmptyBinding((RelativeLayout) rootView,
          conversationEmptyProgress, conversationEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
