/*
 * Binds the inbox entry layout: an app bar with toolbar and title, a progress indicator, an error
 * view and a FrameLayout container, all under a RelativeLayout root. inflate creates the tree from
 * R.layout.fragment_bello_inbox_entry and passes the root to bind. bind resolves six children by
 * ID, then takes the root itself as relativeInboxEntry. bind returns a fully populated binding, or
 * throws a NullPointerException naming the first missing ID.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import au.com.sollatra.bellobasemodule.widget.error.ErrorView;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.R;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@Instrumented
public final class FragmentBelloInboxEntryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotLoadingIndicatorView conversationEmptyProgress;

  @NonNull
  public final AppBarLayout conversationListAppBar;

  @NonNull
  public final TextView conversationListTitle;

  @NonNull
  public final Toolbar conversationListToolbar;

  @NonNull
  public final ErrorView errorView;

  /**
   * Container found by ID like the other children; this binding places nothing in it.
   */
  @NonNull
  public final FrameLayout fragmentContainerEntry;

  /**
   * Same object as rootView, taken from the cast root rather than a lookup, so it never differs
   * from getRoot.
   */
  @NonNull
  public final RelativeLayout relativeInboxEntry;

  private FragmentBelloInboxEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull DotLoadingIndicatorView conversationEmptyProgress,
      @NonNull AppBarLayout conversationListAppBar, @NonNull TextView conversationListTitle,
      @NonNull Toolbar conversationListToolbar, @NonNull ErrorView errorView,
      @NonNull FrameLayout fragmentContainerEntry, @NonNull RelativeLayout relativeInboxEntry) {
    this.rootView = rootView;
    this.conversationEmptyProgress = conversationEmptyProgress;
    this.conversationListAppBar = conversationListAppBar;
    this.conversationListTitle = conversationListTitle;
    this.conversationListToolbar = conversationListToolbar;
    this.errorView = errorView;
    this.fragmentContainerEntry = fragmentContainerEntry;
    this.relativeInboxEntry = relativeInboxEntry;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloInboxEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloInboxEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is withheld from the inflater and applied below, so the returned root is
    // always the layout root; parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_bello_inbox_entry, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloInboxEntryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Lookup order fixes which ID is reported when several are absent; e.g. with both the title
      // and errorView missing, the message names conversationListTitle.
      id = R.id.conversationEmptyProgress;
      DotLoadingIndicatorView conversationEmptyProgress = ViewBindings.findChildViewById(rootView, id);
      if (conversationEmptyProgress == null) {
        break missingId;
      }

      id = R.id.conversationListAppBar;
      AppBarLayout conversationListAppBar = ViewBindings.findChildViewById(rootView, id);
      if (conversationListAppBar == null) {
        break missingId;
      }

      id = R.id.conversationListTitle;
      TextView conversationListTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationListTitle == null) {
        break missingId;
      }

      id = R.id.conversationListToolbar;
      Toolbar conversationListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (conversationListToolbar == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.fragmentContainerEntry;
      FrameLayout fragmentContainerEntry = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerEntry == null) {
        break missingId;
      }

      // Cast only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-ID error.
      RelativeLayout relativeInboxEntry = (RelativeLayout) rootView;

      return new FragmentBelloInboxEntryBinding((RelativeLayout) rootView,
          conversationEmptyProgress, conversationListAppBar, conversationListTitle,
          conversationListToolbar, errorView, fragmentContainerEntry, relativeInboxEntry);
    }
    // id holds the ID of the lookup that just failed, and getResourceName gives its
    // "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
