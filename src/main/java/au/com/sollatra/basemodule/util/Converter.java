package au.com.sollatra.basemodule.util;

/**
 * Converter from Source to a Destination type.
 */
public interface Converter<Destination, Source> {
    /**
     * Converts the object to a Destination type.
     *
     * @param source the source object.
     * @return the converted object
     */
    Destination convert(Source source);

    /**
     * The same conversion under the name the payment layer's mappers give it.
     */
    default Destination map(Source source) {
        return convert(source);
    }
}
