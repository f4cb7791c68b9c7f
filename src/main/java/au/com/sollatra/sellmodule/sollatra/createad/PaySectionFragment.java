/*
 * Runs the payment step of ad creation. It fetches the advert's order payment state, lists the
 * cart items with their total, and lets the user pay by credit card or PayPal, or publish for
 * free. loadPaymentState is the hub: onResume, the showcase upsell callback and the PayPal result
 * callbacks all call it. Its response stores paymentState, rebuilds the views in setupViews and
 * then shows the payment, completed or free layout. Each payment path first gets a fraud-detection
 * string through fetchPostcode, then calls AdvertApi. On success it stores a PaymentOrder that
 * showCompletedState turns into a thank-you panel. PayPal progress flags go into the saved
 * instance state so resumePaypalPayment can re-send the request after the fragment comes back.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import au.com.sollatra.basemodule.util.DeviceUtils;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import api.AdvertApi;
import api.model.ButtonAction;
import api.model.CartItem;
import api.model.Order;
import api.model.OrderPaymentState;
import api.model.PaymentOrder;
import api.model.UpsellOffer;

import app.payment.card.PaymentCard;

import app.di.AnimRes;
import app.di.ApiComponentsKt;
import app.di.ArrayRes;
import app.di.LayoutRes;
import app.di.SellIssueIds;
import app.di.SellAppState;
import app.di.StringIds;
import au.com.sollatra.sellmodule.R;
import app.di.ViewIds;

import app.marketplace.model.UserProfile;
import app.model.content.ErrorResponse;
import app.network.callback.ResponseCallback;
import app.util.Logger;
import app.webdialog.WebDialogFragment;
import sell.media.model.SellDraft;
import sell.notification.NotificationHelper;
import app.util.StringUtils;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.net.HttpURLConnection;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import kotlin.Unit;

/**
 * Relies on activity, formData, rootView, nextSectionView, setViewVisible, bindFormRow,
 * bindUpsell, applyFieldError, goToNextStep and saveSection, none of which are declared in this
 * class.
 */
public class PaySectionFragment extends CreateAdSectionFragment {
    private final static String TAG = PaySectionFragment.class.getSimpleName();
    /**
     * The same value as TAG, so getTitle returns the simple class name. TAG also labels every
     * AdvertApi request so that onDestroyView can cancel them together.
     */
    private final static String title = TAG;

    /**
     * Holds the latest checkoutOrder response. It stays null until the first successful load, and
     * addActionButton replaces its cart in place.
     */
    private OrderPaymentState paymentState;
    /**
     * Set to true only when checkoutOrder fails with a 400 whose X-CSN-ERROR header is
     * NoOutstandingPayments. Each loadPaymentState call resets it, and setupViews reads it to go
     * straight to the completed layout.
     */
    private boolean noOutstandingPayments = false;

    /**
     * All view fields below are assigned in onCreateView; before that they are null, which is why
     * setupViews checks advertActionView first.
     */
    View payContainer;
    View doneView;
    ScrollView scrollContainer;
    View showcaseContainer;

    TextView confirmationText;
    LinearLayout contentBody;
    LinearLayout cartItemsContainer;
    TextView cartTotalView;
    LinearLayout paymentContainer;
    TextView paymentOptionView;
    LinearLayout freePaymentContainer;
    TextView publishErrorView;
    Spinner paymentTypeSpinner;
    Button payNowButton;
    ViewGroup cardDataContainer;
    View loadingView;
    Spinner cardTypeSpinner;
    TextView advertActionView;
    ViewGroup cardExpiryContainer;
    ViewGroup cardNameContainer;
    ViewGroup cardNumberContainer;
    ViewGroup cardCvvContainer;
    TextView doneMessageView;
    TextView bpayInvoiceLink;

    LinearLayout thankYouContainer;
    LinearLayout thankYouAmountContainer;
    LinearLayout thankYouInvoiceIdContainer;
    LinearLayout thankYouOrderIdContainer;

    TextView thankYouAmountValue;
    TextView thankYouOrderIdValue;
    TextView thankYouInvoiceIdValue;

    TextView paymentErrorMessage;
    LinearLayout paymentErrorContainer;
    LinearLayout paymentErrorsContainer;

    /**
     * Ten dp converted to pixels once, when the fragment is constructed; used as the top margin of
     * every action button except the first in a row.
     */
    private int itemMargin = DeviceUtils.dpToPx(10);
    private EditText cardNumberField;
    private EditText cvvField;
    private EditText nameOnCardField;
    private EditText expiryField;

    /**
     * Parsed body of the last failed card payment. It is cleared at the start of each card error
     * and read by showErrors to mark individual form fields.
     */
    private ErrorResponse errorResponse;
    /**
     * Kept so a new card-payment error toast can cancel the previous one instead of queueing
     * behind it.
     */
    private Toast toast;
    /**
     * Set by a successful payment or publish, and also by the PayPal request before the web dialog
     * opens. showThankYou reads it and then sets it back to null, so the thank-you details appear
     * once per order.
     */
    private PaymentOrder paymentOrder;

    private ProgressDialog progressDialog;
    private WebDialogFragment paypalDialog;
    /**
     * paymentInProgress, paymentTypeInProgress and fraudnetResponse are written to the saved
     * instance state. paypalRequestPending is not saved, so after a restore it starts false and
     * lets resumePaypalPayment re-send.
     */
    private boolean paymentInProgress = false;
    private String paymentTypeInProgress = null;
    @Nullable
    private String fraudnetResponse = null;
    private boolean paypalSuccess = false;
    private boolean paypalRequestPending = false;

