/*
 * Keeps five shared membership objects in static fields and exposes them through the getters and
 * setters of the single Companion instance, so every caller reads the same references. Each getter
 * returns null until the matching setter has stored a value, so setup must call the setters before
 * any read.
 */
package app.resources.drawable;

import au.com.sollatra.basemodule.UserSession;

import au.com.sollatra.membershipmodule.ui.savedCars.viewmodel.SavedCarsViewModel;
import au.com.sollatra.membershipmodule.ui.savedsearch.viewmodel.SavedSearchesViewModel;

import app.membership.service.NielsenTrackingService;
import app.membership.service.SessionRepository;

import app.resources.drawable.ui.membership.MembershipViewModel;

public final class MembershipDependencies extends UserSession {

  public static final Companion Companion = new Companion();
  private static MembershipViewModel membershipState;
  private static NielsenTrackingService accountState;
  /**
   * Names don't follow types: accountState holds the NielsenTrackingService and profileState holds
   * the SessionRepository, read through getAccountState and getProfileState.
   */
  private static SessionRepository profileState;
  /**
   * These two fields are public, so they can be assigned directly as well as through the Companion
   * setters; both routes change the same field.
   */
  public static SavedCarsViewModel savedCarsViewModel;
  public static SavedSearchesViewModel savedSearchesViewModel;

  public static final class Companion {

    private Companion() {
    }

    public final MembershipViewModel getMembershipState() {
      return MembershipDependencies.membershipState;
    }

    public final NielsenTrackingService getAccountState() {
      return MembershipDependencies.accountState;
    }

    public final SessionRepository getProfileState() {
      return MembershipDependencies.profileState;
    }

    public final SavedCarsViewModel getSavedCarsViewModel() {
      return MembershipDependencies.savedCarsViewModel;
    }

    public final SavedSearchesViewModel getSavedSearchesViewModel() {
      return MembershipDependencies.savedSearchesViewModel;
    }

    public final void setMembershipState(MembershipViewModel value) {
      MembershipDependencies.membershipState = value;
    }

    public final void setAccountState(NielsenTrackingService value) {
      MembershipDependencies.accountState = value;
    }

    public final void setProfileState(SessionRepository value) {
      MembershipDependencies.profileState = value;
    }

    public final void setSavedCarsViewModel(SavedCarsViewModel value) {
      MembershipDependencies.savedCarsViewModel = value;
    }

    public final void setSavedSearchesViewModel(SavedSearchesViewModel value) {
      MembershipDependencies.savedSearchesViewModel = value;
    }
  }
}
