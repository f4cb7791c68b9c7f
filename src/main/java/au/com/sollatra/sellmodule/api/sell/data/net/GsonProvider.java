/*
 * Produces a GsonBuilder with four custom deserializers registered, for seller data, section data,
 * sell actions and section items. Callers go through Companion.getGson, which creates the shared
 * static instance on first use and then asks it to build a builder. Every call returns a new
 * GsonBuilder, so settings one caller adds never reach another. setInstance can replace or clear
 * the stored instance; after clearing, the next getGson call creates a new one.
 */
package au.com.sollatra.sellmodule.api.sell.data.net;

import au.com.sollatra.basemodule.api.data.commons.SectionItem;
import au.com.sollatra.basemodule.api.data.commons.ApiSectionData;
import au.com.sollatra.basemodule.api.data.commons.SellerData;

import shared.app.base.modules.sell.seller.data.remote.action.SellAction;

import com.google.gson.GsonBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GsonProvider {
    private static GsonProvider instance = null;
    public static final Companion Companion = new Companion(null);

    private GsonProvider() {
    }

    /**
     * Builds a new builder on every call, so registrations never pile up; the caller must still
     * call create() to get a Gson.
     */
    private final GsonBuilder buildGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(SellerData.class, new SellerDataDeserializer());
        gsonBuilder.registerTypeAdapter(ApiSectionData.class, new SellerSectionDeserializer());
        gsonBuilder.registerTypeAdapter(SellAction.class, new SellerActionDeserializer());
        gsonBuilder.registerTypeAdapter(SectionItem.class, new SellerPageDeserializer());
        return gsonBuilder;
    }

    public static final GsonProvider getInstance() {
        return instance;
    }

    /**
     * Passing null here makes the next getGson call create a new instance.
     */
    public static final void setInstance(GsonProvider gsonProvider) {
        instance = gsonProvider;
    }

    /**
     * Lets the Companion reach the private buildGson.
     */
    public static final GsonBuilder access$buildGson(GsonProvider $this) {
        return $this.buildGson();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final GsonBuilder getGson() {
            if (GsonProvider.instance == null) {
                GsonProvider.instance = new GsonProvider();
            }
            GsonProvider gsonProvider = GsonProvider.instance;
            if (gsonProvider != null) {
                return GsonProvider.access$buildGson(gsonProvider);
            }
            // Throws a NullPointerException if the instance is null at this point.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
