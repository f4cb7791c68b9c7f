/*
 * Gives a swipeable conversation row typed handles to its nine child views. inflate creates the
 * row and hands its root to bind, the only place instances are built. bind looks each view up in
 * declaration order and stops at the first absent one, throwing a NullPointerException that names
 * it. The report and delete actions, the sub-container and its texts are all resolved from the
 * same row root, and the final fields keep the views they were bound with.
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
import au.com.sollatra.bellobasemodule.widget.swipemenulayout.SwipeMenuLayout;
import au.com.sollatra.belloinboxmodule.R;

/**
 * Holds typed references to the views of view_component_bello_conversation_selling_item: a
 * conversation row (title, subtitle, date, unread dot, arrow) that slides over its report and
 * delete actions.
 */
public final class ViewComponentBelloConversationSellingItemBinding implements ViewBinding {
  @NonNull private final RelativeLayout rootView;
  @NonNull public final SwipeMenuLayout conversationListItemSwipe;
  @NonNull public final TextView conversationListItemReport;
  @NonNull public final TextView conversationListItemDelete;
  @NonNull public final RelativeLayout conversationListItemSubContainer;
  @NonNull public final TextView conversationListItemTitle;
  @NonNull public final TextView conversationListItemSubtitle;
  @NonNull public final TextView conversationListItemDate;
  @NonNull public final View conversationUnreadIndicator;
  @NonNull public final ImageView icBaselineArrowForward24;

  private ViewComponentBelloConversationSellingItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeMenuLayout conversationListItemSwipe, @NonNull TextView conversationListItemReport,
      @NonNull TextView conversationListItemDelete, @NonNull RelativeLayout conversationListItemSubContainer,
      @NonNull TextView conversationListItemTitle, @NonNull TextView conversationListItemSubtitle,
      @NonNull TextView conversationListItemDate, @NonNull View conversationUnreadIndicator,
      @NonNull ImageView icBaselineArrowForward24) {
    this.rootView = rootView;
    this.conversationListItemSwipe = conversationListItemSwipe;
    this.conversationListItemReport = conversationListItemReport;
    this.conversationListItemDelete = conversationListItemDelete;
    this.conversationListItemSubContainer = conversationListItemSubContainer;
    this.conversationListItemTitle = conversationListItemTitle;
    this.conversationListItemSubtitle = conversationListItemSubtitle;
    this.conversationListItemDate = conversationListItemDate;
    this.conversationUnreadIndicator = conversationUnreadIndicator;
    this.icBaselineArrowForward24 = icBaselineArrowForward24;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument inflate exists; with attachToParent true the parent must be non-null,
   * since it receives the new row.
   */
  @NonNull
  public static ViewComponentBelloConversationSellingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation while the attach waits for the next
    // step, which keeps the returned view the row root for bind.
    View root = inflater.inflate(R.layout.view_component_bello_conversation_selling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentBelloConversationSellingItemBinding bind(@NonNull View rootView) {
    int id;
    // A break here skips the constructor and leaves id naming the view that was not found.
    missingId: {
      id = R.id.conversationListItemSwipe;
      // The SwipeMenuLayout is resolved through findChildViewById, which searches only beneath the
      // root, and is cast to that class, so a different view type with this id throws
      // ClassCastException.
      SwipeMenuLayout swipe = ViewBindings.findChildViewById(rootView, id);
      if (swipe == null) break missingId;
      id = R.id.conversationListItemReport;
      TextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) break missingId;
      id = R.id.conversationListItemDelete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) break missingId;
      id = R.id.conversationListItemSubContainer;
      RelativeLayout subContainer = ViewBindings.findChildViewById(rootView, id);
      if (subContainer == null) break missingId;
      id = R.id.conversationListItemTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) break missingId;
      id = R.id.conversationListItemSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) break missingId;
      id = R.id.conversationListItemDate;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) break missingId;
      id = R.id.conversationUnreadIndicator;
      View unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) break missingId;
      // The layout id keeps its underscores here while the field uses the camel-case form, so
      // renaming the id in the layout means changing this reference too.
      id = R.id.ic_baseline_arrow_forward_24;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) break missingId;
      // Requires the row's root to be a RelativeLayout, separate from the RelativeLayout
      // subContainer found beneath it.
      return new ViewComponentBelloConversationSellingItemBinding((RelativeLayout) rootView, swipe, report,
          delete, subContainer, title, subtitle, date, unread, arrow);
    }
    // For example, a row without the unread dot gets here with id equal to
    // R.id.conversationUnreadIndicator after seven lookups succeeded, and the message carries that
    // id's package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
