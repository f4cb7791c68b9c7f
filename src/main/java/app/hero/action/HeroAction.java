/*
 * Describes the events a hero section reports, one small immutable class per event, all nested in
 * an abstract base whose private constructor admits only these nested subclasses. Instances are
 * made through the shared factory and delivered to HeroActionListener.onHeroAction, where a
 * receiver tells them apart by type and reads their getters. Most classes compare by value over
 * all their fields, with hashCode built to match equals; PositionAction and NoopAction keep
 * Object's identity equality, so two of them are equal only when they are the same instance.
 */
package app.hero.action;

import androidx.fragment.app.Fragment;

import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;
import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;

import au.com.sollatra.retailbasemodule.sectionview.hero.model.HeroSectionViewData;

import kotlin.jvm.internal.Intrinsics;

public abstract class HeroAction {
    /**
     * Single shared factory; its constructor is private, so outside HeroAction this field is the
     * way to obtain one.
     */
    public static final HeroActionFactory factory = new HeroActionFactory();

    private HeroAction() {
    }

    /**
     * Equal to another CurrentPositionAction exactly when the positions match; toString prints the
     * value as index.
     */
    public static final class CurrentPositionAction extends HeroAction {
        private final int position;

        public final int getPosition() {
            return this.position;
        }

        public CurrentPositionAction(int position) {
            super();
            this.position = position;
        }

        @Override
        public String toString() {
            return "CurrentPosition(index=" + this.position + ")";
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the position itself, so equal positions give equal hashes.
            return Integer.hashCode(this.position);
        }

