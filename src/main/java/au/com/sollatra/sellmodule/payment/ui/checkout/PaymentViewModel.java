/*
 * Drives the seller checkout screen. Each load or post method builds a request path under the
 * seller profile's base URL, puts a LOADING Resource into one of four LiveData holders, and hands
 * an inner observer plus a parameter array to a use case. Each observer maps its response into UI
 * data and publishes SUCCESS or ERROR into its holder. On an authentication error it instead asks
 * the seller profile to re-authenticate, passing a retry object that repeats the same call with
 * the captured arguments and an error consumer that reports through consumePaymentLiveData. A
 * package-selection page response can chain straight into postPaymentData. The reset methods
 * return holders to DEFAULT, and onCleared disposes all four use cases.
 */
package au.com.sollatra.sellmodule.payment.ui.checkout;

import androidx.lifecycle.MutableLiveData;

import app.di.ApiComponentsKt;
import app.core.feature.sell.integration.entry.config.SellerProfile;
import app.seller.core.data.payment.checkout.source.domain.model.PaymentResponse;
import app.seller.core.data.payment.checkout.source.domain.model.PostPaymentResponse;
import app.seller.core.data.payment.checkout.source.domain.model.detail.ItemDetail;
import app.seller.core.data.payment.checkout.source.domain.model.group.ItemGroup;
import app.seller.core.data.payment.checkout.source.domain.model.item.DropdownItem;
import app.seller.core.data.payment.checkout.source.domain.model.item.PromocodeData;
import app.seller.core.data.payment.checkout.source.domain.usecase.GetDropdownPaymentDataUseCase;
import app.seller.core.data.payment.checkout.source.domain.usecase.GetPaymentDataUseCase;
import app.seller.core.data.payment.checkout.source.domain.usecase.GetPromocodeDataUseCase;
import app.seller.core.data.payment.checkout.source.domain.usecase.PostPaymentDataUseCase;
import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.UserSession;
import au.com.sollatra.basemodule.domain.ErrorFactory;
import au.com.sollatra.basemodule.error.ErrorMapper;
import au.com.sollatra.basemodule.util.resource.Resource;
import au.com.sollatra.basemodule.util.resource.ResourceExtensions;
import au.com.sollatra.basemodule.util.resource.ResourceStatus;
import au.com.sollatra.basemodule.util.viewModel.BaseViewModel;
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentPageMapper;
import au.com.sollatra.sellmodule.payment.ui.mapping.PaymentSummaryMapper;
import au.com.sollatra.sellmodule.payment.ui.checkout.mapper.action.ActionMapper;
import au.com.sollatra.sellmodule.payment.ui.checkout.mapper.item.ItemsItemDataMapper;
import au.com.sollatra.sellmodule.payment.ui.checkout.mapper.item.PropItemDataMapper;
import au.com.sollatra.sellmodule.payment.ui.checkout.model.PaymentData;
import au.com.sollatra.sellmodule.payment.ui.checkout.model.PaymentMessage;
import au.com.sollatra.sellmodule.payment.ui.checkout.model.action.ActionData;
import au.com.sollatra.sellmodule.payment.ui.checkout.model.form.FormControlType;
import au.com.sollatra.sellmodule.payment.ui.checkout.model.item.DropdownItemModel;
import au.com.sollatra.sellmodule.payment.ui.checkout.model.item.PaymentItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bridge between the payment use cases and the data that will or has been prepared
 * ready for the UI controller.
 */
public final class PaymentViewModel extends BaseViewModel {

    /**
     * One use case per request kind. Each load or post method calls execute on exactly one of
     * them, and onCleared disposes all four.
     */
    private final GetPaymentDataUseCase paymentDataUseCase;
    private final GetDropdownPaymentDataUseCase dropdownPaymentDataUseCase;
    private final PostPaymentDataUseCase postPaymentDataUseCase;
    private final GetPromocodeDataUseCase promocodeDataUseCase;

    /**
     * Mappers that turn domain responses into UI models. paymentDataMapper is also injected into
     * actionMapper and itemsItemDataMapper just before those are used, so both must be set up
     * through their setters rather than at construction.
     */
    private final PaymentPageMapper paymentDataMapper;
    private final PaymentSummaryMapper postPaymentDataMapper;
    private final PropItemDataMapper propItemDataMapper;
    private final ItemsItemDataMapper itemsItemDataMapper;
    private final ActionMapper actionMapper;


