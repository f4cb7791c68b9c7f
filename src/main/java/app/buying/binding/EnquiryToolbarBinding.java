/*
 * Abstract data-binding holder for an enquiry toolbar layout: a subclass constructor passes in the
 * label, divider and Toolbar views, which stay fixed as public finals, and setViewModel supplies
 * the EnquiryFormState that the subclass keeps in mViewModel.
 */
package app.buying.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import au.com.sollatra.buyingmodule.ui.stock.detail.enquiry.domestic.model.EnquiryFormState;

public abstract class EnquiryToolbarBinding extends ViewDataBinding {

  public final TextView label;

  public final View divider;

  public final Toolbar toolbar;

  protected EnquiryFormState mViewModel;

  protected EnquiryToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, View divider, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.divider = divider;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable EnquiryFormState viewModel);
}