    /**
     * Inflates one action row into the item's action container. Every row except the first gets
     * itemMargin on top, so a list of actions is spaced without a gap above the first. A tap asks
     * AdvertApi to follow the action and shows the row's progress view while the request runs.
     */
    private void addActionButton(LinearLayout container, final ButtonAction action, boolean addMargin) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams") LinearLayout actionView = (LinearLayout) inflater.inflate(LayoutRes.sell_module_sell_pay_item_action, null, false);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (addMargin) {
            params.setMargins(0, itemMargin, 0, 0);
        }
        actionView.setLayoutParams(params);
        TextView actionTitle = (TextView) actionView.findViewById(ViewIds.pay_item_action);
        final View progressView = actionView.findViewById(ViewIds.action_progress);
        actionTitle.setText(action.title);

        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sync guard shows a toast and stops before any request while the activity
                // reports a sync in progress; publishFree, payByPaypal and onPayClicked use the
                // same guard.
                if (activity.isSyncInProgress()) {
                    Toast.makeText(activity, getResources().getString(StringIds.sync_in_progress), Toast.LENGTH_SHORT).show();
                    return;
                }
                setViewVisible(progressView, true);
                AdvertApi.getInstance().fetchLink(action, new ResponseCallback<Order>() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        setViewVisible(progressView, false);
                        Toast.makeText(activity, "An error occurred. Please try again later.", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(Order response) {
                        // Only the cart inside paymentState is replaced; this fragment's item rows
                        // are not rebuilt here, and the cart summary refresh is left to the
                        // activity.
                        paymentState.cart = response;
                        activity.hideLoading();
                        activity.refreshCartSummary();
                        SellAppState.accessor.setSellFlagEnabled(true);
                    }
                }, TAG);
            }
        });
        container.addView(actionView);
    }

    /**
     * Does nothing unless a PaymentOrder is waiting. Each of amount, order id and invoice id hides
     * its own row when null. The amount uses the default-locale NumberFormat, so 1234.5 shows as
     * "$1,234.5" in an English locale.
     */
    private void showThankYou() {

        if (paymentOrder != null) {
            if (paymentOrder.totalAmount != null) {
                thankYouAmountValue.setText("$" + NumberFormat.getInstance().format(paymentOrder.totalAmount));
            }
            thankYouAmountContainer.setVisibility(paymentOrder.totalAmount != null ? View.VISIBLE : View.GONE);
            thankYouOrderIdValue.setText(paymentOrder.orderId);
            thankYouOrderIdContainer.setVisibility(paymentOrder.orderId != null ? View.VISIBLE : View.GONE);
            thankYouInvoiceIdValue.setText(paymentOrder.invoiceId);
            thankYouInvoiceIdContainer.setVisibility(paymentOrder.invoiceId != null ? View.VISIBLE : View.GONE);

            Animation animation = AnimationUtils.loadAnimation(activity, AnimRes.slide_in_up);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The container is made visible when the slide-in starts so the animation is
                    // seen, and again at the end in case the start callback ran while it was still
                    // hidden.
                    if (thankYouContainer != null) {
                        thankYouContainer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    if (thankYouContainer != null) {
                        thankYouContainer.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            thankYouContainer.startAnimation(animation);

            // Clearing here means later calls to showCompletedState, such as the one setupViews
            // makes when noOutstandingPayments is set, do not replay the animation with the same
            // order.
            paymentOrder = null;
        }
    }

    /**
     * Completes an order that needs no payment. The fraud string is sent as
     * ClientFraudDetectionData. A failure shows publishErrorView with the sns_payment_error text
     * formatted with "publishing". A success stores the order, switches to the completed layout,
     * logs an ecommerce_purchase event with payment_type free and offers notifications.
     */
    private void publishFree( @Nullable String fraudnet) {
        if (activity.isSyncInProgress()) {
            Toast.makeText(activity, getResources().getString(StringIds.sync_in_progress), Toast.LENGTH_SHORT).show();
            return;
        }
        JsonObject details = new JsonObject();
        details.addProperty("ClientFraudDetectionData", fraudnet);
        AdvertApi.getInstance().completeOrder(activity.getAdvert().id, details, new ResponseCallback<PaymentOrder>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                activity.hideLoading();
                publishErrorView.setText(getString(StringIds.sns_payment_error, "publishing"));
                setViewVisible(publishErrorView, true);
            }

            @Override
            public void onResponse(PaymentOrder response) {
                paymentOrder = response;
                showCompletedState();
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "advert");
                bundle.putString("item_category", activity.getAdvert().details.verticalName);
                bundle.putDouble("price", paymentState.totalAmount);
                bundle.putString("currency", "AUD");
                bundle.putString("payment_type", "free");
                bundle.putLong("success", 0L);
                formData.logEvent("ecommerce_purchase", bundle);
                // getSellReceivedService may return null, so it is checked before use; it is
                // looked up twice rather than stored.
                if (ApiComponentsKt.getSellReceivedService(requireContext()) != null)
                    ApiComponentsKt.getSellReceivedService(requireContext()).setScreenName(String.valueOf(paymentState.totalAmount));
                activity.hideLoading();
                showNotificationSuggestion();
            }
        }, TAG);

    }

    /**
     * Builds a PaymentCard from the form fields and sends it with payByCreditCard. The card type
     * is sent as the spinner's selected position, an index whose meaning depends on the order of
     * the card-type list.
     */
    private void payByCard( @Nullable String fraudnet) {
        PaymentCard paymentCard = new PaymentCard();
        paymentCard.clientFraudDetectionData = fraudnet;
        paymentCard.cardNumber = cardNumberField.getText().toString();
        paymentCard.ccv = cvvField.getText().toString();
        String value = expiryField.getText().toString();
        // The expiry field is filled only by the date picker as "MM/YYYY" or by a card scan as
        // "M/YYYY". For example, "07/2027" splits into month 7 and year 2027. Text without "/"
        // leaves both expiry numbers unset, and non-numeric parts make parseInt throw
        // NumberFormatException.
        if (StringUtils.isNotEmpty(value) && value.contains("/")) {
            String[] expParts = splitString(value, "/");
            paymentCard.expiryMonth = Integer.parseInt(expParts[0]);
            paymentCard.expiryYear = Integer.parseInt(expParts[1]);
        }


        paymentCard.cardType = cardTypeSpinner.getSelectedItemPosition();
        paymentCard.nameOnCard = nameOnCardField.getText().toString();
        AdvertApi.getInstance().payByCreditCard(activity.getAdvert().id, paymentCard, new ResponseCallback<PaymentOrder>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "advert");
                bundle.putString("item_category", activity.getAdvert().details.verticalName);
                bundle.putDouble("price", paymentState.totalAmount);
                bundle.putString("currency", "AUD");
                bundle.putString("payment_type", "credit_card");
                bundle.putLong("success", 0L);
                formData.logEvent("ecommerce_purchase", bundle);
                activity.hideLoading();
                // Error path. The response bytes become a string with the platform charset and are
                // parsed by Gson into ErrorResponse. An empty body makes Gson return null, and
                // then the X-CSN-ERROR-DETAIL header, if present, replaces the default message. A
                // body that is not JSON throws, and the catch stores the raw body as the error
                // message.
                String body = "";
                String errorDetail = "An error occurred when processing your payment. Please try again later.";
                String errorCode = "X-CSN-ERROR-DETAIL";
                errorResponse = null;
                if (error != null && error.networkResponse != null) {
                    body = new String(error.networkResponse.data);
                }
                try {
                    Gson gson = new Gson();
                    errorResponse = gson.fromJson(body, ErrorResponse.class);
                    boolean hasErrorDetail = errorResponse == null &&
                            error.networkResponse != null &&
                            error.networkResponse.headers != null &&
                            error.networkResponse.headers.containsKey(errorCode);
                    if (hasErrorDetail) {
                        errorDetail = error.networkResponse.headers.get(errorCode);
                    }
                } catch (Exception e) {
                    errorResponse = errorResponse != null ? errorResponse : new ErrorResponse();
                    errorResponse.errorMessage = body;
                }


                if (toast != null) {
                    toast.cancel();
                }

                // A parsed error marks the card fields through showErrors and shows a short
                // invalid-details toast. With no parsed error, a long toast shows the header
                // detail or the default sentence.
                if (errorResponse != null) {
                    showErrors();
                    toast = Toast.makeText(activity, activity.getResources().getString(StringIds.sell_invalid_card_details), Toast.LENGTH_SHORT);
                } else {
                    toast = Toast.makeText(activity, errorDetail, Toast.LENGTH_LONG);
                }
                toast.show();
            }

            // Success path: logs a credit_card purchase with success 1, hides loading, stores the
            // order and shows the completed layout with the thank-you panel.
            @Override
            public void onResponse(PaymentOrder response) {
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "advert");
                bundle.putString("item_category", activity.getAdvert().details.verticalName);
                bundle.putDouble("price", paymentState.totalAmount);
                bundle.putString("currency", "AUD");
                bundle.putString("payment_type", "credit_card");
                bundle.putLong("success", 1L);
                formData.logEvent("ecommerce_purchase", bundle);
                if (ApiComponentsKt.getSellReceivedService(requireContext()) != null)
                    ApiComponentsKt.getSellReceivedService(requireContext()).setScreenName(String.valueOf(paymentState.totalAmount));
                activity.hideLoading();
                paymentOrder = response;
                showCompletedState();
                showNotificationSuggestion();
            }
        }, TAG);
    }

    /**
     * Starts a PayPal payment. The shared progress dialog is created only once and then reused.
     * The in-progress flags are set before the request so a restore while it runs can resume it.
     * The fraud string is sent as FortyFirstDeviceInsight.
     */
    private void payByPaypal( @Nullable String fraudnet) {
        if (activity.isSyncInProgress()) {
            Toast.makeText(activity, getResources().getString(StringIds.sync_in_progress), Toast.LENGTH_SHORT).show();
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setMessage(activity.getResources().getString(StringIds.initialising_payment));
        }

        if (activity != null && !activity.isFinishing()) {
            progressDialog.show();
        }
        paymentInProgress = true;
        paymentTypeInProgress = "paypal";
        paypalRequestPending = true;
        JsonObject details = new JsonObject();
        details.addProperty("FortyFirstDeviceInsight", fraudnet);
        AdvertApi.getInstance().payByPaypal(activity.getAdvert().id, details, new ResponseCallback<PaymentOrder>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure, all PayPal flags are cleared and the pay button is enabled again so
                // the user can retry.
                paypalRequestPending = false;
                progressDialog.hide();
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "advert");
                bundle.putString("item_category", activity.getAdvert().details.verticalName);
                bundle.putDouble("price", paymentState.totalAmount);
                bundle.putString("currency", "AUD");
                bundle.putString("payment_type", "paypal");
                bundle.putLong("success", 0L);
                formData.logEvent("ecommerce_purchase", bundle);
                paymentInProgress = false;
                payNowButton.setEnabled(true);
            }

            @Override
            public void onResponse(final PaymentOrder response) {
                paypalRequestPending = false;
                Bundle bundle = new Bundle();
                bundle.putString("item_name", "advert");
                bundle.putString("item_category", activity.getAdvert().details.verticalName);
                bundle.putDouble("price", paymentState.totalAmount);
                bundle.putString("currency", "AUD");
                bundle.putString("payment_type", "paypal");
                bundle.putLong("success", 1L);
                formData.logEvent("ecommerce_purchase", bundle);
                if (ApiComponentsKt.getSellReceivedService(requireContext()) != null)
                    ApiComponentsKt.getSellReceivedService(requireContext()).setScreenName(String.valueOf(paymentState.totalAmount));
                // Once the fragment is detached, nothing else happens after the analytics event;
                // the in-progress flags stay as they were.
                if (!isAdded()) {
                    return;
                }

                paymentInProgress = false;
                payNowButton.setEnabled(true);
                paymentOrder = response;

                // The dialog work is posted to the UI thread. A WebDialogFragment loads
                // response.payPalUrl and watches for three URL patterns.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.hide();

                        paypalDialog = new WebDialogFragment();
                        Bundle args = new Bundle();
                        args.putString("url", response.payPalUrl);
                        args.putString("title", "Paypal payment");
                        paypalDialog.setArguments(args);
                        paypalDialog.setWindowAnimations(R.style.DialogAnimation);
                        // Success sets paypalSuccess before reloading, so loadPaymentState's paid
                        // branch also shows the notification suggestion; failure reloads without
                        // it; cancel only closes the dialog.
                        paypalDialog.addUrlCallback("paypal/success", new WebDialogFragment.UrlCallback() {
                            @Override
                            public void onUrlMatched(String url) {
                                Toast.makeText(activity, "Thanks for your payment", Toast.LENGTH_SHORT).show();
                                paypalDialog.dismiss();
                                paypalSuccess = true;
                                loadPaymentState();
                            }
                        });
                        paypalDialog.addUrlCallback("paypal/fail", new WebDialogFragment.UrlCallback() {
                            @Override
                            public void onUrlMatched(String url) {
                                Toast.makeText(activity, "Your paymennt could not be completed.\r\nPlease try again later.", Toast.LENGTH_SHORT).show();
                                paypalDialog.dismiss();
                                loadPaymentState();

                            }
                        });
                        paypalDialog.addUrlCallback("paypal/cancel", new WebDialogFragment.UrlCallback() {
                            @Override
                            public void onUrlMatched(String url) {
                                paypalDialog.dismiss();

                            }
                        });

                        // Targeted back at this fragment with request code 98765; onActivityResult
                        // here does not handle that code and passes it to the parent.
                        paypalDialog.setTargetFragment(PaySectionFragment.this, 98765);
                        paypalDialog.show(activity.getSupportFragmentManager(), "paypal");
                    }
                });

            }
        }, TAG);
    }

    private void showNotificationSuggestion() {
        NotificationHelper.getInstance().checkAndShowSuggestion(getChildFragmentManager());
    }

    /**
     * Called from onResume right after loadPaymentState. It re-sends the PayPal request with the
     * saved fraud string only when a PayPal payment is marked in progress and no request is
     * outstanding. One case is after onDestroyView has cleared paypalRequestPending, or after a
     * restore. paymentTypeInProgress is set and restored together with paymentInProgress, so it is
     * non-null when the switch runs.
     */
    private void resumePaypalPayment() {
        if (paymentInProgress && !paypalRequestPending) {
            switch (paymentTypeInProgress) {
                case "paypal":
                    payByPaypal( fraudnetResponse);
                    break;
            }
        }
    }

    /**
     * Binds the advert's "showcase" upsell into its container. It returns quietly when there is no
     * activity, no advert or no such offer. It runs from onCreateView and again at the end of
     * every setupViews.
     */
    private void loadShowcase() {
        if (activity == null || activity.getAdvert() == null) {
            return;
        }
        UpsellOffer offer = activity.getAdvert().findUpsell("showcase");
        if (offer == null) {
            return;
        }

        bindUpsell(showcaseContainer, offer, new ResponseCallback<UpsellOffer>() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }

            // After the upsell request succeeds, the container's loading indicator is hidden, the
            // flow advances a step and the payment state is loaded again. Errors are ignored.
            @Override
            public void onResponse(UpsellOffer response) {
                View loadingView = showcaseContainer.findViewById(ViewIds.loadingStatus);
                setViewVisible(loadingView, false);
                goToNextStep();
                loadPaymentState();
            }
        });
    }

    /**
     * Layout for an order that needs no payment: only the free-publish container shows, and the
     * payment options, done view, confirmation text and next-section link are hidden.
     */
    private void showFreeState() {
        setViewVisible(paymentOptionView, false);
        setViewVisible(paymentContainer, false);
        setViewVisible(doneView, false);
        setViewVisible(freePaymentContainer, true);
        setViewVisible(confirmationText, false);
        setViewVisible(nextSectionView, false);
    }

    /**
     * The exact inverse of showFreeState, used when paymentState reports an outstanding payment.
     */
    private void showPaymentState() {
        setViewVisible(paymentOptionView, true);
        setViewVisible(paymentContainer, true);
        setViewVisible(doneView, true);
        setViewVisible(freePaymentContainer, false);
        setViewVisible(confirmationText, true);
        setViewVisible(nextSectionView, true);
    }

    /**
     * Hides the scrollable form, shows the done view and any pending thank-you. It then sets the
     * action link to "Ad Summary", which replaces the BPay invoice action setupViews may have set.
     * INVISIBLE keeps the next-section view's space in the layout, unlike GONE.
     */
    private void showCompletedState() {
        setViewVisible(scrollContainer, false);
        setViewVisible(doneView, true);
        showThankYou();

        nextSectionView.setVisibility(View.INVISIBLE);
        advertActionView.setText("Ad Summary");
        advertActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.showCartDialog();
            }
        });
        advertActionView.setVisibility(View.VISIBLE);

        activity.hideLoading();
    }

    /**
     * String.split treats the delimiter as a regular expression; "/" has no special meaning there.
     * Trailing empty pieces are dropped, so "12/2030" gives two elements but "12/" gives one. Any
     * exception is logged and an empty array is returned.
     */
    private String[] splitString(String value, String delimiter) {
        String[] pieces = new String[0];
        try {
            pieces = value.split(delimiter);
        } catch (Exception e) {
            Logger.error(TAG, "Error: " + e.getMessage());
        }
        return pieces;
    }


    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Chooses the payment path by comparing the spinner label, ignoring case, with "paypal",
     * "credit card" and "bpay"; the labels come from the payment_types array. Both PayPal and card
     * wait for the asynchronous fraud string before paying, and keep it in fraudnetResponse for a
     * later PayPal resume.
     */
    public void onPayClicked(View v) {
        if (activity.isSyncInProgress()) {
            Toast.makeText(activity, getResources().getString(StringIds.sync_in_progress), Toast.LENGTH_SHORT).show();
            return;
        }
        if (paymentTypeSpinner.getSelectedItem() != null) {
            String paymentType = (String) paymentTypeSpinner.getSelectedItem();

            if (paymentType.equalsIgnoreCase("paypal")) {
                // For PayPal, the button stays disabled until the request ends or the service is
                // missing. Any old dialog is dismissed and a fresh one created, so payByPaypal
                // reuses this one instead of building its own.
                payNowButton.setEnabled(false);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                progressDialog = new ProgressDialog(activity);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage(activity.getResources().getString(StringIds.initialising_payment));
                if (activity != null && !activity.isFinishing()) {
                    progressDialog.show();
                }
                if (ApiComponentsKt.getSellReceivedService(requireContext()) != null) {
                    // The callback is a Kotlin function type, so the lambda must return
                    // Unit.INSTANCE.
                    ApiComponentsKt.getSellReceivedService(requireContext()).fetchPostcode(fraudnet -> {
                        fraudnetResponse = fraudnet;
                        payByPaypal(fraudnet);
                        return Unit.INSTANCE;
                    });
                } else {
                    progressDialog.dismiss();
                    payNowButton.setEnabled(true);
                }

            } else if (paymentType.equalsIgnoreCase("credit card")) {
                activity.showLoading();
                if (ApiComponentsKt.getSellReceivedService(requireContext()) != null) {
                    ApiComponentsKt.getSellReceivedService(requireContext()).fetchPostcode(fraudnet -> {
                        fraudnetResponse = fraudnet;
                        payByCard(fraudnet);
                        return Unit.INSTANCE;
                    });
                }
            } else if (paymentType.equalsIgnoreCase("bpay")) {
                handleBpayPayment();
            }
        }
    }

    private void handleBpayPayment() {
    }


    /**
     * Clears the errors on all four card fields first so stale messages disappear, then maps
     * errorResponse onto them. Only the credit card type maps anything. Expiry errors are tried in
     * the order Expiry, ExpiryYear, ExpiryMonth and stop at the first one applyFieldError reports
     * as applied, so the expiry field shows at most one of them.
     */
    public void showErrors() {
        cvvField.setError(null);
        cardNumberField.setError(null);
        expiryField.setError(null);
        nameOnCardField.setError(null);
        if (errorResponse == null || paymentTypeSpinner.getSelectedItem() == null) {
            return;
        }
        String paymentType = (String) paymentTypeSpinner.getSelectedItem();

        if (paymentType.equalsIgnoreCase("paypal")) {
        } else if (paymentType.equalsIgnoreCase("credit card")) {
            applyFieldError("CCV", cvvField, errorResponse, false);
            applyFieldError("CardNumber", cardNumberField, errorResponse, false);
            applyFieldError("NameOnCard", nameOnCardField, errorResponse, false);
            if (!applyFieldError("Expiry", expiryField, errorResponse, false)) {
                if (!applyFieldError("ExpiryYear", expiryField, errorResponse, false)) {
                    applyFieldError("ExpiryMonth", expiryField, errorResponse, false);
                }
            }
        } else if (paymentType.equalsIgnoreCase("bpay")) {

        }

    }

    /**
     * Rebuilds the section from paymentState. It returns before anything else if the views are not
     * bound yet. When noOutstandingPayments is set it shows the completed layout and stops, so the
     * spinner and cart are left as they were.
     */
    @Override
    public void setupViews() {
        super.setupViews();

        if (advertActionView == null) {
            return;
        }
        // The action link becomes "View BPay Invoice" only when the order awaits BPay; otherwise
        // it is hidden until showCompletedState reuses it.
        if (paymentState != null && paymentState.isAwaitingBPay) {
            advertActionView.setText("View BPay Invoice");
            advertActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBpayInvoice();
                }
            });
            advertActionView.setVisibility(View.VISIBLE);
        } else {

            advertActionView.setVisibility(View.GONE);
        }

        if (noOutstandingPayments) {
            showCompletedState();
            return;
        }
        activity.hideLoading();
        String[] paymentTypes = activity.getResources().getStringArray(ArrayRes.payment_types);
        if (paymentState != null) {
            if (paymentState.creditCardAccountLocked) {
                // A LinkedList copy is needed because Arrays.asList returns a fixed-size list, on
                // which remove would throw UnsupportedOperationException. The match on "Credit
                // Card" is exact and case-sensitive.
                List<String> paymentTypeList = new LinkedList<String>(Arrays.asList(paymentTypes));
                int index = paymentTypeList.indexOf("Credit Card");
                if (index >= 0) {
                    paymentTypeList.remove(index);
                }
                paymentTypes = paymentTypeList.toArray(new String[paymentTypeList.size()]);
                setViewVisible(cardDataContainer, false);
            } else {
                setViewVisible(cardDataContainer, true);
            }
        }

        // A fresh adapter resets the spinner's selection to the first entry each time the state
        // reloads.
        ArrayAdapter<String> paymentTypeAdapter = new ArrayAdapter<String>(activity, LayoutRes.sell_module_custom_spinner_item, paymentTypes);
        paymentTypeSpinner.setAdapter(paymentTypeAdapter);

        bpayInvoiceLink.setVisibility(paymentState != null && paymentState.isAwaitingBPay ? View.VISIBLE : View.GONE);

        // Sums item.cost as a double while the rows are built. Costs of 29.95 and 10 give "Total
        // (inc gst)  $39.95". "%4.2f" always prints two decimals and pads only values shorter than
        // four characters.
        double total = 0.0f;
        if (paymentState != null && paymentState.cart != null && paymentState.cart.items != null) {
            // Old rows are removed first so repeated calls do not duplicate items.
            cartItemsContainer.removeAllViews();
            setViewVisible(contentBody, true);
            for (CartItem item : paymentState.cart.items) {
                LayoutInflater inflater = LayoutInflater.from(activity);

                @SuppressLint("InflateParams") LinearLayout itemLayout = (LinearLayout) inflater.inflate(LayoutRes.sell_module_sell_pay_item, null, false);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, 0, 0, DeviceUtils.dpToPx(10));
                itemLayout.setLayoutParams(params);
                TextView title = (TextView) itemLayout.findViewById(ViewIds.pay_item_text);
                title.setText(item.title);
                TextView price = (TextView) itemLayout.findViewById(ViewIds.pay_item_cost);
                price.setText(String.format("$%4.2f", item.cost));
                total += item.cost;

                LinearLayout actionContainer = (LinearLayout) itemLayout.findViewById(ViewIds.pay_item_action_container);
                if (item.actions != null && item.actions.size() > 0) {
                    actionContainer.removeAllViews();
                    for (int i = 0; i < item.actions.size(); i++) {
                        // i != 0 gives every action except the first a top margin.
                        addActionButton(actionContainer, item.actions.get(i), i != 0);
                    }
                } else {
                    actionContainer.setVisibility(View.GONE);
                }

                TextView productsView = (TextView) itemLayout.findViewById(ViewIds.pay_item_products);

                // The products line is hidden when an item lists no included products.
                if (item.includedProducts != null && item.includedProducts.size() > 0) {
                    productsView.setText(item.getProductNames());
                } else {
                    productsView.setVisibility(View.GONE);
                }

                cartItemsContainer.addView(itemLayout);
            }
            cartTotalView.setText("Total (inc gst)  " + String.format("$%4.2f", total));
        } else {
            // With no cart or no items, the whole content body is hidden and no total is written.
            setViewVisible(contentBody, false);
        }
        loadShowcase();
    }

    /**
     * Shows loading, resets noOutstandingPayments and asks checkoutOrder for the current state.
     * Both callbacks return early if the fragment is no longer attached, so they never touch
     * released views.
     */
    public void loadPaymentState() {
        activity.showLoading();
        noOutstandingPayments = false;
        AdvertApi.getInstance().checkoutOrder(activity.getAdvert().id, new ResponseCallback<OrderPaymentState>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if(!isAdded() || activity == null){
                    return;
                }
                // Clears paypalSuccess so a later successful load does not show the notification
                // suggestion for an old PayPal result.
                if (paypalSuccess) {
                    paypalSuccess = false;
                }
                String errorMessage = null;
                // Only a 400 response with headers is inspected. Its X-CSN-ERROR-DETAIL becomes
                // the candidate message, and an X-CSN-ERROR of NoOutstandingPayments (case
                // ignored) switches to the completed layout through setupViews instead of an
                // error.
                if (error != null &&
                        error.networkResponse != null &&
                        error.networkResponse.statusCode == HttpURLConnection.HTTP_BAD_REQUEST &&
                        error.networkResponse.headers != null) {


                    errorMessage = error.networkResponse.headers.get("X-CSN-ERROR-DETAIL");

                    boolean checkMessage =
                            error.networkResponse.headers.containsKey("X-CSN-ERROR") &&
                                    error.networkResponse.headers.get("X-CSN-ERROR").equalsIgnoreCase("NoOutstandingPayments");

                    if (checkMessage) {
                        noOutstandingPayments = true;
                        if (doneMessageView != null) {
                            doneMessageView.setText(activity.getResources().getString(StringIds.no_outstanding_payments));
                        }

                        activity.hideLoading();
                        setupViews();
                        return;
                    }
                }

                activity.hideLoading();
                activity.setErrorResponse(null);
                // Any other failure parses the body into the activity's error response the same
                // way payByCard does: Gson gives null for an empty body, and for unparseable text
                // the raw body becomes the error message.
                String body = "";
                if (error != null && error.networkResponse != null) {
                    body = new String(error.networkResponse.data);
                }
                try {
                    Gson gson = new Gson();
                    activity.setErrorResponse(gson.fromJson(body, ErrorResponse.class));
                } catch (Exception e) {
                    activity.setErrorResponse(activity.getErrorResponse() != null ? activity.getErrorResponse() : new ErrorResponse());
                    activity.getErrorResponse().errorMessage = body;
                }

                // The header text is shown only when parsing produced nothing and the header is
                // non-empty. For example, an empty body with the detail "Card declined" shows that
                // text, while a JSON body shows the generic sell_pay_errors string.
                if (activity.getErrorResponse() != null || !StringUtils.isNotEmpty(errorMessage)) {
                    paymentErrorMessage.setText(activity.getResources().getString(StringIds.sell_pay_errors));
                } else {
                    paymentErrorMessage.setText(errorMessage);
                }
                // The section is saved before the error layout replaces the done view and content.
                saveSection();
                setViewVisible(doneView, false);
                setViewVisible(scrollContainer, true);
                setViewVisible(paymentErrorContainer, true);
                setViewVisible(contentBody, false);
                setViewVisible(nextSectionView, false);


            }

            @Override
            public void onResponse(OrderPaymentState response) {

                // setupViews runs before the container visibilities are set. The state flags then
                // pick the layout: an outstanding payment shows the form, a paid package shows the
                // completed view, and anything else shows the free-publish layout.
                if (isAdded()) {
                    activity.setErrorResponse(null);
                    paymentState = response;
                    setupViews();
                    setViewVisible(scrollContainer, true);
                    setViewVisible(paymentErrorContainer, false);
                    setViewVisible(contentBody, true);
                    setViewVisible(nextSectionView, true);
                    activity.hideLoading();

                    if (paymentState == null)
                        return;

                    if (paymentState.hasOutstandingPayment) {
                        showPaymentState();
                    } else if (paymentState.isPackagePaid) {
                        showCompletedState();

                        // The notification suggestion after a paid package appears only when this
                        // load followed a PayPal success callback, and the flag is cleared so it
                        // appears once.
                        if (paypalSuccess) {
                            paypalSuccess = false;
                            showNotificationSuggestion();
                        }
                    } else {
                        showFreeState();
                    }


                }
            }

        }, TAG);
    }

    /**
     * Hides any earlier publish error and shows loading, then publishes once the fraud string
     * arrives asynchronously.
     */
    public void onPublishClicked() {
        activity.showLoading();
        setViewVisible(publishErrorView, false);
        if (ApiComponentsKt.getSellReceivedService(requireContext()) != null) {
            ApiComponentsKt.getSellReceivedService(requireContext()).fetchPostcode(fraudnet -> {
                fraudnetResponse = fraudnet;
                publishFree(fraudnet);
                return Unit.INSTANCE;
            });
        }

    }

    /**
     * Launches card.io to scan a card. Expiry and CVV are required, postal code is not, and manual
     * entry stays available. The result comes back to onActivityResult with request code 9875.
     */
    public void onScanCardClicked(View v) {
        Intent scanIntent = new Intent(activity, CardIOActivity.class);

        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_USE_CARDIO_LOGO, true);

        startActivityForResult(scanIntent, 9875);
    }

    /**
     * Scrolls to the payment container's bottom edge, measured within its parent.
     */
    public void scrollToPayment() {
        scrollContainer.smoothScrollTo(0, paymentContainer.getBottom());
    }

    /**
     * Lists each editable draft section as a tappable row showing its description and an issue
     * count; tapping opens that section by title. It skips everything until both the error list
     * view and the activity exist. Old rows are removed first.
     */
    @Override
    public void onSectionUpdated() {
        if (paymentErrorsContainer == null || activity == null) {
            return;
        }
        paymentErrorsContainer.removeAllViews();
        for (final SellDraft draft : activity.getSections()) {
            if (!draft.editable) {
                continue;
            }
            LayoutInflater inflater = LayoutInflater.from(activity);
            @SuppressLint("InflateParams") LinearLayout view = (LinearLayout) inflater.inflate(LayoutRes.sell_module_sell_pay_error_item, null, false);
            TextView title = (TextView) view.findViewById(ViewIds.error_section);
            title.setText(draft.description);
            TextView message = (TextView) view.findViewById(ViewIds.error_count);
            // draft.position is both the plural selector and the formatted count, so a position of
            // 1 picks the singular form and 3 the plural.
            String inline = activity.getResources().getQuantityString(SellIssueIds.sell_issues, draft.position, draft.position);
            message.setText(inline);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.openSection(draft.title, true);
                }
            });
            paymentErrorsContainer.addView(view);
        }


        activity.refreshSectionsFragment();
    }

    /**
     * Handles only request code 9875 when the data carries a scan result. Spaces are removed from
     * the card number, so "4111 1111 1111 1111" becomes "4111111111111111". A valid expiry is
     * written without zero padding, for example "7/2027", which payByCard and the picker still
     * parse.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 9875 && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);


            if (scanResult.getFormattedCardNumber() != null) {
                String cardNo = scanResult.getFormattedCardNumber().replaceAll(" ", "");
                cardNumberField.setText(cardNo);
            }
            if (scanResult.isExpiryValid()) {
                expiryField.setText(scanResult.expiryMonth + "/" + scanResult.expiryYear);
            }

            // The card type is matched by its English display name against the spinner's items.
            // getPosition returns -1 when no item matches, and then the current selection is kept.
            String cardName = scanResult.getCardType().getDisplayName("en");
            if (StringUtils.isNotEmpty(cardName)) {
                ArrayAdapter<String> adapter = (ArrayAdapter<String>) cardTypeSpinner.getAdapter();
                int position = adapter.getPosition(cardName);
                if (position >= 0) {
                    cardTypeSpinner.setSelection(position);
                }
            }
            Logger.debug(TAG, "CAR NAME: " + scanResult.getCardType().name() + " - " + scanResult.getCardType().getDisplayName("en"));
            if (scanResult.cvv != null) {
                cvvField.setText(scanResult.cvv);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the pay layout, binds every view field and wires the pay, publish and scan buttons.
     * It builds the four card form rows and the expiry picker. The initial spinner list is the
     * full payment_types array; setupViews later replaces it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(LayoutRes.sell_module_sell_content_pay, container, false);
        rootView = root;
        payContainer = root.findViewById(ViewIds.sell_pay_container);
        doneView = root.findViewById(ViewIds.sell_pay_done);
        scrollContainer = root.findViewById(ViewIds.scroll_container);
        showcaseContainer = root.findViewById(ViewIds.showcase_container);
        confirmationText = (TextView) root.findViewById(ViewIds.textView_payment_confirmation);
        contentBody = (LinearLayout) root.findViewById(ViewIds.sell_content_body);
        cartItemsContainer = (LinearLayout) root.findViewById(ViewIds.cart_items);
        cartTotalView = (TextView) root.findViewById(ViewIds.cart_total);
        paymentContainer = (LinearLayout) root.findViewById(ViewIds.payment_container);
        paymentOptionView = (TextView) root.findViewById(ViewIds.textView_payment_option);
        freePaymentContainer = (LinearLayout) root.findViewById(ViewIds.free_payment_container);
        publishErrorView = (TextView) root.findViewById(ViewIds.publish_error);
        paymentTypeSpinner = root.findViewById(ViewIds.payment_type);
        payNowButton = root.findViewById(ViewIds.pay_now);
        cardDataContainer = root.findViewById(ViewIds.payment_data_card);
        loadingView = root.findViewById(ViewIds.loadingStatus);
        cardTypeSpinner = root.findViewById(ViewIds.payment_card_type);
        advertActionView = root.findViewById(ViewIds.advert_action);
        cardExpiryContainer = root.findViewById(ViewIds.payment_type_card_expiry);
        cardNameContainer = root.findViewById(ViewIds.payment_type_card_name);
        cardNumberContainer = root.findViewById(ViewIds.payment_type_card_number);
        cardCvvContainer = root.findViewById(ViewIds.payment_type_card_cvv);
        doneMessageView = root.findViewById(ViewIds.message_done);
        bpayInvoiceLink = root.findViewById(ViewIds.payment_bpay_invoice_link);

        thankYouContainer = root.findViewById(ViewIds.thank_you_container);
        thankYouAmountContainer = root.findViewById(ViewIds.thank_you_amount_container);
        thankYouInvoiceIdContainer = root.findViewById(ViewIds.thank_you_invoice_id_container);
        thankYouOrderIdContainer = root.findViewById(ViewIds.thank_you_order_id_container);
        thankYouAmountValue = root.findViewById(ViewIds.thank_you_amount_value);
        thankYouOrderIdValue = root.findViewById(ViewIds.thank_you_order_id_value);
        thankYouInvoiceIdValue = root.findViewById(ViewIds.thank_you_invoice_id_value);

        paymentErrorMessage = (TextView) root.findViewById(ViewIds.payment_error_message);
        paymentErrorContainer = (LinearLayout) root.findViewById(ViewIds.payment_error_container);
        paymentErrorsContainer = (LinearLayout) root.findViewById(ViewIds.payment_errors);

        payNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClicked(v);
            }
        });

        root.findViewById(ViewIds.button_publish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPublishClicked();
            }
        });

        root.findViewById(ViewIds.scan_card).setOnClickListener(this::onScanCardClicked);

        ArrayAdapter<String> paymentTypeAdapter = new ArrayAdapter<String>(activity, LayoutRes.sell_module_custom_spinner_item, activity.getResources().getStringArray(ArrayRes.payment_types));
        paymentTypeSpinner.setAdapter(paymentTypeAdapter);


        // The card form shows only when the selected label is exactly "Credit Card", matching the
        // entry setupViews removes for locked accounts.
        paymentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String paymentType = (String) paymentTypeSpinner.getAdapter().getItem(position);
                if (paymentType != null) {
                    if (paymentType.equals("Credit Card")) {
                        cardDataContainer.setVisibility(View.VISIBLE);
                    } else {
                        cardDataContainer.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cardNumberField = (EditText) bindFormRow(cardNumberContainer, "Card Number", String.class, "", "Enter Card Number");
        // setRawInputType brings up a numeric keyboard without changing how the text is shown; the
        // CVV also uses the password variation.
        cardNumberField.setRawInputType(InputType.TYPE_CLASS_NUMBER);
        cardNumberField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        cardNumberField.setNextFocusDownId(ViewIds.payment_type_card_cvv);

        cvvField = (EditText) bindFormRow(cardCvvContainer, "Card Verification Value", String.class, "", "Enter CVV");
        cvvField.setRawInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        cvvField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        cvvField.setNextFocusDownId(ViewIds.payment_type_card_expiry);

        // The name row starts with the stored profile's display name, or empty when no profile is
        // stored.
        UserProfile currentUser = ApiComponentsKt.getMembershipAPI(requireContext()).getStoredProfile();
        String userDisplayName = currentUser != null ? currentUser.getDisplayName() : "";


        // The expiry field is not focusable and uses TYPE_NULL, so no keyboard opens and the date
        // picker is the only way to enter it. The seven-character limit fits "MM/YYYY".
        expiryField = (EditText) bindFormRow(cardExpiryContainer, "Expiry Date(MM/YYYY)", String.class, "", "Expiry Date (MM/YYYY)");
        expiryField.setFocusable(false);
        expiryField.setInputType(InputType.TYPE_NULL);
        expiryField.setRawInputType(InputType.TYPE_CLASS_DATETIME);
        expiryField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(7)});
        expiryField.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        expiryField.setNextFocusDownId(ViewIds.payment_type_card_name);

        nameOnCardField = (EditText) bindFormRow(cardNameContainer, "Name on Card", String.class, userDisplayName, "Name");
        nameOnCardField.setRawInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        nameOnCardField.setImeOptions(EditorInfo.IME_ACTION_DONE);

        loadingView = root.findViewById(ViewIds.loadingStatus);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        expiryField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts from the entered value, or from the current month and year.
                // DatePicker months are zero-based, so "03/2027" opens at year 2027, month index
                // 2, day 1, and picking March 2027 writes "03/2027" back via monthOfYear + 1.
                String enteredValue = expiryField.getText().toString();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(new Date());
                String[] parts = new String[]{String.valueOf(calendar.get(Calendar.MONTH) + 1), String.valueOf(calendar.get(Calendar.YEAR))};
                if (StringUtils.isNotEmpty(enteredValue) && enteredValue.contains("/")) {
                    parts = splitString(enteredValue, "/");
                }

                DatePickerDialog expiryDatePicker = new DatePickerDialog(activity,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                expiryField.setText(String.format("%02d", (monthOfYear + 1)) + "/" + year);
                            }
                        }, StringUtils.isNotEmpty(parts[1]) ? Integer.parseInt(parts[1].trim()) : calendar.get(Calendar.YEAR), StringUtils.isNotEmpty(parts[0]) ? Integer.parseInt(parts[0].trim()) - 1 : calendar.get(Calendar.MONTH), 1) {
                    @Override
                    protected void onCreate(Bundle savedInstanceState) {
                        super.onCreate(savedInstanceState);


                        setTitle("Card Expiry Date");
                        // getIdentifier returns 0 when the platform has no "android:id/day" view,
                        // so the day column is hidden only when it is found. The calendar view is
                        // turned off below so the spinner columns are used.
                        int day = activity.getResources().getIdentifier("android:id/day", null, null);
                        //Hide day on datePickerDialog
                        if (day != 0) {
                            View dayPicker = findViewById(day);
                            if (dayPicker != null) {
                                dayPicker.setVisibility(View.GONE);
                            }
                        }
                    }
                };
                expiryDatePicker.getDatePicker().setCalendarViewShown(false);

                if (activity != null && !activity.isFinishing()) {
                    expiryDatePicker.show();
                }


            }
        });

        // The BPay link starts hidden; setupViews shows it only when paymentState exists and
        // awaits BPay, so paymentState is set whenever it can be tapped.
        loadShowcase();
        bpayInvoiceLink.setVisibility(View.GONE);
        bpayInvoiceLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paymentState.isAwaitingBPay) {
                    showBpayInvoice();
                }
            }
        });
        return root;
    }

    /**
     * Opens the invoice in the activity's right pane; the two flags are passed through to
     * showRightPane.
     */
    private void showBpayInvoice() {
        PaymentInvoiceFragment fragment = new PaymentInvoiceFragment();
        activity.showRightPane(fragment, true, false);
    }

    /**
     * Dismisses any progress dialog still showing so it is not left attached to a window after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * Asks AdvertApi to cancel every request tagged with TAG, then clears paypalRequestPending so
     * a PayPal payment still marked in progress can be re-sent when the view returns.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AdvertApi.getInstance().cancelRequests(TAG);
        paypalRequestPending = false;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Every resume reloads the payment state first and then checks whether a PayPal payment needs
     * to be re-sent.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadPaymentState();
        resumePaypalPayment();

    }


    /**
     * Saves the three PayPal resume values under fixed keys; onViewStateRestored reads them back
     * with the same keys.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("paymentInProgress", paymentInProgress);
        outState.putString("paymentTypeInProgress", paymentTypeInProgress);
        outState.putString("fraudnetResponse", fraudnetResponse);
    }

    /**
     * Restores the PayPal values only when there is saved state, defaulting to not in progress, so
     * a fresh view keeps its field defaults.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            paymentInProgress = savedInstanceState.getBoolean("paymentInProgress", false);
            paymentTypeInProgress = savedInstanceState.getString("paymentTypeInProgress", null);
            fraudnetResponse = savedInstanceState.getString("fraudnetResponse", null);
        }
    }


}
