package app.feature.binding.offers;

/**
 * The offers feature's data-binding mapper: the offer layouts' bindings stand in app.databinding2.LayoutBinderMapper,
 * so it maps none, like the empty mapper it extends.
 */
public class OffersDataBinderMapper extends au.com.sollatra.core.authentication.DataBinderMapperImpl {
}
