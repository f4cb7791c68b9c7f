/*
 * Binds the detail variant of the profile layout, with a LinearLayout root, to a
 * MyProfileViewModel. Construction maps 22 slots, hands the views to the base binding and
 * invalidates all. Afterwards, setViewModel and observed LiveData changes set bits in mDirtyFlags
 * through onFieldChange and ask for a rebind. executeBindings consumes those bits, refreshes the
 * name, link, social button and verified texts whose masks match, and then flushes the
 * action-button and personal-details bindings. Every access to mDirtyFlags happens inside
 * synchronized(this).
 */
package app.membership.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import au.com.sollatra.membershipmodule.ui.dialog.MyProfileViewModel;

import app.resources.drawable.BR;
import app.resources.drawable.LayoutIds;
import app.resources.drawable.ResourceIds;
import app.resources.drawable.StringRes;

import com.facebook.login.widget.LoginButton;

public class MyProfileDetailBindingImpl extends MyProfileBaseBinding  {

    /**
     * There are 22 slots; the action buttons are included inside the view in slot 3 (binding in
     * slot 7) and the personal details inside the CardView in slot 6 (binding in slot 8).
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(
            3,
            new String[] {"membership_profile_action_buttons"},
            new int[] {7},
            new int[] {LayoutIds.membership_profile_action_buttons});
        sIncludes.setIncludes(
            6,
            new String[] {"membership_profile_personal_details"},
            new int[] {8},
            new int[] {LayoutIds.membership_profile_personal_details});
        // ID-only views fill slots 9 to 21, including detail_container at 14; slots 0 to 6 hold
        // the root, the two include hosts and the four bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.toolbar, 9);
        sViewsWithIds.put(ResourceIds.closeProfile, 10);
        sViewsWithIds.put(ResourceIds.my_profile_container, 11);
        sViewsWithIds.put(ResourceIds.profile_pic_container, 12);
        sViewsWithIds.put(ResourceIds.profile_pic, 13);
        sViewsWithIds.put(ResourceIds.detail_container, 14);
        sViewsWithIds.put(ResourceIds.my_profile_details_label, 15);
        sViewsWithIds.put(ResourceIds.my_profile_email_label, 16);
        sViewsWithIds.put(ResourceIds.btn_facebook_login, 17);
        sViewsWithIds.put(ResourceIds.profile_social_progress, 18);
        sViewsWithIds.put(ResourceIds.profile_sign_out, 19);
        sViewsWithIds.put(ResourceIds.my_profile_error_container, 20);
        sViewsWithIds.put(ResourceIds.my_profile_refresh, 21);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;

    /**
     * The 22-entry array from mapBindings is what the private constructor casts into views.
     */
    public MyProfileDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MyProfileDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 covers registration slots 0 to 6; here detail_container fills
        // the third argument, and the seventh is null because this layout has no view for it.
        super(bindingComponent, root, 7
            , (LoginButton) bindings[17]
            , (ImageButton) bindings[10]
            , (LinearLayout) bindings[14]
            , (ActionButtonsBinding) bindings[7]
            , (View) bindings[11]
            , (TextView) bindings[15]
            , null
            , (PersonalDetailsBinding) bindings[8]
            , (CardView) bindings[6]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[20]
            , (Button) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (CardView) bindings[19]
            , (ProgressBar) bindings[18]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[9]
            );
        // Binding tags are cleared from the root, both include hosts and the bound text views once
        // mapBindings has used them.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.personalDetailsCard.setTag(null);
        this.dataNotUpdatedTv.setTag(null);
        this.nameTextView.setTag(null);
        this.socialButtonText.setTag(null);
        this.verifiedTextView.setTag(null);
        // Attaching the binding to the root view and invalidating leaves the first pass to write
        // every bound text.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80, replacing the initial -1 on the constructor's call. Because
     * 0x80 sits in all four masks (0x80 & 0xc4 = 0x80), the next pass recomputes the name, link,
     * social and verified texts; the two included bindings are invalidated as well, then a rebind
     * is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x80L;
        }
        includedBinding.invalidateAll();
        socialProfileDetails.invalidateAll();
        requestRebind();
    }

    /**
     * Any own dirty bit, or pending work in either included binding, counts; the included checks
     * run outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (socialProfileDetails.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; the cast throws ClassCastException if the value is some
     * other type.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Local field 2 now observes this model, so a later whole-object change sets 0x4 via
     * onFieldChange. Because 0x4 appears in masks 0x86, 0x8c, 0xa4 and 0xc4, replacing the model,
     * even with null, refreshes all four texts.
     */
    @Override
    public void setViewModel(@Nullable MyProfileViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Both included bindings get the same owner, so their LiveData observation starts and stops
     * with this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        socialProfileDetails.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot: 0 sets 0x1, 1 (full name) 0x2, 2 (view model) 0x4, 3
     * (social linked) 0x8, 4 sets 0x10, 5 (email verified) 0x20, 6 (link text) 0x40. Returning
     * true makes ViewDataBinding request a rebind; other slot numbers fall through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSocialProfileDetails((PersonalDetailsBinding) object, fieldId);
            case 1 :
                return onChangeSocialProfileDetailsNameText((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModel((MyProfileViewModel) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludedBinding((ActionButtonsBinding) object, fieldId);
            case 5 :
                return onChangeSocialProfileDetailsVerifiedState((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLinkText((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * These handlers react only to BR._all; a change reported for any specific property id is
     * ignored and returns false.
     */
    private boolean onChangeIncludedBinding(ActionButtonsBinding IncludedBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialProfileDetails(PersonalDetailsBinding SocialProfileDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x86, so a new full-name value rewrites nameTextView and nothing
     * else.
     */
    private boolean onChangeSocialProfileDetailsNameText(MutableLiveData<String> SocialProfileDetailsNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MyProfileViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x8c; since slot 3 is registered in executeBindings with
     * getSocialLinked, this bit refreshes the social button label.
     */
    private boolean onChangeViewModelLoadingState(MutableLiveData<Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches only mask 0xa4, the verified label.
     */
    private boolean onChangeSocialProfileDetailsVerifiedState(MutableLiveData<Boolean> SocialProfileDetailsVerifiedState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLinkText(MutableLiveData<String> ViewModelLinkText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step; bits set by a change during the pass
     * survive for the following pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyProfileViewModel viewModel = this.viewModel;
        LiveData<String> viewModelFullName = null;
        LiveData<Boolean> viewModelSocialLinked = null;
        LiveData<Boolean> viewModelVerified = null;
        LiveData<String> viewModelLinkText = null;
        String viewModelFullNameGetValue = null;
        String socialButtonLabel = null;
        String verifiedLabel = null;
        String viewModelLinkTextGetValue = null;
        boolean socialLinked = false;
        boolean verified = false;

        // Skips all LiveData work when no bit of 0xee (the union of the four masks) is set, as
        // when only an included binding changed (0x1 or 0x10).
        if ((dirtyFlags & 0xeeL) != 0) {
                if ((dirtyFlags & 0x86L) != 0) {
                        if(viewModel != null) {
                            viewModelFullName = viewModel.getFullName();
                        }
                        // Re-registering slot 1 on each pass points the observer at whatever
                        // LiveData the current model returns.
                        updateLiveDataRegistration(1, viewModelFullName);
                        if(viewModelFullName != null) {
                            viewModelFullNameGetValue = viewModelFullName.getValue();
                        }
                }
                if ((dirtyFlags & 0x8cL) != 0) {
                        if(viewModel != null) {
                            viewModelSocialLinked = viewModel.getSocialLinked();
                        }
                        updateLiveDataRegistration(3, viewModelSocialLinked);
                        // A null model, LiveData or value unboxes to false; for example, a model
                        // whose social-linked value is true gives the unlink string instead.
                        socialLinked = safeUnbox(viewModelSocialLinked != null ? viewModelSocialLinked.getValue() : null);
                    if((dirtyFlags & 0x8cL) != 0) {
                        if(socialLinked) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                        if(socialLinked) {
                            socialButtonLabel = socialButtonText.getResources().getString(StringRes.membership_profile_unlink_facebook);
                         }
                        else {
                            socialButtonLabel = socialButtonText.getResources().getString(StringRes.membership_profile_link_to_facebook);
                        }
                }
                if ((dirtyFlags & 0xa4L) != 0) {
                        if(viewModel != null) {
                            // The result of getEmailVerified is registered as field 5 and picks
                            // the verified label. A null value gives the unverified label.
                            viewModelVerified = viewModel.getEmailVerified();
                        }
                        updateLiveDataRegistration(5, viewModelVerified);
                        verified = safeUnbox(viewModelVerified != null ? viewModelVerified.getValue() : null);
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(verified) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                        if(verified) {
                            verifiedLabel = verifiedTextView.getResources().getString(StringRes.membership_profile_label_verified);
                         }
                        else {
                            verifiedLabel = verifiedTextView.getResources().getString(StringRes.membership_profile_label_un_verified);
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if(viewModel != null) {
                            viewModelLinkText = viewModel.getLinkText();
                        }
                        // With no model, slot 6 gets no LiveData and dataNotUpdatedTv receives
                        // null text.
                        updateLiveDataRegistration(6, viewModelLinkText);
                        if(viewModelLinkText != null) {
                            viewModelLinkTextGetValue = viewModelLinkText.getValue();
                        }
                }
        }
        // Writes are gated by the same masks as the reads, so only views whose inputs changed are
        // touched; flags 0x20, for example, pass only 0xa4 and update verifiedTextView.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.dataNotUpdatedTv, viewModelLinkTextGetValue);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, viewModelFullNameGetValue);
        }
        if ((dirtyFlags & 0x8cL) != 0) {
            TextViewBindingAdapter.setText(this.socialButtonText, socialButtonLabel);
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.verifiedTextView, verifiedLabel);
        }
        // The included bindings then execute their own pending bindings, which track dirtiness
        // separately from mDirtyFlags.
        executeBindingsOn(includedBinding);
        executeBindingsOn(socialProfileDetails);
    }
    /* dirty flags:
        0x1 socialProfileDetails, 0x2 full name, 0x4 viewModel, 0x8 social linked,
        0x10 includedBinding, 0x20 verified, 0x40 link text, 0x80 invalidate all,
        0x100/0x200 verified false/true, 0x400/0x800 social linked false/true
    */
    private  long mDirtyFlags = -1L;
}
