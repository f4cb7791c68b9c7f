/*
 * Implements SellerRepository as a thin layer over the API object from
 * torteTraFactory.retrieveApi(), which is fetched afresh on every call. Calls that take a token
 * prefix it with "Bearer ", so "abc" is sent as "Bearer abc". Most calls pass the API's e_2 result
 * straight back. The payment, promo-code and option-list calls attach a callback through h that
 * converts each response with one of the injected mappers and wraps the mapped value with e_2.j.
 * The mappers are held for the repository's lifetime and shared by every call.
 */
package app.tortetra.repository;

import au.com.sollatra.basemodule.api.data.commons.ApiResponse;

import app.mobile.client.features.sell.payment.data.remote.mapper.PaymentMapper;
import app.mobile.client.features.sell.payment.data.remote.mapper.PostPaymentMapper;
import app.mobile.client.features.sell.payment.data.remote.mapper.item.ItemsItemMapper;
import app.mobile.client.features.sell.payment.data.remote.mapper.item.PropItemMapper;
import app.mobile.client.features.sell.payment.data.remote.response.PaymentResponse;
import app.mobile.client.features.sell.payment.data.remote.response.PostPaymentResponse;
import app.mobile.client.features.sell.payment.data.remote.response.promo.DropdownItemResponse;
import app.mobile.client.features.sell.payment.data.remote.response.promo.PromocodeResponse;
import app.mobile.client.features.sell.payment.domain.model.checkout.ActionResponse;
import app.mobile.client.features.sell.payment.domain.model.checkout.PaymentData;
import app.mobile.client.features.sell.payment.domain.model.checkout.promo.DropdownItem;
import app.mobile.client.features.sell.payment.domain.model.checkout.promo.PromocodeData;
import app.selllanding.model.SellLandingPageData;
import app.mobile.client.features.sell.store.data.remote.listing.model.advert.SyriRel;
import app.mobile.client.features.sell.store.data.remote.listing.model.section.SellerAdvertListSection;
import app.mobile.client.features.sell.store.data.remote.repository.api.TorteTraApi;
import app.mobile.client.features.sell.store.data.remote.repository.api.TorteTraFactory;
import app.mobile.client.features.sell.store.data.remote.repository.result.ImageUploadData;
import app.mobile.client.features.sell.store.data.remote.repository.result.MemberData;
import app.mobile.client.features.sell.store.domain.repository.contract.SellerRepository;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.z.m;

public final class TorteTraRepository implements SellerRepository {

    private final TorteTraFactory torteTraFactory;

    private final PaymentMapper paymentMapper;

    private final PostPaymentMapper postPaymentMapper;

    private final ItemsItemMapper itemsItemMapper;

    private final PropItemMapper propItemMapper;

    /**
     * Each dependency is passed to k.g with its parameter name before it is stored; the fields are
     * final and never reassigned.
     */
    public TorteTraRepository(TorteTraFactory torteTraFactory, PaymentMapper paymentMapper, PostPaymentMapper postPaymentMapper, ItemsItemMapper itemsItemMapper, PropItemMapper propItemMapper) {
        kotlin.d0.d.k.g(torteTraFactory, "torteTraFactory");
        kotlin.d0.d.k.g(paymentMapper, "paymentMapper");
        kotlin.d0.d.k.g(postPaymentMapper, "postPaymentMapper");
        kotlin.d0.d.k.g(itemsItemMapper, "itemsItemMapper");
        kotlin.d0.d.k.g(propItemMapper, "propItemMapper");
        this.torteTraFactory = torteTraFactory;
        this.paymentMapper = paymentMapper;
        this.postPaymentMapper = postPaymentMapper;
        this.itemsItemMapper = itemsItemMapper;
        this.propItemMapper = propItemMapper;
    }