    /**
     * Holds the payment page state. loadPaymentData and postPaymentData both put LOADING here, but
     * only loadPaymentData's observer puts SUCCESS or ERROR here; the post result arrives on
     * consumePaymentLiveData instead.
     */
    private final MutableLiveData<Resource<PaymentData>> paymentLiveData = new MutableLiveData<>();
    /**
     * Exposes the dropdown holder. It is declared before its field, which is legal because field
     * initialisers run before any method can be called.
     */
    public final MutableLiveData<Resource<List<DropdownItemModel>>> getDropdownLiveData() {
        return dropdownLiveData;
    }
    /**
     * Filled by loadDropdownData with LOADING, then with the mapped list or an ERROR.
     */
    private final MutableLiveData<Resource<List<DropdownItemModel>>> dropdownLiveData = new MutableLiveData<>();
    /**
     * Filled by loadPromocodeData. On success the Resource's third slot carries the promocode that
     * was entered, not an error message.
     */
    private final MutableLiveData<Resource<PaymentItem>> promocodeLiveData = new MutableLiveData<>();
    /**
     * Receives every postPaymentData result, plus the error message from any of the four flows
     * when re-authentication fails.
     */
    private final MutableLiveData<Resource<PaymentMessage>> consumePaymentLiveData = new MutableLiveData<>();
    /**
     * A boxed Boolean that starts as false. It is exposed through getPaymentFlag and
     * setPaymentFlag, and the setter accepts null.
     */
    private Boolean  paymentFlag = false;

    /**
     * The constructor parameter order differs from the field order: the dropdown use case is third
     * and the promocode use case is seventh. Callers wiring this by position must follow this
     * signature.
     */
    public PaymentViewModel(GetPaymentDataUseCase getPaymentDataUseCase,
        PostPaymentDataUseCase postPaymentDataUseCase,
        GetDropdownPaymentDataUseCase getDropdownPaymentDataUseCase,
        PaymentPageMapper paymentDataMapper,
        PaymentSummaryMapper postPaymentDataMapper,
        PropItemDataMapper propItemDataMapper,
        GetPromocodeDataUseCase getPromocodeDataUseCase,
        ItemsItemDataMapper itemsItemDataMapper,
        ActionMapper actionMapper) {
        this.paymentDataUseCase = getPaymentDataUseCase;
        this.postPaymentDataUseCase = postPaymentDataUseCase;
        this.dropdownPaymentDataUseCase = getDropdownPaymentDataUseCase;
        this.paymentDataMapper = paymentDataMapper;
        this.postPaymentDataMapper = postPaymentDataMapper;
        this.propItemDataMapper = propItemDataMapper;
        this.promocodeDataUseCase = getPromocodeDataUseCase;
        this.itemsItemDataMapper = itemsItemDataMapper;
        this.actionMapper = actionMapper;
    }

    /**
     * Fetches the payment page for url. When selectPackage is true, a package-selection response
     * is posted on immediately instead of being shown; see PaymentDataObserver.d.
     */
    public final void loadPaymentData(String auth, String url, Boolean selectPackage) {
        StringBuilder sb;
        // Picks the path prefix from a check of url against "api/". For example, a url that fails
        // the check, such as "payment/x", becomes "seller/api/payment/x", and one that passes
        // keeps only "seller/" in front. The same rule is copied into the other three request
        // methods, so a change here must be repeated there.
        if (!kotlin.k0.j_2.I(url, "api/", false, 2, null)) {
            sb = new StringBuilder();
            sb.append("seller/api/");
        } else {
            sb = new StringBuilder();
            sb.append("seller/");
        }
        sb.append(url);
        String replacedUrl = sb.toString();
        // The use case receives the base URL at index 0 and the built path at index 1;
        // postPaymentData adds the form map at index 2.
        Object[] params = new Object[2];
        UserSession session = AppContextHolder.getSession();
        SellerProfile profile;
        String baseUrl;
        // The base URL comes from the current session's seller profile. If there is no session, no
        // profile or no base URL, Intrinsics.throwNpe throws NullPointerException before anything
        // is published or requested.
        if (session != null && (profile = ApiComponentsKt.getSellerProfile(session)) != null) {
            baseUrl = profile.getBaseUrl();
        } else {
            baseUrl = null;
        }
        if (baseUrl == null) {
            Intrinsics.throwNpe();
        }
        params[0] = baseUrl;
        params[1] = replacedUrl;
        // LOADING is published before the selectPackage check. A null selectPackage therefore
        // throws while the holder already shows LOADING.
        paymentLiveData.m(new Resource<>(ResourceStatus.LOADING, null, null, null, 8, null));
        if (selectPackage == null) {
            Intrinsics.throwNpe();
        }
        // The observer is given the caller's url, not the prefixed one, so a retry rebuilds the
        // prefix itself rather than applying it twice.
        paymentDataUseCase.execute(new PaymentDataObserver(auth, url, selectPackage), params);
    }