        @Override
        public boolean equals(Object other) {
            // A same-reference shortcut comes first; another type, null or a different position
            // all fall through to false.
            if (this != other) {
                if (other instanceof CurrentPositionAction) {
                    CurrentPositionAction action = (CurrentPositionAction) other;
                    if (this.position == action.position) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Two independent flags, both part of equality and the hash.
     */
    public static final class SnapPositionChangeAction extends HeroAction {
        private final boolean singleVideoSectionViewComponent;
        private final boolean videoPlaying;

        public final boolean isSingleVideoSectionViewComponent() {
            return this.singleVideoSectionViewComponent;
        }

        public final boolean isVideoPlaying() {
            return this.videoPlaying;
        }

        public SnapPositionChangeAction(boolean singleVideoSectionViewComponent, boolean videoPlaying) {
            super();
            this.singleVideoSectionViewComponent = singleVideoSectionViewComponent;
            this.videoPlaying = videoPlaying;
        }

        @Override
        public String toString() {
            return "HeroOnSnapPositionChange(isSingleVideoSectionViewComponent=" + this.singleVideoSectionViewComponent + ", isVideoPlaying=" + this.videoPlaying + ")";
        }

        @Override
        public int hashCode() {
            // The four flag pairs hash to distinct values: (false,false) 0, (false,true) 1,
            // (true,false) 31, (true,true) 32.
            int singleVideoHash = this.singleVideoSectionViewComponent ? 1 : 0;
            int result = singleVideoHash * 31;
            int videoPlayingHash = this.videoPlaying ? 1 : 0;
            return result + videoPlayingHash;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SnapPositionChangeAction) {
                    SnapPositionChangeAction action = (SnapPositionChangeAction) other;
                    if (this.singleVideoSectionViewComponent == action.singleVideoSectionViewComponent && this.videoPlaying == action.videoPlaying) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }


    /**
     * Overrides none of equals, hashCode or toString, so two PositionAction values with the same
     * position are unequal and would both be kept in a set.
     */
    public static final class PositionAction extends HeroAction {
        private final int position;

        public final int getPosition() {
            return this.position;
        }

        public PositionAction(int position) {
            super();
            this.position = position;
        }
    }

    /**
     * The action may be null; equality uses Intrinsics.areEqual, which counts two nulls as equal,
     * and a null action hashes to 0.
     */
    public static final class NativeGalleryAdAction extends HeroAction {
        private final ActionViewData action;

        public final ActionViewData getAction() {
            return this.action;
        }

        /**
         * The action is stored without a null check, so null is accepted here.
         */
        public NativeGalleryAdAction(ActionViewData action) {
            super();
            this.action = action;
        }

        @Override
        public String toString() {
            return "HeroNativeGalleryAdAction(action=" + this.action + ")";
        }

        @Override
        public int hashCode() {
            ActionViewData actionData = this.action;
            return actionData != null ? actionData.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof NativeGalleryAdAction) {
                    NativeGalleryAdAction galleryAction = (NativeGalleryAdAction) other;
                    if (Intrinsics.areEqual(this.action, galleryAction.action)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class SingleVideoPlayModeAction extends HeroAction {
        private final boolean inPlayMode;

        public final boolean isInPlayMode() {
            return this.inPlayMode;
        }

        public SingleVideoPlayModeAction(boolean inPlayMode) {
            super();
            this.inPlayMode = inPlayMode;
        }

        @Override
        public String toString() {
            return "HeroSingleVideoInPlayModeChanged(inPlayMode=" + this.inPlayMode + ")";
        }

        @Override
        public int hashCode() {
            // Hashes to 1 in play mode and 0 otherwise, matching equals on the single flag.
            int result = this.inPlayMode ? 1 : 0;
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SingleVideoPlayModeAction) {
                    SingleVideoPlayModeAction action = (SingleVideoPlayModeAction) other;
                    if (this.inPlayMode == action.inPlayMode) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Has no state and keeps identity equality, and the factory builds a new one per noop call, so
     * two noop results never compare equal.
     */
    public static final class NoopAction extends HeroAction {
    }

    /**
     * The fragment may be null and is read only by toString, hashCode and equals; two actions are
     * equal when their fragments are equal or both null.
     */
    public static final class SingleVideoFullScreenAction extends HeroAction {
        private final Fragment fragment;

        public SingleVideoFullScreenAction(Fragment fragment) {
            super();
            this.fragment = fragment;
        }

        @Override
        public String toString() {
            return "HeroSingleVideoSectionFullScreenAction(fragment=" + this.fragment + ")";
        }

        @Override
        public int hashCode() {
            Fragment currentFragment = this.fragment;
            return currentFragment != null ? currentFragment.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SingleVideoFullScreenAction) {
                    SingleVideoFullScreenAction action = (SingleVideoFullScreenAction) other;
                    if (Intrinsics.areEqual(this.fragment, action.fragment)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    public static final class YoutubeFullScreenAction extends HeroAction {
        private final Fragment fragment;

        /**
         * Unlike the single-video variant, a null fragment fails this check and throws.
         */
        public YoutubeFullScreenAction(Fragment fragment) {
            super();
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            this.fragment = fragment;
        }

        @Override
        public String toString() {
            return "HeroYoutubeFullScreenAction(fragment=" + this.fragment + ")";
        }

        @Override
        public int hashCode() {
            Fragment currentFragment = this.fragment;
            return currentFragment != null ? currentFragment.hashCode() : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof YoutubeFullScreenAction) {
                    YoutubeFullScreenAction action = (YoutubeFullScreenAction) other;
                    if (Intrinsics.areEqual(this.fragment, action.fragment)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Equal when position, hero data and selected section all match, with null equal to null.
     */
    public static final class OpenMediaZoomAction extends HeroAction {
        private final int position;
        private final HeroSectionViewData heroSectionViewData;
        private final SectionViewData sectionSelected;

        public final HeroSectionViewData getHeroSectionViewData() {
            return this.heroSectionViewData;
        }

        public final int getPosition() {
            return this.position;
        }

        /** The section the zoom opens on (a single image of a hero carousel), or null. */
        public final SectionViewData getSectionSelected() {
            return this.sectionSelected;
        }

        /**
         * Stores all three as given; neither reference is checked, so either may be null.
         */
        public OpenMediaZoomAction(int position, HeroSectionViewData heroSectionViewData, SectionViewData sectionSelected) {
            super();
            this.position = position;
            this.heroSectionViewData = heroSectionViewData;
            this.sectionSelected = sectionSelected;
        }

        @Override
        public String toString() {
            return "HeroOpenMediaZoom(position=" + this.position + ", heroSectionViewData=" + this.heroSectionViewData + ", sectionSelected=" + this.sectionSelected + ")";
        }

        @Override
        public int hashCode() {
            // Fields fold in with 31 as multiplier; for example position 2 with both references
            // null gives (2*31+0)*31+0 = 1922.
            int result = Integer.hashCode(this.position) * 31;
            HeroSectionViewData details = this.heroSectionViewData;
            result = (result + (details != null ? details.hashCode() : 0)) * 31;
            SectionViewData section = this.sectionSelected;
            return result + (section != null ? section.hashCode() : 0);
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof OpenMediaZoomAction) {
                    OpenMediaZoomAction action = (OpenMediaZoomAction) other;
                    if (this.position == action.position && Intrinsics.areEqual(this.heroSectionViewData, action.heroSectionViewData) && Intrinsics.areEqual(this.sectionSelected, action.sectionSelected)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Each method returns a new instance and adds no logic beyond the constructor's own checks,
     * except youtubeFullScreen, which checks the fragment itself before the constructor checks it
     * again.
     */
    public static final class HeroActionFactory {
        private HeroActionFactory() {
        }

        /**
         * The position goes in unchecked, so negative values are accepted.
         */
        public final CurrentPositionAction currentPosition(int position) {
            return new CurrentPositionAction(position);
        }

        /**
         * Argument order follows the constructor: the single-video flag first, then the playing
         * flag.
         */
        public final SnapPositionChangeAction snapPositionChange(boolean isSingleVideoSectionViewComponent, boolean isVideoPlaying) {
            return new SnapPositionChangeAction(isSingleVideoSectionViewComponent, isVideoPlaying);
        }

        public final PositionAction positionAction(int position) {
            return new PositionAction(position);
        }

        public final NativeGalleryAdAction nativeGalleryAdAction(ActionViewData action) {
            return new NativeGalleryAdAction(action);
        }

        public final SingleVideoPlayModeAction singleVideoPlayMode(boolean inPlayMode) {
            return new SingleVideoPlayModeAction(inPlayMode);
        }

        public final NoopAction noop() {
            return new NoopAction();
        }

        /**
         * Passes the fragment on with no check, so null is allowed here.
         */
        public final SingleVideoFullScreenAction singleVideoFullScreen(Fragment fragment) {
            return new SingleVideoFullScreenAction(fragment);
        }

        public final YoutubeFullScreenAction youtubeFullScreen(Fragment fragment) {
            Intrinsics.checkParameterIsNotNull(fragment, "fragment");
            return new YoutubeFullScreenAction(fragment);
        }

        public final OpenMediaZoomAction openMediaZoom(int position, HeroSectionViewData heroSectionViewData, SectionViewData sectionSelected) {
            return new OpenMediaZoomAction(position, heroSectionViewData, sectionSelected);
        }
    }
}
