/*
 * Supplies the item mapper for dependency injection. create always returns the one shared factory,
 * while each get call builds a new mapper.
 */
package au.com.sollatra.buyingmodule.ui.stock.selectStock.search.locationsearch.mapper;

import dagger.internal.Factory;

public final class LocationSearchItemMapperFactory implements Factory<LocationSearchItemMapper> {
    private static final LocationSearchItemMapperFactory INSTANCE = new LocationSearchItemMapperFactory();

    @Override
    public LocationSearchItemMapper get() {
        return new LocationSearchItemMapper();
    }

    public static LocationSearchItemMapperFactory create() {
        return INSTANCE;
    }
}