    /**
     * Same path building and base URL rule as loadPaymentData, but for dropdown options, with no
     * extra flag.
     */
    public final void loadDropdownData(String auth, String url) {
        StringBuilder sb;
        if (!kotlin.k0.j_2.I(url, "api/", false, 2, null)) {
            sb = new StringBuilder();
            sb.append("seller/api/");
        } else {
            sb = new StringBuilder();
            sb.append("seller/");
        }
        sb.append(url);
        String replacedUrl = sb.toString();
        Object[] params = new Object[2];
        UserSession session = AppContextHolder.getSession();
        SellerProfile profile;
        String baseUrl;
        if (session != null && (profile = ApiComponentsKt.getSellerProfile(session)) != null) {
            baseUrl = profile.getBaseUrl();
        } else {
            baseUrl = null;
        }
        if (baseUrl == null) {
            Intrinsics.throwNpe();
        }
        params[0] = baseUrl;
        params[1] = replacedUrl;
        dropdownLiveData.m(new Resource<>(ResourceStatus.LOADING, null, null, null, 8, null));
        // DropdownObserver keeps auth and the raw url so that DropdownRetry can call this method
        // again unchanged.
        dropdownPaymentDataUseCase.execute(new DropdownObserver(auth, url), params);
    }

    /**
     * Requests promocode data. promocodeValue is not sent in params; it only travels with the
     * observer and is echoed back in the success Resource.
     */
    public final void loadPromocodeData(String auth, String url, String promocodeValue) {
        StringBuilder sb;
        if (!kotlin.k0.j_2.I(url, "api/", false, 2, null)) {
            sb = new StringBuilder();
            sb.append("seller/api/");
        } else {
            sb = new StringBuilder();
            sb.append("seller/");
        }
        sb.append(url);
        String replacedUrl = sb.toString();
        Object[] params = new Object[2];
        UserSession session = AppContextHolder.getSession();
        SellerProfile profile;
        String baseUrl;
        if (session != null && (profile = ApiComponentsKt.getSellerProfile(session)) != null) {
            baseUrl = profile.getBaseUrl();
        } else {
            baseUrl = null;
        }
        if (baseUrl == null) {
            Intrinsics.throwNpe();
        }
        params[0] = baseUrl;
        params[1] = replacedUrl;
        promocodeLiveData.m(new Resource<>(ResourceStatus.LOADING, null, null, null, 8, null));
        promocodeDataUseCase.execute(new PromocodeObserver(auth, url, promocodeValue), params);
    }

    /**
     * Posts a form action. Its LOADING goes to paymentLiveData, but its result or error is
     * published on consumePaymentLiveData. refresh is carried through and returned as the string
     * "true" or "false" in the success Resource.
     */
    public final void postPaymentData(String auth, ActionData actionData, Map<String, String> param, Boolean refresh) {
        // The target path comes from actionData. A null actionData or a null url throws
        // NullPointerException before any state changes.
        String url = actionData != null ? actionData.getUrl() : null;
        StringBuilder sb;
        if (url == null) {
            Intrinsics.throwNpe();
        }
        if (!kotlin.k0.j_2.I(url, "api/", false, 2, null)) {
            sb = new StringBuilder();
            sb.append("seller/api/");
        } else {
            sb = new StringBuilder();
            sb.append("seller/");
        }
        sb.append(url);
        String str = sb.toString();
        Object[] params = new Object[3];
        UserSession session = AppContextHolder.getSession();
        SellerProfile profile;
        String baseUrl;
        if (session != null && (profile = ApiComponentsKt.getSellerProfile(session)) != null) {
            baseUrl = profile.getBaseUrl();
        } else {
            baseUrl = null;
        }
        if (baseUrl == null) {
            Intrinsics.throwNpe();
        }
        params[0] = baseUrl;
        params[1] = str;
        // param is passed as given, with no copy, so later changes by the caller are visible to
        // the use case and to a retry.
        params[2] = param;
        paymentLiveData.m(new Resource<>(ResourceStatus.LOADING, null, null, null, 8, null));
        // As in loadPaymentData, a null refresh throws only after LOADING has been published.
        if (refresh == null) {
            Intrinsics.throwNpe();
        }
        postPaymentDataUseCase.execute(new ActionObserver(auth, actionData, param, refresh), params);
    }

