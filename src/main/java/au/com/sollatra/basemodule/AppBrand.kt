package au.com.sollatra.basemodule

/**
 * The brand the app is built for is its tenant: the screens that switch on the brand
 * (AppBrand.SOLLATRA, AppBrand.BIKESALES, AppBrand.DOMESTIC_APP, brand.tenant) use TenantForAppType.
 */
typealias AppBrand = TenantForAppType
