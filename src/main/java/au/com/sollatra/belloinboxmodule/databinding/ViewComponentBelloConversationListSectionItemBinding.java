/*
 * Gives a section header row typed handles to its five child views. inflate creates the row and
 * passes its root to bind, which alone builds instances. bind looks the children up in declaration
 * order and stops at the first absent one, throwing a NullPointerException with its resource name.
 * A binding therefore only exists with all five views present, and its final fields keep pointing
 * at them.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.sollatra.belloinboxmodule.R;

/**
 * Holds typed references to the views of view_component_bello_conversation_list_section_item: a
 * listing's header in the selling tab (avatar, title, conversation count, the arrow that folds it).
 */
public final class ViewComponentBelloConversationListSectionItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final RelativeLayout containerHeaderConversationView;
  @NonNull public final ImageView avatarConversationImageView;
  @NonNull public final TextView headerTitleTextView;
  @NonNull public final TextView headerSubtitleTextView;
  @NonNull public final ImageView conversationListHeaderArrow;

  private ViewComponentBelloConversationListSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerHeaderConversationView, @NonNull ImageView avatarConversationImageView,
      @NonNull TextView headerTitleTextView, @NonNull TextView headerSubtitleTextView,
      @NonNull ImageView conversationListHeaderArrow) {
    this.rootView = rootView;
    this.containerHeaderConversationView = containerHeaderConversationView;
    this.avatarConversationImageView = avatarConversationImageView;
    this.headerTitleTextView = headerTitleTextView;
    this.headerSubtitleTextView = headerSubtitleTextView;
    this.conversationListHeaderArrow = conversationListHeaderArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument inflate exists, so callers always name a parent, which must be
   * non-null when attachToParent is true.
   */
  @NonNull
  public static ViewComponentBelloConversationListSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters while attaching waits for the next step, so
    // inflate returns the row root itself.
    View root = inflater.inflate(R.layout.view_component_bello_conversation_list_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentBelloConversationListSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each one-line check breaks here with id set to the view just looked up, so the message below
    // names that view.
    missingId: {
      id = R.id.containerHeaderConversationView;
      // findChildViewById looks below the root, not at it, and the result is cast to the declared
      // type, so a view of another class with this id throws ClassCastException.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) break missingId;
      id = R.id.avatarConversationImageView;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) break missingId;
      id = R.id.headerTitleTextView;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.headerSubtitleTextView;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.conversationListHeaderArrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) break missingId;
      // Requires the row's root to be a RelativeLayout; the container is a separate RelativeLayout
      // found beneath it.
      return new ViewComponentBelloConversationListSectionItemBinding((RelativeLayout) rootView, container,
          avatar, title, subtitle, arrow);
    }
    // For example, a row without its arrow reaches here with id equal to
    // R.id.conversationListHeaderArrow after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