    /**
     * Observer for the payment page request. It keeps auth, the raw url and selectPackage so a
     * retry or a chained post can reuse them.
     */
    private final class PaymentDataObserver extends f.b.w.a<PaymentResponse> {
        private final String authToken;
        private final String url;
        private final boolean selectPackage;

        public PaymentDataObserver(String auth, String url, boolean selectPackage) {
            this.authToken = auth;
            this.url = url;
            this.selectPackage = selectPackage;
        }

        /**
         * On failure, an authentication error starts re-authentication; if there is no session or
         * profile, nothing is published and the holder stays at LOADING. Any other error becomes
         * an ERROR Resource carrying the message built by ErrorFactory.
         */
        @Override
        public void a(Throwable exception) {
            if (ErrorMapper.isAuthError(exception)) {
                UserSession session = AppContextHolder.getSession();
                if (session != null) {
                    SellerProfile profile = ApiComponentsKt.getSellerProfile(session);
                    if (profile != null) {
                        // Re-authenticates, then repeats the request
                        profile.reauthenticate(new PaymentRetry(), new PaymentErrorConsumer());
                    }
                }
            } else {
                PaymentViewModel.this.getPaymentLiveData().m(new Resource<>(ResourceStatus.ERROR, null, ErrorFactory.create(null, exception, 1, null).getMessage(), null, 8, null));
            }
        }

        /**
         * A null response publishes nothing, leaving LOADING in place. With selectPackage false,
         * the response is always published as is.
         */
        @Override
        public void d(PaymentResponse response) {
            if (response != null) {
                if (selectPackage) {
                    String type = response.getType();
                    if (type != null) {
                        // If the type string maps to no FormControlType, fromType gives null and
                        // the response is published.
                        FormControlType controlType = FormControlType.Companion.fromType(type);
                        boolean handled = false;
                        if (controlType != null ) {
                            switch (controlType) {
                                // When groups is null, handled stays false and control falls
                                // through to the publish after the switch, so every non-null
                                // response is either published or posted on.
                                case SELLER_CREATE_AD_SELECT_PACKAGE: {
                                    List<ItemGroup> groups = response.getItems();
                                    if (groups != null) {
                                        // A package selection is posted straight away with the first package's product
                                        if (!groups.isEmpty()) {
                                            ItemGroup firstGroup = kotlin.z.m.U(groups);
                                            ItemDetail sellerPackage = firstGroup != null ? firstGroup.getDetail() : null;

                                            // Worked example: a first group whose detail item has
                                            // value "p1" gives the params {"productid": "p1"}. If
                                            // the detail or item is missing, the value is null,
                                            // and the key is still put with a null value.
                                            Map<String, String> params = new LinkedHashMap<>();
                                            String value = null;
                                            if (sellerPackage != null) {
                                                DropdownItem item = sellerPackage.getItem();
                                                if (item != null) {
                                                    value = item.getValue();
                                                }
                                            }
                                            params.put("productid", value);
                                            // actionMapper must receive paymentDataMapper before
                                            // map is called on the package detail.
                                            actionMapper.setPaymentDataMapper(paymentDataMapper);
                                            ActionData actionData = actionMapper.map(sellerPackage);
                                            // refresh is passed as selectPackage, which is true on
                                            // this path, so the success Resource on
                                            // consumePaymentLiveData carries "true". If the mapped
                                            // ActionData has no url, postPaymentData throws.
                                            postPaymentData(authToken, actionData, params, selectPackage);
                                        } else {
                                            // An empty package list has nothing to post, so the
                                            // page is shown as is.
                                            publishPaymentData(response);
                                        }
                                        handled = true;
                                    }
                                    break;
                                }
                                default:
                                    publishPaymentData(response);
                                    handled = true;
                                    break;
                            }
                        } else {
                            publishPaymentData(response);
                            handled = true;
                        }
                        // Only a null group list in the package case reaches the publish below
                        // with handled still false.
                        if (handled) {
                            return;
                        }
                    }
                    publishPaymentData(response);
                } else {
                    publishPaymentData(response);
                }
            }
        }

