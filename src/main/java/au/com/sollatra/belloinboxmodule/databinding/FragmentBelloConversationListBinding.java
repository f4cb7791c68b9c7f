/*
 * Holds typed references to the views of the conversation list layout. inflate builds the view
 * tree from R.layout.fragment_bello_conversation_list and hands its root to bind. bind looks up
 * each required child by ID and returns a binding holding all of them, or throws if one is absent.
 * Every field is final and set once in the private constructor, so an instance reflects only the
 * tree it was bound to, and a fresh tree needs a new inflate or bind call.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@Instrumented
public final class FragmentBelloConversationListBinding implements ViewBinding {
  /**
   * The root passed to bind; getRoot returns it so a caller can install this tree as its content.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout conversationListContainer;

  @NonNull
  public final DotLoadingIndicatorView conversationListProgress;

  @NonNull
  public final RecyclerView conversationListRecyclerView;

  @NonNull
  public final SwipeRefreshLayout conversationListSwipeRefreshLayout;

  @NonNull
  public final FrameLayout frameLayoutEmpty;

  private FragmentBelloConversationListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout conversationListContainer,
      @NonNull DotLoadingIndicatorView conversationListProgress,
      @NonNull RecyclerView conversationListRecyclerView,
      @NonNull SwipeRefreshLayout conversationListSwipeRefreshLayout,
      @NonNull FrameLayout frameLayoutEmpty) {
    this.rootView = rootView;
    this.conversationListContainer = conversationListContainer;
    this.conversationListProgress = conversationListProgress;
    this.conversationListRecyclerView = conversationListRecyclerView;
    this.conversationListSwipeRefreshLayout = conversationListSwipeRefreshLayout;
    this.frameLayoutEmpty = frameLayoutEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root gets no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false and attaches by hand below, so bind always
    // receives the layout's own root rather than the parent; passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_bello_conversation_list, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloConversationListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-ID error.
      RelativeLayout conversationListContainer = (RelativeLayout) rootView;

      id = R.id.conversationListProgress;
      // Lookups run in a fixed order and the first null wins; e.g. if both the recycler view and
      // frameLayoutEmpty are absent, the exception names only conversationListRecyclerView.
      DotLoadingIndicatorView conversationListProgress = ViewBindings.findChildViewById(rootView, id);
      if (conversationListProgress == null) {
        break missingId;
      }

      id = R.id.conversationListRecyclerView;
      RecyclerView conversationListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (conversationListRecyclerView == null) {
        break missingId;
      }

      id = R.id.conversationListSwipeRefreshLayout;
      SwipeRefreshLayout conversationListSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationListSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.frameLayoutEmpty;
      FrameLayout frameLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutEmpty == null) {
        break missingId;
      }

      return new FragmentBelloConversationListBinding((RelativeLayout) rootView,
          conversationListContainer, conversationListProgress, conversationListRecyclerView,
          conversationListSwipeRefreshLayout, frameLayoutEmpty);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
