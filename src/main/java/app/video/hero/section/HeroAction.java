/*
 * Defines the fixed set of event values that the hero section adapter sends to a
 * HeroActionListener, where each nested subclass carries only the data its event needs. Events
 * without data (replay, play, scroll end and dismiss) each exist as one singleton reached through
 * INSTANCE. Events with data compare and hash by their fields, so two events built from equal
 * inputs are equal. The shared factory field returns either a fresh value or the singleton for
 * most kinds, and callers use it instead of constructors.
 */
package app.video.hero.section;

import androidx.fragment.app.Fragment;

import au.com.sollatra.basemodule.baseactionviewdata.ActionViewData;
import au.com.sollatra.basemodule.viewdata.projectretail.section.SectionViewData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Actions that the hero section adapter passes to its HeroActionListener.
 *
 * The factory should be used as a convenience to instantiate the hero actions.
 */
public abstract class HeroAction {

    /**
     * One shared factory for all callers, for example HeroAction.factory.playAction(). The null
     * argument only selects Factory2's marker constructor.
     */
    public static final Factory2 factory = new Factory2(null);

    /**
     * Carries the list index of a clicked video row. The adapter sends -1 here when the clicked
     * section is not found in its current list.
     */
    public static final class ClickVideoWithImage extends HeroAction {
        private final int position;

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof ClickVideoWithImage) || this.position != ((ClickVideoWithImage) other).position)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the position itself, which agrees with equals comparing only the
            // position. For example, position 3 hashes to 3.
            return this.position;
        }

        @Override
        public String toString() {
            return "ClickVideoWithImage(position=" + this.position + ")";
        }

        public ClickVideoWithImage(int position) {
            // Passing null picks the base class's marker constructor, which chains to the private
            // no-argument one; every subclass here starts this way.
            super(null);
            this.position = position;
        }
    }

    /**
     * Carries the horizontal-scroll capability reported with an image zoom event. The adapter
     * builds it from HeroActions.ImageHeroZoomAction.getCanScrollHorizontally().
     */
    public static final class ZoomImageHorizontalScrollCapability extends HeroAction {

        private final boolean canScrollHorizontally;

        public ZoomImageHorizontalScrollCapability(boolean canScrollHorizontally) {
            super(null);
            this.canScrollHorizontally = canScrollHorizontally;
        }

        public final boolean getCanScrollHorizontally() {
            return this.canScrollHorizontally;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof ZoomImageHorizontalScrollCapability) || this.canScrollHorizontally != ((ZoomImageHorizontalScrollCapability) other).canScrollHorizontally)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // True hashes to 1 and false to 0, so the only two possible events get distinct hashes
            // that agree with the field-only equals.
            return this.canScrollHorizontally ? 1 : 0;
        }

        @Override
        public String toString() {
            return "ZoomImageHorizontalScrollCapability(canScrollHorizontally=" + this.canScrollHorizontally + ")";
        }
    }

    /**
     * Builds each action kind. The four kinds without data return their shared INSTANCE, so
     * repeated calls give the identical object, while the data-carrying kinds allocate a new value
     * on every call.
     */
    public static final class Factory2 {

        public final ZoomImageHorizontalScrollCapability zoomImageHorizontalScrollCapability(boolean canScrollHorizontally) {
            return new ZoomImageHorizontalScrollCapability(canScrollHorizontally);
        }

        public final NativeAdButtonAction nativeAdButtonAction(ActionViewData action) {
            return new NativeAdButtonAction(action);
        }

        /**
         * sectionVD may be null. The resulting event's equals and hashCode both accept a null
         * section.
         */
        public final HeroSectionSelected heroSectionSelected(int position, SectionViewData sectionVD) {
            return new HeroSectionSelected(position, sectionVD);
        }

        public final ClickVideoWithImage clickVideoWithImage(int position) {
            return new ClickVideoWithImage(position);
        }

        public final ReplayAction replayAction() {
            return ReplayAction.INSTANCE;
        }

        public final SingleVideoInPlayModeChanged singleVideoInPlayModeChanged(boolean inPlayMode) {
            return new SingleVideoInPlayModeChanged(inPlayMode);
        }

        public final DismissAction dismissAction() {
            return DismissAction.INSTANCE;
        }

        public final SingleVideoSectionFullscreen singleVideoSectionFullscreen(Fragment fragment) {
            return new SingleVideoSectionFullscreen(fragment);
        }

        public final ScrollEndAction scrollEndAction() {
            return ScrollEndAction.INSTANCE;
        }

        public final PlayAction playAction() {
            return PlayAction.INSTANCE;
        }

        private Factory2() {
        }

        /**
         * The marker argument is ignored. It lets the static factory field be created while the
         * no-argument constructor stays private.
         */
        public Factory2(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Reports that a hero section at a position was selected, together with its view data. The
     * adapter emits it for image hero clicks, and media zoom requests from rows are routed into it
     * as well.
     */
    public static final class HeroSectionSelected extends HeroAction {

        private final int position;
        private final SectionViewData sectionSelected;

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
            // events at the same position whose sections are both null are equal.
            if (!(other instanceof HeroSectionSelected) || this.position != ((HeroSectionSelected) other).position || !Intrinsics.areEqual(this.sectionSelected, ((HeroSectionSelected) other).sectionSelected))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual multiplier 31. Position 2 with a null section
            // hashes to 62, and with a section it hashes to 62 plus that section's hashCode.
            int position = this.position * 31;
            SectionViewData sectionSelected = this.sectionSelected;
            return position + ((sectionSelected != null) ? sectionSelected.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "HeroSectionSelected(position=" + this.position + ", sectionSelected=" + this.sectionSelected + ")";
        }

        public HeroSectionSelected(int position, SectionViewData sectionSelected) {
            super(null);
            this.position = position;
            this.sectionSelected = sectionSelected;
        }

        public final SectionViewData getSectionSelected() {
            return this.sectionSelected;
        }

        public final int getPosition() {
            return this.position;
        }
    }

    /**
     * Wraps the ActionViewData of a native ad button. Equality follows the wrapped object's own
     * equals, and null is allowed.
     */
    public static final class NativeAdButtonAction extends HeroAction {

        private final ActionViewData actionVD;

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof NativeAdButtonAction) || !Intrinsics.areEqual(this.actionVD, ((NativeAdButtonAction) other).actionVD))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            ActionViewData actionVD = this.actionVD;
            // A null action hashes to 0, which matches the null-tolerant equals above.
            return (actionVD != null) ? actionVD.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "NativeAdButtonAction(actionVD=" + this.actionVD + ")";
        }

        public NativeAdButtonAction(ActionViewData actionVD) {
            super(null);
            this.actionVD = actionVD;
        }

        public final ActionViewData getActionVD() {
            return this.actionVD;
        }
    }

    /**
     * The no-argument constructor is private. Subclasses reach it through the marker overload
     * below by passing null.
     */
    private HeroAction() {
    }

    public HeroAction(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Asks the listener to show the given fragment fullscreen. The adapter creates this event from
     * a video play action, and equality uses the fragment's own equals.
     */
    public static final class SingleVideoSectionFullscreen extends HeroAction {

        private final Fragment fragment;

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof SingleVideoSectionFullscreen) || !Intrinsics.areEqual(this.fragment, ((SingleVideoSectionFullscreen) other).fragment))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            Fragment fragment = this.fragment;
            // Hashes by fragment identity or equality as the Fragment class defines it, with null
            // giving 0, so it agrees with equals.
            return (fragment != null) ? fragment.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SingleVideoSectionFullscreen(fragment=" + this.fragment + ")";
        }

        public SingleVideoSectionFullscreen(Fragment fragment) {
            super(null);
            this.fragment = fragment;
        }

        public final Fragment getFragment() {
            return this.fragment;
        }
    }

    /**
     * Replay event without data. It is created once during class initialisation, and the private
     * constructor makes INSTANCE the only object, so the inherited identity equals is enough.
     */
    public static final class ReplayAction extends HeroAction {

        public static final ReplayAction INSTANCE;

        static {
            ReplayAction replayAction = new ReplayAction();
            INSTANCE = replayAction;
        }

        private ReplayAction() {
            super(null);
        }
    }

    /**
     * Describes a snap position change with two flags. Both flags take part in equals and in
     * hashCode.
     */
    public static final class SnapPositionChangeAction extends HeroAction {

        private boolean isSingleVideoSectionViewComponent;

        private boolean isVideoPlaying;

        public final boolean isSingleVideoSectionViewComponent() {
            return this.isSingleVideoSectionViewComponent;
        }

        public final boolean isVideoPlaying() {
            return this.isVideoPlaying;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof SnapPositionChangeAction) || this.isSingleVideoSectionViewComponent != ((SnapPositionChangeAction) other).isSingleVideoSectionViewComponent || this.isVideoPlaying != ((SnapPositionChangeAction) other).isVideoPlaying)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A true first flag contributes 31 and a true second flag contributes 1, so the four
            // flag combinations hash to 0, 1, 31 and 32 with no collisions.
            int isSingleVideoSectionViewComponent = (this.isSingleVideoSectionViewComponent ? 1 : 0) * 31;
            return isSingleVideoSectionViewComponent + (this.isVideoPlaying ? 1 : 0);
        }

        @Override
        public String toString() {
            return "SnapPositionChangeAction(isSingleVideoSectionViewComponent=" + this.isSingleVideoSectionViewComponent + ", isVideoPlaying=" + this.isVideoPlaying + ")";
        }

        protected SnapPositionChangeAction() {
            super(null);
        }
    }

    /**
     * Reports whether the single video entered play mode (true) or left it (false). The adapter
     * sets true for any nonzero play mode value it receives.
     */
    public static final class SingleVideoInPlayModeChanged extends HeroAction {

        private final boolean inPlayMode;

        public SingleVideoInPlayModeChanged(boolean inPlayMode) {
            super(null);
            this.inPlayMode = inPlayMode;
        }

        public final boolean getInPlayMode() {
            return this.inPlayMode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof SingleVideoInPlayModeChanged) || this.inPlayMode != ((SingleVideoInPlayModeChanged) other).inPlayMode)
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.inPlayMode ? 1 : 0;
        }

        @Override
        public String toString() {
            return "SingleVideoInPlayModeChanged(inPlayMode=" + this.inPlayMode + ")";
        }
    }

    /**
     * Play event without data. Like the other singletons, INSTANCE is the only object and
     * comparison is by identity.
     */
    public static final class PlayAction extends HeroAction {

        public static final PlayAction INSTANCE;

        static {
            PlayAction playAction = new PlayAction();
            INSTANCE = playAction;
        }

        private PlayAction() {
            super(null);
        }
    }

    /**
     * Carries a fragment for a YouTube fullscreen event. Equality and hashing use that fragment,
     * null included.
     */
    public static final class YoutubeFullScreen extends HeroAction {

        private Fragment fragment;

        @Override
        public boolean equals(Object other) {
            if (this == other)
                return true;
            if (!(other instanceof YoutubeFullScreen) || !Intrinsics.areEqual(this.fragment, ((YoutubeFullScreen) other).fragment))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            Fragment fragment = this.fragment;
            return (fragment != null) ? fragment.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "YoutubeFullScreen(fragment=" + this.fragment + ")";
        }

        protected YoutubeFullScreen() {
            super(null);
        }

        public final Fragment getFragment() {
            return this.fragment;
        }
    }

    /**
     * Singleton event that the adapter emits when an image hero reports that it finished
     * scrolling.
     */
    public static final class ScrollEndAction extends HeroAction {

        public static final ScrollEndAction INSTANCE;

        static {
            ScrollEndAction scrollEndAction = new ScrollEndAction();
            INSTANCE = scrollEndAction;
        }

        private ScrollEndAction() {
            super(null);
        }
    }

    /**
     * Singleton event that the adapter emits when a video hero reports a pause.
     */
    public static final class DismissAction extends HeroAction {

        public static final DismissAction INSTANCE;

        static {
            DismissAction dismissAction = new DismissAction();
            INSTANCE = dismissAction;
        }

        private DismissAction() {
            super(null);
        }
    }
}
