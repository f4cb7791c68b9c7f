/*
 * Binds the empty-conversation-list layout. inflate creates the tree from
 * R.layout.fragment_bello_empty_conversation_list and passes its root to bind, which resolves an
 * image, a container and two text views by ID. bind returns a binding with all four views filled,
 * or throws a NullPointerException naming the first one it could not find.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import au.com.sollatra.belloinboxmodule.R;

import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@Instrumented
public final class FragmentBelloEmptyConversationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final LinearLayout emptyViewContainer;

  @NonNull
  public final TextView emptyViewMessageTextView;

  @NonNull
  public final TextView emptyViewTitleTextView;

  private FragmentBelloEmptyConversationListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyImageView, @NonNull LinearLayout emptyViewContainer,
      @NonNull TextView emptyViewMessageTextView, @NonNull TextView emptyViewTitleTextView) {
    this.rootView = rootView;
    this.emptyImageView = emptyImageView;
    this.emptyViewContainer = emptyViewContainer;
    this.emptyViewMessageTextView = emptyViewMessageTextView;
    this.emptyViewTitleTextView = emptyViewTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloEmptyConversationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloEmptyConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so the inflated root, not
    // the parent, is what bind receives.
    View root = inflater.inflate(R.layout.fragment_bello_empty_conversation_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; passing true with a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloEmptyConversationListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The order of these lookups decides which ID the exception reports when several views are
      // missing: emptyImageView is checked first, emptyViewTitleTextView last.
      id = R.id.emptyImageView;
      ImageView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      LinearLayout emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }

      id = R.id.emptyViewMessageTextView;
      TextView emptyViewMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessageTextView == null) {
        break missingId;
      }

      id = R.id.emptyViewTitleTextView;
      TextView emptyViewTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTitleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all four children are found, so a root of another type
      // throws ClassCastException at this point.
      return new FragmentBelloEmptyConversationListBinding((RelativeLayout) rootView,
          emptyImageView, emptyViewContainer, emptyViewMessageTextView, emptyViewTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
