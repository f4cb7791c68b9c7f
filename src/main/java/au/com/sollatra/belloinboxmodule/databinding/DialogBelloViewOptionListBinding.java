/*
 * Gives the report dialog typed handles to seven child views of one inflated layout. inflate
 * creates the views and hands the root to bind, and bind alone builds instances through the
 * private constructor, so a binding exists only when every child was found. Lookups run in field
 * order and stop at the first absent view, whose resource name goes into the thrown exception. The
 * fields are final, so a binding keeps pointing at the views it was built with.
 */
package au.com.sollatra.belloinboxmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.sollatra.R;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds typed references to dialog_bello_view_option_list, the report dialog of a conversation:
 * its title, disclaimer, the reason picker and the close, cancel and report buttons.
 */
public final class DialogBelloViewOptionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCloseButton;

  @NonNull
  public final TextView dialogDisclaimer;

  @NonNull
  public final Button dialogLeftButton;

  @NonNull
  public final Button dialogRightButton;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final AutoCompleteTextView editFuelTypeValue;

  @NonNull
  public final TextInputLayout spOption;

  private DialogBelloViewOptionListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCloseButton, @NonNull TextView dialogDisclaimer,
      @NonNull Button dialogLeftButton, @NonNull Button dialogRightButton,
      @NonNull TextView dialogTitle, @NonNull AutoCompleteTextView editFuelTypeValue,
      @NonNull TextInputLayout spOption) {
    this.rootView = rootView;
    this.dialogCloseButton = dialogCloseButton;
    this.dialogDisclaimer = dialogDisclaimer;
    this.dialogLeftButton = dialogLeftButton;
    this.dialogRightButton = dialogRightButton;
    this.dialogTitle = dialogTitle;
    this.editFuelTypeValue = editFuelTypeValue;
    this.spOption = spOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBelloViewOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBelloViewOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so that layout attributes from the XML are read against it, but
    // attaching is left out so that the returned view is the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_bello_view_option_list, parent, false);
    // With attachToParent true the parent must not be null; the view is added before bind checks
    // its children, so a view that fails to bind stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field is non-null on return; an absent child throws NullPointerException naming it.
   */
  @NonNull
  public static DialogBelloViewOptionListBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the constructor call and leaves id set to the view
    // that was not found.
    missingId: {
      id = R.id.dialogCloseButton;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and the result is cast to the declared type, so a view of another class under this
      // id throws ClassCastException.
      ImageView dialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseButton == null) {
        break missingId;
      }
      id = R.id.dialogDisclaimer;
      TextView dialogDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisclaimer == null) {
        break missingId;
      }
      id = R.id.dialogLeftButton;
      Button dialogLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftButton == null) {
        break missingId;
      }
      id = R.id.dialogRightButton;
      Button dialogRightButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightButton == null) {
        break missingId;
      }
      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      id = R.id.editFuelTypeValue;
      AutoCompleteTextView editFuelTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (editFuelTypeValue == null) {
        break missingId;
      }
      id = R.id.spOption;
      TextInputLayout spOption = ViewBindings.findChildViewById(rootView, id);
      if (spOption == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout.
      return new DialogBelloViewOptionListBinding((LinearLayout) rootView, dialogCloseButton,
          dialogDisclaimer, dialogLeftButton, dialogRightButton, dialogTitle, editFuelTypeValue,
          spOption);
    }
    // For example, a layout lacking dialogTitle gets here with id equal to R.id.dialogTitle after
    // the first four lookups succeeded, and the message carries its package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
