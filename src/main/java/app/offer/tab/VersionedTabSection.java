package app.offer.tab;

import com.google.gson.annotations.Since;

/**
 * {@link TabSection} subclass for a Tab object
 *
 */
@Since(3)
public class VersionedTabSection extends TabSection {
}