    @Override
    public f.b.e_2<ApiResponse> postRequest(String auth, String url, Map<String, ? extends Object> body) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(url, "url");
        kotlin.d0.d.k.g(body, "body");
        // The prefix is added here, so callers pass the bare token; a token that already starts
        // with "Bearer " would be sent with the prefix twice.
        return this.torteTraFactory.retrieveApi().postRequest("Bearer " + auth, url, body);
    }

    @Override
    public f.b.e_2<PaymentData> makePayment(String auth, String url) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(url, "url");
        // The response goes to the callback given to h, which converts it with paymentMapper and
        // rewraps the resulting PaymentData through e_2.j.
        f.b.e_2<PaymentData> result = this.torteTraFactory.retrieveApi().makePayment("Bearer " + auth, url).h(new f.b.r.d_2<PaymentResponse, f.b.e_2<PaymentData>>() {
            @Override
            public final f.b.e_2<PaymentData> apply(PaymentResponse it) {
                kotlin.d0.d.k.g(it, "it");
                return f.b.e_2.j(TorteTraRepository.this.paymentMapper.executeMapping(it));
            }
        });
        kotlin.d0.d.k.c(result, "torteTraFactory.retri…uteMapping(it))\n        }");
        return result;
    }

    @Override
    public f.b.e_2<ActionResponse> postPayment(String auth, String url) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(url, "url");
        // Same shape as makePayment, but postPaymentMapper turns the response into an
        // ActionResponse; postPaymentWithParameters reuses this mapper.
        f.b.e_2<ActionResponse> result = this.torteTraFactory.retrieveApi().postPayment("Bearer " + auth, url).h(new f.b.r.d_2<PostPaymentResponse, f.b.e_2<ActionResponse>>() {
            @Override
            public final f.b.e_2<ActionResponse> apply(PostPaymentResponse it) {
                kotlin.d0.d.k.g(it, "it");
                return f.b.e_2.j(TorteTraRepository.this.postPaymentMapper.executeMapping(it));
            }
        });
        kotlin.d0.d.k.c(result, "torteTraFactory.retri…uteMapping(it))\n        }");
        return result;
    }

    @Override
    public f.b.e_2<ApiResponse> sendRequest(String auth, String url) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(url, "url");
        // Unmapped: the raw ApiResponse from the API is returned as is.
        return this.torteTraFactory.retrieveApi().sendRequest("Bearer " + auth, url);
    }

    @Override
    public f.b.e_2<SellLandingPageData> getSellLandingPage(String url) {
        kotlin.d0.d.k.g(url, "url");
        // This is the only call that sends no token: the landing page is requested with the url
        // alone, and the API already yields SellLandingPageData, so no mapper is involved.
        return this.torteTraFactory.retrieveApi().getSellLandingPage(url);
    }

    @Override
    public f.b.e_2<List<SyriRel>> getSellerListings(String auth, String url) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(url, "url");
        // Returned unmapped, since the API already yields the List<SyriRel> type.
        return this.torteTraFactory.retrieveApi().getSellerListings("Bearer " + auth, url);
    }

    @Override
    public f.b.e_2<PromocodeData> getPromoCode(String auth, String url) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(url, "url");
        // PromocodeResponse is mapped by itemsItemMapper rather than by paymentMapper directly;
        // paymentMapper is only handed to it.
        f.b.e_2<PromocodeData> result = this.torteTraFactory.retrieveApi().getPromoCode("Bearer " + auth, url).h(new f.b.r.d_2<PromocodeResponse, f.b.e_2<PromocodeData>>() {
            @Override
            public final f.b.e_2<PromocodeData> apply(PromocodeResponse it) {
                kotlin.d0.d.k.g(it, "it");
                // Runs on each response, just before mapping: the setter mutates the
                // ItemsItemMapper instance held here, so any other holder of that same instance
                // sees the change too.
                TorteTraRepository.this.itemsItemMapper.setPaymentMapper(TorteTraRepository.this.paymentMapper);
                return f.b.e_2.j(TorteTraRepository.this.itemsItemMapper.executeMapping(it));
            }
        });
        kotlin.d0.d.k.c(result, "torteTraFactory.retri…uteMapping(it))\n        }");
        return result;
    }

    @Override
    public f.b.e_2<SellerAdvertListSection> getAdvertListSection(String auth, String url) {
        kotlin.d0.d.k.g(auth, "auth");
        // Only auth goes to k.g here; url is forwarded to the API as received.
        return this.torteTraFactory.retrieveApi().getAdvertListSection("Bearer " + auth, url);
    }

    @Override
    public f.b.e_2<List<DropdownItem>> getAdvertDetailsOptionList(String auth, String url) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(url, "url");
        // Unlike the single-object calls, this callback builds a new list instead of passing the
        // whole response to one mapper.
        f.b.e_2<List<DropdownItem>> result = this.torteTraFactory.retrieveApi().getAdvertDetailsOptionList("Bearer " + auth, url).h(new f.b.r.d_2<List<DropdownItemResponse>, f.b.e_2<List<DropdownItem>>>() {
            @Override
            public final f.b.e_2<List<DropdownItem>> apply(List<DropdownItemResponse> it) {
                kotlin.d0.d.k.g(it, "it");
                // The capacity comes from m.r(it, 10). Each DropdownItemResponse is mapped by
                // propItemMapper in input order, so the output matches the input one to one, and
                // an empty input gives an empty list.
                List<DropdownItem> items = new ArrayList<>(m.r(it, 10));
                for (DropdownItemResponse item : it) {
                    items.add(TorteTraRepository.this.propItemMapper.mapItem(item));
                }
                // The new list, not the response list, is wrapped, so the API's list is not
                // altered here.
                return f.b.e_2.j(items);
            }
        });
        kotlin.d0.d.k.c(result, "torteTraFactory.retri…\n            })\n        }");
        return result;
    }

    @Override
    public f.b.e_2<ActionResponse> postPaymentWithParameters(String auth, String url, Map<String, String> parameters) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(url, "url");
        kotlin.d0.d.k.g(parameters, "parameters");
        // Same mapping as postPayment; parameters goes to the API untouched, alongside the bearer
        // header.
        f.b.e_2<ActionResponse> result = this.torteTraFactory.retrieveApi().postPaymentWithParameters("Bearer " + auth, url, parameters).h(new f.b.r.d_2<PostPaymentResponse, f.b.e_2<ActionResponse>>() {
            @Override
            public final f.b.e_2<ActionResponse> apply(PostPaymentResponse it) {
                kotlin.d0.d.k.g(it, "it");
                return f.b.e_2.j(TorteTraRepository.this.postPaymentMapper.executeMapping(it));
            }
        });
        kotlin.d0.d.k.c(result, "torteTraFactory.retri…uteMapping(it))\n        }");
        return result;
    }

    @Override
    public f.b.e_2<MemberData> getMemberData(String auth, String url, String memberId) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(memberId, "memberId");
        TorteTraApi api = this.torteTraFactory.retrieveApi();
        String authorization = "Bearer " + auth;
        // url is nullable in this signature. A non-null url goes to the API together with
        // memberId. A null url leads to k.n() and then throw null, which in Java raises
        // NullPointerException, so no member request is made.
        if (url != null) {
            return api.getMemberData(authorization, url, memberId);
        }
        kotlin.d0.d.k.n();
        throw null;
    }

    @Override
    public f.b.e_2<ApiResponse> postForm(String auth, String url, Map<String, String> body) {
        kotlin.d0.d.k.g(auth, "auth");
        // Neither url nor body goes to k.g; both are handed to the API unchanged.
        return this.torteTraFactory.retrieveApi().postForm("Bearer " + auth, url, body);
    }

    @Override
    public f.b.e_2<ImageUploadData> uploadImage(String auth, String url, File imageFile) {
        kotlin.d0.d.k.g(auth, "auth");
        kotlin.d0.d.k.g(url, "url");
        kotlin.d0.d.k.g(imageFile, "imageFile");
        // The File object itself is passed on; nothing here opens or checks it.
        return this.torteTraFactory.retrieveApi().uploadImage("Bearer " + auth, url, imageFile);
    }
}
