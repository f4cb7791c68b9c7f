/*
 * Defines a fixed set of profile screen actions. Five of them carry no data and are shared as
 * singleton INSTANCE objects, while three carry one value and compare by it. The value-carrying
 * actions are built either directly or through the shared factory, whose methods each wrap one
 * argument in a new event. Every subclass reaches the private no-argument constructor through the
 * public marker constructor.
 */
package au.com.sollatra.membershipmodule.ui.dialog;

import app.marketplace.model.UserProfile;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileAction {

    /**
     * Shared entry point for creating the value-carrying actions, for example
     * factory.showChangePasswordDialog(true).
     */
    public static final Factory factory = new Factory(null);

    public static final class Close extends ProfileAction {
        /**
         * This is the only instance because the constructor is private, so an identity check is
         * enough to match this action.
         */
        public static final Close INSTANCE = new Close();

        private Close() {
            super(null);
        }
    }

    public static final class Incomplete extends ProfileAction {
        public static final Incomplete INSTANCE = new Incomplete();

        private Incomplete() {
            super(null);
        }
    }

    public static final class Verify extends ProfileAction {
        public static final Verify INSTANCE = new Verify();

        private Verify() {
            super(null);
        }
    }

    public static final class Dismiss extends ProfileAction {
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
            super(null);
        }
    }

    public static final class Verified extends ProfileAction {
        public static final Verified INSTANCE = new Verified();

        private Verified() {
            super(null);
        }
    }

    public static final class ShowEditProfileUi extends ProfileAction {
        /**
         * May be null; equals and hashCode both handle that case, and a null profile hashes to 0.
         */
        private final UserProfile userProfile;

        public ShowEditProfileUi(UserProfile userProfile) {
            super(null);
            this.userProfile = userProfile;
        }

        public final UserProfile getUserProfile() {
            return this.userProfile;
        }

        /**
         * Two events are equal when they are the same object or when both carry equal profiles,
         * compared in a null-safe way.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowEditProfileUi) {
                    ShowEditProfileUi showEditProfileUi = (ShowEditProfileUi) obj;
                    if (Intrinsics.areEqual(this.userProfile, showEditProfileUi.userProfile)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            UserProfile userProfile = this.userProfile;
            return userProfile != null ? userProfile.hashCode() : 0;
        }

        public String toString() {
            return "ShowEditProfileUIEvent(userProfile=" + this.userProfile + ")";
        }
    }

    public static final class LinkUnlinkFacebookEvent extends ProfileAction {
        /**
         * The only state of this event; equals compares it directly.
         */
        private final boolean toLink;

        public LinkUnlinkFacebookEvent(boolean z) {
            super(null);
            this.toLink = z;
        }

        public final boolean getToLink() {
            return this.toLink;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof LinkUnlinkFacebookEvent) {
                    if (this.toLink == ((LinkUnlinkFacebookEvent) obj).toLink) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Returns 1 for true and 0 for false, which stays consistent with equals on the flag.
         */
        public int hashCode() {
            boolean z = this.toLink;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            return "LinkUnlinkFacebookEvent(toLink=" + this.toLink + ")";
        }
    }

    public static final class ShowChangePasswordDialog extends ProfileAction {
        private final boolean canChange;

        public ShowChangePasswordDialog(boolean z) {
            super(null);
            this.canChange = z;
        }

        public final boolean getCanChange() {
            return this.canChange;
        }

        /**
         * Equality depends only on canChange, so two separately created events with the same flag
         * are equal.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ShowChangePasswordDialog) {
                    if (this.canChange == ((ShowChangePasswordDialog) obj).canChange) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.canChange;
            if (z) {
                return 1;
            }
            return z ? 1 : 0;
        }

        public String toString() {
            return "ShowChangePasswordDialog(canChange=" + this.canChange + ")";
        }
    }

    /**
     * Private, so subclasses have to go through the marker constructor below.
     */
    private ProfileAction() {
    }

    // Marker constructor used by the nested subclasses.
    public ProfileAction(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Factory {
        /**
         * Private; the shared instance is the factory field, which is created through the marker
         * constructor.
         */
        private Factory() {
        }

        /**
         * Each call returns a new event, so results match by their profile and not by identity.
         */
        public final ProfileAction showEditProfileUi(UserProfile userProfile) {
            return new ShowEditProfileUi(userProfile);
        }

        public final ProfileAction showChangePasswordDialog(boolean z) {
            return new ShowChangePasswordDialog(z);
        }

        public final ProfileAction linkUnlinkFacebook(boolean z) {
            return new LinkUnlinkFacebookEvent(z);
        }

        // Marker constructor used for the shared factory instance.
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
