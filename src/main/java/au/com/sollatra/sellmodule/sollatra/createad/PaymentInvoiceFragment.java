/*
 * Shows the payment invoices of the advert being created and lets the seller switch the advert's
 * payment method. Each resume fetches the advert's receipts through AdvertApi, and the response
 * replaces invoiceList. populateSpinner then fills a spinner, and showInvoice writes the selected
 * invoice, or the only one, into the detail views. showInvoice also stores that invoice's payment
 * method id on the change button, and a click on the button opens a confirm dialog that posts the
 * change. Requests carry TAG so onDestroyView can cancel them. The host is taken in onAttach only
 * when it is a SollatraCreateAdActivity, and the methods here use it without a null check.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.sellmodule.cscommon.view.custom.MessageDialogFragment;

import com.android.volley.VolleyError;

import api.AdvertApi;
import core.app.data.api.model.payment.InvoiceList;
import core.app.data.api.model.payment.InvoiceList.Invoice;
import app.network.callback.ResponseCallback;
import app.di.AnimRes;
import app.di.ColorRes;
import app.di.LayoutRes;
import app.di.ViewIds;
import app.sell.webview.BaseMediaFragment;
import app.util.StringUtils;

import java.util.List;

public class PaymentInvoiceFragment extends BaseMediaFragment
{
	private static final String	TAG						= PaymentInvoiceFragment.class.getSimpleName();
	private static final String		SCREEN_NAME	= TAG;

	private Spinner	spinner;
	private SollatraCreateAdActivity activity;
	private View rootView;
	private LinearLayout detailLayout;
	private TextView titleView;
	private TextView amountView;
	private TextView invoiceIdView;
	private TextView billerCodeView;
	private TextView referenceView;
	private TextView companyView;
	/**
	 * Last list received from getReceipts. It is null until the first response and is replaced by
	 * each later one.
	 */
	private InvoiceList invoiceList;
	/**
	 * Invoice currently shown in the detail views. While it is null, showChangePaymentDialog
	 * returns without opening anything.
	 */
	private Invoice selectedInvoice;
	private InvoiceSpinnerAdapter spinnerAdapter;

	private TextView changePaymentButton;

	/**
	 * Kept in a field so the success callback can dismiss the dialog it was started from.
	 */
	private MessageDialogFragment confirmDialog;

	/**
	 * Asks for confirmation before changing the advert's payment method to methodId, which is the
	 * id showInvoice put on the button tag. On success a toast appears, the pay section opens and
	 * the dialog closes. On error only a toast appears and the dialog stays open for another try.
	 */
	private void showChangePaymentDialog(final String methodId) {

		if(selectedInvoice == null)
			return;

		// The question is followed by the title and then the invoice id, each on its own
		// CRLF-separated line.
		String dialogMessage = "Are you sure you want to change the payment method for: \r\n" + selectedInvoice.title + "\r\n" + selectedInvoice.invoiceId;

		confirmDialog = MessageDialogFragment.newConfirmDialog("Change Method", dialogMessage, new Runnable() {

			@Override
			public void run() {

				// On success, shows the "pay" section and closes the dialog. An error shows a toast.
				AdvertApi.getInstance().changePaymentMethod(activity.getAdvert().id, methodId, new ResponseCallback<String>() {

					@Override
					public void onResponse(String data) {
						Toast.makeText(activity, "Payment method changed", Toast.LENGTH_SHORT).show();

						activity.openSection("pay", true);
						confirmDialog.dismiss();
					}

					@Override
					public void onErrorResponse(VolleyError err) {
						Toast.makeText(activity, "An error occurred. Please try again later.", Toast.LENGTH_SHORT).show();
					}

				}, TAG);
			}

		});

		confirmDialog.show(activity.getSupportFragmentManager(), "confirm_change_method");
	}

	/**
	 * The index comes from the spinner selection, or is 0 when the list holds exactly one invoice,
	 * so it always lies within invoiceList.invoices.
	 */
	private void showInvoice(int positionIndex) {
		selectedInvoice = invoiceList.invoices.get(positionIndex);

		titleView.setText(selectedInvoice.title);
		// The title row is hidden when StringUtils.isNotEmpty rejects the title.
		titleView.setVisibility(StringUtils.isNotEmpty(selectedInvoice.title) ? View.VISIBLE : View.GONE);
		invoiceIdView.setText(selectedInvoice.invoiceId);
		amountView.setText(selectedInvoice.amount);
		billerCodeView.setText(selectedInvoice.billerCode);
		referenceView.setText(selectedInvoice.reference);
		// Street, suburb and state are joined with a comma and a space. Java string concatenation
		// writes a null part as the text null.
		companyView.setText(selectedInvoice.street+ ", " + selectedInvoice.suburb + ", " + selectedInvoice.state);

		// The tag carries the method id to the click listener set in onCreateView, so the button
		// acts on the invoice that was shown last.
		changePaymentButton.setTag(selectedInvoice.paymentMethodId);
	}

	/**
	 * Builds a fresh row for every request and ignores convertView. Observers are not kept, so new
	 * data reaches the spinner only through the new adapter that populateSpinner creates on each
	 * response.
	 */
	public class InvoiceSpinnerAdapter implements SpinnerAdapter {

		private final int padding = DeviceUtils.dpToPx(10);

		private View buildItemView(int position, boolean dropItem) {
			Invoice invoice = invoiceList.invoices.get(position);
			LinearLayout linearLayout = new LinearLayout(activity);

			linearLayout.setPadding(padding, padding, padding, padding);
			linearLayout.setBackgroundColor(activity.getResources().getColor(ColorRes.white));

			TextView textView = new TextView(activity);
			// Zero width plus a weight lets LinearLayout split the free width 2 to 1, giving the
			// title column two thirds and the amount column one third.
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
			param.weight = 2;
			textView.setLayoutParams(param);

			// An empty title falls back to the invoice id, so every row shows some label.
			textView.setText(StringUtils.isNotEmpty(invoice.title) ? invoice.title : invoice.invoiceId);
			// Long labels stop at two lines and end in an ellipsis.
			textView.setMaxLines(2);
			textView.setEllipsize(TextUtils.TruncateAt.END);

			linearLayout.addView(textView);

			textView = new TextView(activity);

			param = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
			param.weight = 1;
			textView.setLayoutParams(param);

			textView.setGravity(Gravity.RIGHT);

			// The font is read from the app assets on every row build. requireContext throws if
			// the fragment is not attached at that moment.
			final Typeface boldTypeface = Typeface.createFromAsset(PaymentInvoiceFragment.this.requireContext().getAssets(), "fonts/opensans_bold.ttf");

			textView.setTypeface(boldTypeface);
			textView.setText(invoice.amount);

			linearLayout.addView(textView);

			return linearLayout;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {}

		@Override
		public int getCount() {
			// A missing invoices list counts as zero rows. populateSpinner only sets this adapter
			// once the list has entries.
			return invoiceList.invoices != null ? invoiceList.invoices.size() : 0;
		}

		@Override
		public Invoice getItem(int position) {
			return invoiceList.invoices.get(position);
		}

		@Override
		public long getItemId(int position) {
			// The position doubles as the id, and hasStableIds returns false because that id moves
			// when the list changes.
			return position;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			return buildItemView(position, false);
		}

		@Override
		public int getItemViewType(int position) {
			return 0;
		}

		@Override
		public int getViewTypeCount() {
			return 1;
		}

		@Override
		public boolean isEmpty() {
			return false;
		}

		@Override
		public View getDropDownView(int position, View convertView, ViewGroup parent) {
			return buildItemView(position, true);
		}
	}

	@Override
	public String getTitle() {
		return SCREEN_NAME;
	}

	/**
	 * Acts only when the response holds at least one invoice. An empty or missing list leaves the
	 * previous adapter and detail views in place.
	 */
	public void populateSpinner() {
		if(invoiceList != null && invoiceList.invoices != null && invoiceList.invoices.size() > 0) {
			spinnerAdapter = new InvoiceSpinnerAdapter();

			spinner.setAdapter(spinnerAdapter);
			spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> adapter, View parent, int position, long id) {
					// The detail panel slides in over 200 ms on each selection. If the animation
					// resource does not load, the selected invoice is not shown.
					Animation animation = AnimationUtils.loadAnimation(activity, AnimRes.slide_in_up);

					if(animation != null){
						animation.setDuration(200);
						showInvoice(position);
						detailLayout.startAnimation(animation);
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {}
			});

			// INVISIBLE rather than GONE keeps the spinner's space in the layout. With one invoice
			// there is nothing to choose, so index 0 is shown directly. With three invoices, for
			// example, the spinner stays visible and the detail fills on selection.
			spinner.setVisibility(invoiceList.invoices.size() > 1 ? View.VISIBLE : View.INVISIBLE);

			if(invoiceList.invoices.size() == 1){
				showInvoice(0);
			}
		}
	}

	/**
	 * Fetches the receipts for the activity's current advert under TAG. Errors are ignored, so the
	 * last list stays on screen.
	 */
	public void loadInvoices() {
		AdvertApi.getInstance().getReceipts(activity.getAdvert().id, new ResponseCallback<InvoiceList>() {

			@Override
			public void onErrorResponse(VolleyError err) {

			}

			@Override
			public void onResponse(InvoiceList invoices) {
				invoiceList = invoices;
				populateSpinner();
			}
		}, TAG);
	}

	/**
	 * Fragments need a public no-argument constructor so the framework can recreate them.
	 */
	public PaymentInvoiceFragment() {}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);

		if (context instanceof SollatraCreateAdActivity) {
			activity = (SollatraCreateAdActivity)context;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Each view is looked up once here. showInvoice and populateSpinner write to these fields,
		// so they need onCreateView to have run first.
		rootView = inflater.inflate(LayoutRes.sell_module_bpay_invoice, container,	false);

		spinner     = (Spinner) rootView.findViewById(ViewIds.bpay_invoice_list);
		detailLayout = (LinearLayout) rootView.findViewById(ViewIds.bpay_invoice_detail);
		titleView    = (TextView) rootView.findViewById(ViewIds.bpay_invoice_title);
		invoiceIdView    = (TextView) rootView.findViewById(ViewIds.bpay_invoice_id);
		billerCodeView   = (TextView) rootView.findViewById(ViewIds.bpay_invoice_biller_code);
		referenceView    = (TextView) rootView.findViewById(ViewIds.bpay_invoice_ref);
		amountView       = (TextView) rootView.findViewById(ViewIds.bpay_invoice_amount);

		companyView       = (TextView) rootView.findViewById(ViewIds.bpay_invoice_company);

		changePaymentButton = (TextView) rootView.findViewById(ViewIds.advert_change_payment_method);
		changePaymentButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showChangePaymentDialog((String)v.getTag());
			}
		});

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();

		// Cancels requests sent under TAG, which are the invoice fetch and the method change, once
		// the views are destroyed.
		AdvertApi.getInstance().cancelRequests(TAG);
	}

	@Override
	public void onResume() {
		super.onResume();

		// Reloads on every resume, so returning to this screen shows the current invoices.
		loadInvoices();
	}
}
