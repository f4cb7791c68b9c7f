package au.com.sollatra.basemodule

/** The brand the app runs as (its tenant), as the screens read its assets (res.images). */
class BrandConfig(val brand: AppBrand)

/** The config of the brand the app is built for. */
fun getBrandConfig(): BrandConfig? = BrandConfig(ModuleConfig.getTenant())
