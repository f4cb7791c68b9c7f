/*
 * Models each navigation step the stock listing can take as one subclass of an abstract base. The
 * stateless steps Idle, Refresh and Dismiss each expose a single shared INSTANCE behind a private
 * constructor, so they carry no data and can be compared with ==. The other steps carry the data
 * they need and compare by value through equals and hashCode. The Companion's methods return these
 * steps typed as the base class and repeat the constructors' null checks.
 */
package au.com.sollatra.buyingmodule.ui.stock.listing;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.analytics.events.AnalyticsEvent;

import au.com.sollatra.buyingmodule.ui.stock.listing.model.ListingEntry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Destinations the stock listing can navigate to.
 */
public abstract class ListingDestination {
    /**
     * Built with a null marker because its other constructor is private. This one instance is how
     * callers reach idle(), refresh() and the other factory methods.
     */
    public static final Companion Companion = new Companion(null);

    private ListingDestination() {}

    /**
     * The marker is never read; this constructor only delegates to the private one, and each
     * nested step passes null to it.
     */
    public ListingDestination(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Idle extends ListingDestination {
        /**
         * Created once when the class loads, and the private constructor blocks a second instance.
         * Since equals is not overridden, equality here is identity.
         */
        public static final Idle INSTANCE = new Idle();

        private Idle() {
            super(null);
        }
    }

    public static final class Refresh extends ListingDestination {
        public static final ListingDestination.Refresh INSTANCE = new ListingDestination.Refresh();

        private Refresh() {
            super(null);
        }
    }

    public static final class OpenListingAction extends ListingDestination {
        private final ActionViewData actionViewData;

        public final ActionViewData getActionViewData() {
            return this.actionViewData;
        }

        public OpenListingAction(ActionViewData actionViewData) {
            super(null);
            // Throws on null before the field is set, so getActionViewData never returns null for
            // an instance built here.
            Intrinsics.checkNotNullParameter(actionViewData, "actionViewData");
            this.actionViewData = actionViewData;
        }

        public boolean equals(Object obj) {
            // Two distinct OpenListingAction objects are equal when their action data are equal by
            // ActionViewData.equals.
            if (this != obj) {
                if (obj instanceof ListingDestination.OpenListingAction) {
                    ListingDestination.OpenListingAction other = (ListingDestination.OpenListingAction)obj;
                    if (Intrinsics.areEqual(this.actionViewData, other.actionViewData)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ActionViewData data = this.actionViewData;
            // Equal action data give equal hashes, as equals requires; the null branch yields 0.
            return data != null ? data.hashCode() : 0;
        }

        public String toString() {
            return "OpenListingAction(actionViewData=" + this.actionViewData + ")";
        }
    }

    public static final class OpenSortDestination extends ListingDestination {
        /**
         * This field may be null: unlike silo it is not checked, and equals and hashCode both
         * handle null.
         */
        private final AnalyticsEvent trackingViewData;
        private final String silo;

        public final String getSilo() {
            return this.silo;
        }

        public final AnalyticsEvent getTrackingViewData() {
            return this.trackingViewData;
        }

        public OpenSortDestination(AnalyticsEvent trackingViewData, String silo) {
            super(null);
            Intrinsics.checkNotNullParameter(silo, "silo");
            this.trackingViewData = trackingViewData;
            this.silo = silo;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ListingDestination.OpenSortDestination) {
                    ListingDestination.OpenSortDestination other = (ListingDestination.OpenSortDestination)obj;
                    // Intrinsics.areEqual lets two null tracking events compare equal.
                    if (Intrinsics.areEqual(this.trackingViewData, other.trackingViewData) && Intrinsics.areEqual(this.silo, other.silo)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // For example, a null tracking event and silo "a" give 0*31 + 97 = 97, the same as
            // "a".hashCode().
            AnalyticsEvent tracking = this.trackingViewData;
            int siloHash = 0;
            int result;
            if (tracking != null) {
                result = tracking.hashCode();
            } else {
                result = 0;
            }

            result *= 31;
            String siloValue = this.silo;
            if (siloValue != null) {
                siloHash = siloValue.hashCode();
            }

            return result + siloHash;
        }

        public String toString() {
            return "OpenSortDestination(trackingViewData=" + this.trackingViewData + ", silo=" + this.silo + ")";
        }
    }

    public static final class OpenStockDetailDestination extends ListingDestination {
        private final ListingEntry item;
        private final int currentPosition;
        private final boolean isGTS;

        public final int getCurrentPosition() {
            return this.currentPosition;
        }

        public final ListingEntry getItem() {
            return this.item;
        }

        public final boolean isGTS() {
            return this.isGTS;
        }

        public OpenStockDetailDestination(ListingEntry item, int currentPosition, boolean isGTS) {
            super(null);
            // Only item is checked; currentPosition accepts any int, including negative values.
            Intrinsics.checkNotNullParameter(item, "item");
            this.item = item;
            this.currentPosition = currentPosition;
            this.isGTS = isGTS;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ListingDestination.OpenStockDetailDestination) {
                    ListingDestination.OpenStockDetailDestination other = (ListingDestination.OpenStockDetailDestination)obj;
                    // All three fields must match, so the same entry at a different position is a
                    // different destination.
                    if (Intrinsics.areEqual(this.item, other.item) && this.currentPosition == other.currentPosition && this.isGTS == other.isGTS) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            ListingEntry entry = this.item;
            int result;
            if (entry != null) {
                result = entry.hashCode();
            } else {
                result = 0;
            }

            // Folds the item hash, then the position, then the flag as 1 or 0. For example, item
            // hash 10, position 2 and isGTS true give (10*31+2)*31+1 = 9673.
            result = (result * 31 + Integer.hashCode(this.currentPosition)) * 31;
            boolean gts = this.isGTS;
            // flag always ends equal to isGTS; the branches below only turn it into 1 or 0.
            boolean flag = gts;
            if (gts) {
                flag = true;
            }

            byte gtsHash;
            if (flag) {
                gtsHash = 1;
            } else {
                gtsHash = 0;
            }

            return result + gtsHash;
        }

        public String toString() {
            return "OpenStockDetailDestination(item=" + this.item + ", currentPosition=" + this.currentPosition + ", isGTS=" + this.isGTS + ")";
        }
    }

    public static final class OpenEditorialDetailDestination extends ListingDestination {
        private ListingEntry item;
        private int currentItem;

        public final int getCurrentItem() {
            return this.currentItem;
        }

        public final ListingEntry getItem() {
            return this.item;
        }

        /**
         * Protected, so only subclasses or code in this package can create one.
         */
        protected OpenEditorialDetailDestination() {
            super(null);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ListingDestination.OpenEditorialDetailDestination) {
                    ListingDestination.OpenEditorialDetailDestination other = (ListingDestination.OpenEditorialDetailDestination)obj;
                    if (Intrinsics.areEqual(this.item, other.item) && this.currentItem == other.currentItem) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // A null item contributes 0, leaving just currentItem as the hash. For example, item
            // hash 4 and currentItem 3 give 4*31+3 = 127.
            ListingEntry entry = this.item;
            int itemHash = 0;
            if (entry != null) {
                itemHash = entry.hashCode();
            }

            return itemHash * 31 + Integer.hashCode(this.currentItem);
        }

        public String toString() {
            return "OpenEditorialDetailDestination(item=" + this.item + ", currentItem=" + this.currentItem + ")";
        }
    }

    public static final class ShareItemResult extends ListingDestination {
        private final String subject;
        private final String text;

        public final String getSubject() {
            return this.subject;
        }

        public final String getText() {
            return this.text;
        }

        public ShareItemResult(String subject, String text) {
            super(null);
            // Both strings are required; a null subject or text throws before any field is set.
            Intrinsics.checkNotNullParameter(subject, "subject");
            Intrinsics.checkNotNullParameter(text, "text");
            this.subject = subject;
            this.text = text;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ListingDestination.ShareItemResult) {
                    ListingDestination.ShareItemResult other = (ListingDestination.ShareItemResult)obj;
                    if (Intrinsics.areEqual(this.subject, other.subject) && Intrinsics.areEqual(this.text, other.text)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // The hash is the subject hash times 31 plus the text hash. Because of that weighting,
            // swapping subject and text usually changes it, and equals also compares each field
            // only with its own counterpart.
            String subjectValue = this.subject;
            int textHash = 0;
            int result;
            if (subjectValue != null) {
                result = subjectValue.hashCode();
            } else {
                result = 0;
            }

            result *= 31;
            String textValue = this.text;
            if (textValue != null) {
                textHash = textValue.hashCode();
            }

            return result + textHash;
        }

        public String toString() {
            return "ShareItemResult(subject=" + this.subject + ", text=" + this.text + ")";
        }
    }

    public static final class Dismiss extends ListingDestination {
        /**
         * Like Idle and Refresh, this is a shared singleton, so observers can compare it with ==.
         */
        public static final ListingDestination.Dismiss INSTANCE = new ListingDestination.Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the shared singleton rather than a new object, so repeated calls give the
         * identical instance.
         */
        public final ListingDestination idle() {
            return ListingDestination.Idle.INSTANCE;
        }

        public final ListingDestination refresh() {
            return ListingDestination.Refresh.INSTANCE;
        }

        /**
         * A null argument fails here with this parameter name, before the constructor's own check
         * is reached.
         */
        public final ListingDestination openListingAction(ActionViewData actionViewData) {
            Intrinsics.checkNotNullParameter(actionViewData, "actionViewData");
            return new ListingDestination.OpenListingAction(actionViewData);
        }

        /**
         * trackingViewData may be null; only silo is checked.
         */
        public final ListingDestination openSortDestination(AnalyticsEvent trackingViewData, String silo) {
            Intrinsics.checkNotNullParameter(silo, "silo");
            return new ListingDestination.OpenSortDestination(trackingViewData, silo);
        }

        /**
         * Returns the base type, so callers must cast or use instanceof to read item,
         * currentPosition or isGTS.
         */
        public final ListingDestination openStockDetailDestination(ListingEntry item, int currentPosition, boolean isGTS) {
            Intrinsics.checkNotNullParameter(item, "item");
            return new ListingDestination.OpenStockDetailDestination(item, currentPosition, isGTS);
        }

        public final ListingDestination dismiss() {
            return ListingDestination.Dismiss.INSTANCE;
        }

        public final ListingDestination shareItemResult(String subject, String text) {
            Intrinsics.checkNotNullParameter(subject, "subject");
            Intrinsics.checkNotNullParameter(text, "text");
            return new ListingDestination.ShareItemResult(subject, text);
        }

        /**
         * The static Companion field is built through this constructor with a null marker, and the
         * marker is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