        @Override
        public void b() {
        }

        /**
         * Wraps the mapped page in a SUCCESS Resource on paymentLiveData.
         */
        public final void publishPaymentData(PaymentResponse t) {
            PaymentViewModel.this.getPaymentLiveData().m(new Resource<>(ResourceStatus.SUCCESS, paymentDataMapper.map(t), null, null, 8, null));
        }

        /**
         * Called with a message when re-authentication fails. It reports on
         * consumePaymentLiveData, not paymentLiveData, so a page view that observes only
         * paymentLiveData keeps its LOADING state.
         */
        final class PaymentErrorConsumer extends Lambda<Unit> implements Function1<String, Unit> {

            PaymentErrorConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(String str) {
                handle(str);
                return Unit.INSTANCE;
            }

            public final void handle(String str) {
                MutableLiveData<Resource<PaymentMessage>> consumePaymentLiveData = PaymentViewModel.this.getConsumePaymentLiveData();
                if (consumePaymentLiveData != null) {
                    ResourceExtensions.postError(consumePaymentLiveData, str);
                }
            }
        }

        /**
         * Runs after re-authentication succeeds.
         */
        final class PaymentRetry extends Lambda<Unit> implements Function0<Unit> {

            PaymentRetry() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            /**
             * The retry passes Boolean.FALSE, so a repeated page load is always published directly
             * and never auto-posts a package selection, even if the first call had selectPackage
             * true.
             */
            public final void retry() {
                PaymentViewModel.this.loadPaymentData(PaymentViewModel.PaymentDataObserver.this.authToken, PaymentViewModel.PaymentDataObserver.this.url, Boolean.FALSE);
            }
        }
    }

    /**
     * Observer for dropdown options. It follows the same re-authentication pattern as
     * PaymentDataObserver, against dropdownLiveData.
     */
    private final class DropdownObserver extends f.b.w.a<List<? extends DropdownItem>> {
        private final String authToken;
        private final String url;

        public DropdownObserver(String auth, String url) {
            this.authToken = auth;
            this.url = url;
        }

        @Override
        public void a(Throwable exception) {
            if (ErrorMapper.isAuthError(exception)) {
                UserSession session = AppContextHolder.getSession();
                if (session != null) {
                    SellerProfile profile = ApiComponentsKt.getSellerProfile(session);
                    if (profile != null) {
                        profile.reauthenticate(new DropdownRetry(), new DropdownErrorConsumer());
                    }
                }
            } else {
                PaymentViewModel.this.getDropdownLiveData().m(new Resource<>(ResourceStatus.ERROR, null, ErrorFactory.create(null, exception, 1, null).getMessage(), null, 8, null));
            }
        }

        /**
         * A null list publishes nothing. Otherwise each DropdownItem is mapped through
         * propItemDataMapper in order, and an empty list gives a SUCCESS with an empty list.
         */
        @Override
        public void d(List<? extends DropdownItem> t) {
            if (t != null) {
                MutableLiveData<Resource<List<DropdownItemModel>>> dropdownLiveData = PaymentViewModel.this.getDropdownLiveData();
                ResourceStatus resourceStatus = ResourceStatus.SUCCESS;
                ArrayList arrayList = new ArrayList(kotlin.z.m.r(t, 10));
                for (DropdownItem itemData : t) {
                    arrayList.add(propItemDataMapper.map(itemData));
                }
                dropdownLiveData.m(new Resource<>(resourceStatus, arrayList, null, null, 8, null));
            }
        }

        @Override
        public void b() {
        }

        /**
         * Errors from a failed re-authentication go to consumePaymentLiveData, not
         * dropdownLiveData.
         */
        final class DropdownErrorConsumer extends Lambda<Unit> implements Function1<String, Unit> {

            DropdownErrorConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(String str) {
                handle(str);
                return Unit.INSTANCE;
            }

