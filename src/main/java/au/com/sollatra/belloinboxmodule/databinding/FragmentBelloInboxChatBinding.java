/*
 * Binds the inbox chat screen layout. The layout mixes classic views with several ComposeView
 * hosts, a custom message list component, an error view and a toolbar inside an app bar. inflate
 * creates the tree from R.layout.fragment_bello_inbox_chat and passes the root to bind. bind
 * resolves fifteen views, fourteen by ID plus the root itself cast as inboxChatRoot, and builds
 * the binding, or throws naming the first absent ID. Each field is final and set once by the
 * private constructor, so callers that need a fresh tree must inflate or bind again.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;

import au.com.sollatra.bellobasemodule.widget.error.ErrorView;
import au.com.sollatra.bellobasemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.belloinboxmodule.R;
import au.com.sollatra.belloinboxmodule.ui.chat.viewcomponent.ConversationMessageViewComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@Instrumented
public final class FragmentBelloInboxChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatListFragmentEmpty;

  /**
   * This binding sets no content on any of its ComposeView fields; it only holds the references to
   * them.
   */
  @NonNull
  public final ComposeView composeMessageComponent;

  @NonNull
  public final ErrorView conversationErrorView;

  @NonNull
  public final ComposeView conversationHeader;

  @NonNull
  public final LinearLayout conversationMessageContainer;

  @NonNull
  public final LinearLayout emptyBottomView;

  @NonNull
  public final AppBarLayout inboxChatAppBar;

  @NonNull
  public final DotLoadingIndicatorView inboxChatInputProgress;

  @NonNull
  public final ConversationMessageViewComponent inboxChatMessages;

  /**
   * Same instance as rootView, because bind assigns it from the cast root instead of a child
   * lookup, so it can never be a distinct view.
   */
  @NonNull
  public final LinearLayout inboxChatRoot;

  @NonNull
  public final Toolbar inboxChatToolbar;

  @NonNull
  public final ComposeView layoutAppbar;

  @NonNull
  public final ComposeView messageConversationCallButton;

  @NonNull
  public final ComposeView messageDialog;

  @NonNull
  public final ImageView threeDotsMenu;

  private FragmentBelloInboxChatBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatListFragmentEmpty,
      @NonNull ComposeView composeMessageComponent,
      @NonNull ErrorView conversationErrorView,
      @NonNull ComposeView conversationHeader,
      @NonNull LinearLayout conversationMessageContainer,
      @NonNull LinearLayout emptyBottomView, @NonNull AppBarLayout inboxChatAppBar,
      @NonNull DotLoadingIndicatorView inboxChatInputProgress,
      @NonNull ConversationMessageViewComponent inboxChatMessages,
      @NonNull LinearLayout inboxChatRoot, @NonNull Toolbar inboxChatToolbar,
      @NonNull ComposeView layoutAppbar, @NonNull ComposeView messageConversationCallButton,
      @NonNull ComposeView messageDialog, @NonNull ImageView threeDotsMenu) {
    this.rootView = rootView;
    this.chatListFragmentEmpty = chatListFragmentEmpty;
    this.composeMessageComponent = composeMessageComponent;
    this.conversationErrorView = conversationErrorView;
    this.conversationHeader = conversationHeader;
    this.conversationMessageContainer = conversationMessageContainer;
    this.emptyBottomView = emptyBottomView;
    this.inboxChatAppBar = inboxChatAppBar;
    this.inboxChatInputProgress = inboxChatInputProgress;
    this.inboxChatMessages = inboxChatMessages;
    this.inboxChatRoot = inboxChatRoot;
    this.inboxChatToolbar = inboxChatToolbar;
    this.layoutAppbar = layoutAppbar;
    this.messageConversationCallButton = messageConversationCallButton;
    this.messageDialog = messageDialog;
    this.threeDotsMenu = threeDotsMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelloInboxChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root then has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelloInboxChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent is, so that inflate returns the layout root itself;
    // attaching happens just below, and parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_bello_inbox_chat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelloInboxChatBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Checked in this fixed order; when several views are absent, only the first failing ID in
      // the sequence reaches the exception message.
      id = R.id.chat_list_fragment_empty;
      FrameLayout chatListFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chatListFragmentEmpty == null) {
        break missingId;
      }

      id = R.id.compose_message_component;
      ComposeView composeMessageComponent = ViewBindings.findChildViewById(rootView, id);
      if (composeMessageComponent == null) {
        break missingId;
      }

      id = R.id.conversationErrorView;
      ErrorView conversationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (conversationErrorView == null) {
        break missingId;
      }

      id = R.id.conversation_header;
      ComposeView conversationHeader = ViewBindings.findChildViewById(rootView, id);
      if (conversationHeader == null) {
        break missingId;
      }

      id = R.id.conversationMessageContainer;
      LinearLayout conversationMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (conversationMessageContainer == null) {
        break missingId;
      }

      id = R.id.emptyBottomView;
      LinearLayout emptyBottomView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBottomView == null) {
        break missingId;
      }

      id = R.id.inboxChatAppBar;
      AppBarLayout inboxChatAppBar = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatAppBar == null) {
        break missingId;
      }

      id = R.id.inboxChatInputProgress;
      DotLoadingIndicatorView inboxChatInputProgress = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatInputProgress == null) {
        break missingId;
      }

      id = R.id.inboxChatMessages;
      ConversationMessageViewComponent inboxChatMessages = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatMessages == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a LinearLayout throws ClassCastException
      // only if the nine lookups above all succeed; otherwise the missing-ID error comes first.
      LinearLayout inboxChatRoot = (LinearLayout) rootView;

      id = R.id.inboxChatToolbar;
      Toolbar inboxChatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inboxChatToolbar == null) {
        break missingId;
      }

      id = R.id.layout_appbar;
      ComposeView layoutAppbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppbar == null) {
        break missingId;
      }

      id = R.id.message_conversation_call_button;
      ComposeView messageConversationCallButton = ViewBindings.findChildViewById(rootView, id);
      if (messageConversationCallButton == null) {
        break missingId;
      }

      id = R.id.messageDialog;
      ComposeView messageDialog = ViewBindings.findChildViewById(rootView, id);
      if (messageDialog == null) {
        break missingId;
      }

      id = R.id.threeDotsMenu;
      ImageView threeDotsMenu = ViewBindings.findChildViewById(rootView, id);
      if (threeDotsMenu == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts refer to the same object, so the root
      // field and inboxChatRoot always match.
      return new FragmentBelloInboxChatBinding((LinearLayout) rootView, chatListFragmentEmpty,
          composeMessageComponent, conversationErrorView, conversationHeader,
          conversationMessageContainer, emptyBottomView, inboxChatAppBar, inboxChatInputProgress,
          inboxChatMessages, inboxChatRoot, inboxChatToolbar, layoutAppbar,
          messageConversationCallButton, messageDialog, threeDotsMenu);
    }
    // id still holds the last value assigned before the break, e.g. R.id.messageDialog if that
    // lookup failed, and getResourceName turns it into its "package:id/messageDialog" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
