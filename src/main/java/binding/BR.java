package binding;

/**
 * Ids of the bindable properties of the ugv section view models (the data-binding compiler makes
 * this class in a full build): _all stands for every property (0, as notifyChange sends it),
 * thumbnailUrl for the single video's thumbnail.
 */
public class BR {
    public static final int _all = 0;
    public static final int thumbnailUrl = 1;
}