            public final void handle(String str) {
                MutableLiveData<Resource<PaymentMessage>> consumePaymentLiveData = PaymentViewModel.this.getConsumePaymentLiveData();
                if (consumePaymentLiveData != null) {
                    ResourceExtensions.postError(consumePaymentLiveData, str);
                }
            }
        }

        /**
         * Repeats loadDropdownData with the captured auth and raw url, which puts LOADING on
         * dropdownLiveData again.
         */
        final class DropdownRetry extends Lambda<Unit> implements Function0<Unit> {

            DropdownRetry() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                PaymentViewModel.this.loadDropdownData(PaymentViewModel.DropdownObserver.this.authToken, PaymentViewModel.DropdownObserver.this.url);
            }
        }
    }

    /**
     * Observer for a promocode request. It keeps promocodeValue only so that it can be echoed on
     * success and reused on retry.
     */
    private final class PromocodeObserver extends f.b.w.a<PromocodeData> {
        private final String authToken;
        private final String url;
        private final String promocodeValue;

        public PromocodeObserver(String auth, String url, String promocodeValue) {
            this.authToken = auth;
            this.url = url;
            this.promocodeValue = promocodeValue;
        }

        @Override
        public void a(Throwable exception) {
            if (ErrorMapper.isAuthError(exception)) {
                UserSession session = AppContextHolder.getSession();
                if (session != null) {
                    SellerProfile profile = ApiComponentsKt.getSellerProfile(session);
                    if (profile != null) {
                        profile.reauthenticate(new PromocodeRetry(), new PromocodeErrorConsumer());
                    }
                }
            } else {
                // Non-authentication failures put an ERROR into promocodeLiveData, with the
                // message in the third slot.
                PaymentViewModel.this.getPromocodeLiveData().m(new Resource<>(ResourceStatus.ERROR, null, ErrorFactory.create(null, exception, 1, null).getMessage(), null, 8, null));
            }
        }

        @Override
        public void d(PromocodeData t) {
            if (t != null) {
                // itemsItemDataMapper needs paymentDataMapper set before each map call; it is set
                // again on every success.
                itemsItemDataMapper.setPaymentDataMapper(paymentDataMapper);
                // The third slot, which ERROR Resources use for their message, holds the entered
                // promocode here, so observers must read it according to the status.
                PaymentViewModel.this.getPromocodeLiveData().m(new Resource<>(ResourceStatus.SUCCESS, itemsItemDataMapper.map(t), promocodeValue, null, 8, null));
            }
        }

        @Override
        public void b() {
        }

        final class PromocodeErrorConsumer extends Lambda<Unit> implements Function1<String, Unit> {

            PromocodeErrorConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(String str) {
                handle(str);
                return Unit.INSTANCE;
            }

            public final void handle(String str) {
                MutableLiveData<Resource<PaymentMessage>> consumePaymentLiveData = PaymentViewModel.this.getConsumePaymentLiveData();
                if (consumePaymentLiveData != null) {
                    ResourceExtensions.postError(consumePaymentLiveData, str);
                }
            }
        }

        /**
         * Repeats loadPromocodeData with the same auth, raw url and promocode.
         */
        final class PromocodeRetry extends Lambda<Unit> implements Function0<Unit> {

            PromocodeRetry() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                PaymentViewModel.this.loadPromocodeData(PaymentViewModel.PromocodeObserver.this.authToken, PaymentViewModel.PromocodeObserver.this.url, PaymentViewModel.PromocodeObserver.this.promocodeValue);
            }
        }
    }

    /**
     * Observer for postPaymentData. All of its results, success or error, go to
     * consumePaymentLiveData.
     */
    private final class ActionObserver extends f.b.w.a<PostPaymentResponse> {
        private final String authToken;
        private final ActionData actionData;
        private final Map<String, String> param;
        /**
         * Kept as a primitive because postPaymentData has already rejected null. ActionRetry boxes
         * it again with Boolean.valueOf.
         */
        private final boolean refresh;

        public ActionObserver(String auth, ActionData actionData, Map<String, String> param, boolean refresh) {
            this.authToken = auth;
            this.actionData = actionData;
            this.param = param;
            this.refresh = refresh;
        }

        @Override
        public void a(Throwable exception) {
            if (ErrorMapper.isAuthError(exception)) {
                UserSession session = AppContextHolder.getSession();
                if (session != null) {
                    SellerProfile profile = ApiComponentsKt.getSellerProfile(session);
                    if (profile != null) {
                        profile.reauthenticate(new ActionRetry(), new ActionErrorConsumer());
                    }
                }
            } else {
                // Non-authentication errors are published on consumePaymentLiveData, while
                // paymentLiveData keeps the LOADING set by postPaymentData.
                PaymentViewModel.this.getConsumePaymentLiveData().m(new Resource<>(ResourceStatus.ERROR, null, ErrorFactory.create(null, exception, 1, null).getMessage(), null, 8, null));
            }
        }

        @Override
        public void d(PostPaymentResponse t) {
            if (t != null) {
                // String.valueOf turns refresh into "true" or "false" in the third slot. A chained
                // package post from PaymentDataObserver therefore arrives with "true".
                PaymentViewModel.this.getConsumePaymentLiveData().m(new Resource<>(ResourceStatus.SUCCESS, postPaymentDataMapper.map(t), String.valueOf(refresh), null, 8, null));
            }
        }

        @Override
        public void b() {
        }

        /**
         * Same reporting path as the normal error branch above, but with the message produced by
         * re-authentication.
         */
        final class ActionErrorConsumer extends Lambda<Unit> implements Function1<String, Unit> {

            ActionErrorConsumer() {
                super(1);
            }

            @Override
            public Unit invoke(String str) {
                handle(str);
                return Unit.INSTANCE;
            }

            public final void handle(String str) {
                MutableLiveData<Resource<PaymentMessage>> consumePaymentLiveData = PaymentViewModel.this.getConsumePaymentLiveData();
                if (consumePaymentLiveData != null) {
                    ResourceExtensions.postError(consumePaymentLiveData, str);
                }
            }
        }

        /**
         * Repeats postPaymentData with the original actionData and the same param map instance.
         */
        final class ActionRetry extends Lambda<Unit> implements Function0<Unit> {

            ActionRetry() {
                super(0);
            }

            @Override
            public Unit invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                PaymentViewModel.this.postPaymentData(PaymentViewModel.ActionObserver.this.authToken, PaymentViewModel.ActionObserver.this.actionData, PaymentViewModel.ActionObserver.this.param, Boolean.valueOf(PaymentViewModel.ActionObserver.this.refresh));
            }
        }
    }

    /**
     * Observers of the page watch this holder, which goes LOADING, then SUCCESS or ERROR, and back
     * to DEFAULT through resetPaymentData.
     */
    public final MutableLiveData<Resource<PaymentData>> getPaymentLiveData() {
        return paymentLiveData;
    }

    public final MutableLiveData<Resource<PaymentItem>> getPromocodeLiveData() {
        return promocodeLiveData;
    }

    public final MutableLiveData<Resource<PaymentMessage>> getConsumePaymentLiveData() {
        return consumePaymentLiveData;
    }

    /**
     * Returns the stored flag, which may be null if a caller set it so.
     */
    public final Boolean getPaymentFlag() {
        return paymentFlag;
    }

    public final void setPaymentFlag(Boolean paymentFlag) {
        this.paymentFlag = paymentFlag;
    }

    /**
     * Puts the page holder back to DEFAULT status with no data or message.
     */
    public final void resetPaymentData() {
        paymentLiveData.p(new Resource<>(ResourceStatus.DEFAULT, null, null, null, 8, null));
    }

    /**
     * Disposes each use case before the base class clears, so pending observers get no further
     * callbacks.
     */
    @Override
    protected void onCleared() {
        paymentDataUseCase.dispose();
        dropdownPaymentDataUseCase.dispose();
        postPaymentDataUseCase.dispose();
        promocodeDataUseCase.dispose();
        super.onCleared();
    }



    /**
     * Puts the dropdown holder back to DEFAULT status with no data.
     */
    public final void resetDropdownData() {
        dropdownLiveData.p(new Resource<>(ResourceStatus.DEFAULT, null, null, null, 8, null));
    }

    /**
     * Puts consumePaymentLiveData back to DEFAULT, clearing any post result or re-authentication
     * error message held there.
     */
    public final void resetActionData() {
        consumePaymentLiveData.p(new Resource<>(ResourceStatus.DEFAULT, null, null, null, 8, null));
    }
}
