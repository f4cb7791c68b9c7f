/*
 * Kinds of sell flow a caller can ask for; SellerProfile.createFlowForType takes one of these.
 */
package app.core.feature.sell.integration.entry.config;

public enum SellType {
    CREATE_AD,
    MANAGE_ADS,
    INSTANT_OFFER
}
