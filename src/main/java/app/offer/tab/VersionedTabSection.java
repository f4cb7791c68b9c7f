package app.offer.tab;

import com.google.gson.q.d_2;

/**
 * {@link TabSection} subclass for a Tab object
 *
 */
@d_2(3)
public class VersionedTabSection extends TabSection {
}
