package au.com.sollatra.basemodule

/** The brand the app runs as (its tenant), as the screens read its assets (misc's res.images). */
class BrandConfig(val brand: AppBrand)

/** The config of the brand the app is built for. */
fun getBrandConfig(): BrandConfig? = BrandConfig(ModuleConfig.getTenant())
