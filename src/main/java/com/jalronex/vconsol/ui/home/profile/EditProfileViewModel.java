/*
 * Validates the edit form fields in a fixed order, reports each result on its own LiveData, and,
 * when the input is valid, builds an updated Profile and sends it through EditProfileRepo. The
 * fragment must call initialize first, because it stores the Context used for error strings and
 * creates the repository. The repository answers through editProfileSuccess, which posts the
 * outcome on editProfileLiveData. The fragment's observer then calls handleEditProfile, which
 * stores the profile in ProfileConfiguration and shows a toast.
 */
package com.jalronex.vconsol.ui.home.profile;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.R;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.ui.auth.splash.entity.Profile;
import com.jalronex.vconsol.ui.home.profile.resetpassword.EditProfileRepo;
import com.jalronex.vconsol.ui.home.profile.resetpassword.EditProfileResultListener;
import com.jalronex.vconsol.utils.Utilities;

import javax.inject.Inject;

public class EditProfileViewModel extends ViewModel implements EditProfileResultListener {
    @Inject ProfileConfiguration profileConfiguration;
    EditProfileRepo editProfileRepo;
    MutableLiveData<String> firstNameMutableLiveData = new MutableLiveData<>();
    MutableLiveData<String> secondNameMutableLiveData = new MutableLiveData<>();
    MutableLiveData<String> emailMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> editProfileLiveData = new MutableLiveData<>();
    Profile profile;

    @Inject HomeApis homeApis;
    private static final String TAG = "EditProfileViewModel";
    /**
     * Every character must be a letter, combining mark, space, apostrophe, right single quote or
     * hyphen, and the middle \p{L} requires at least one letter, so "-'" on its own fails.
     */
    private static final String NAME_PATTERN = "[\\p{L}\\p{M} '\u2019-]*\\p{L}[\\p{L}\\p{M} '\u2019-]*";

    Context context;
    EditProfileFragment editProfileFragment;

    @Inject
    public EditProfileViewModel() {}

    public void initialize(Context context, EditProfileFragment editProfileFragment) {
        this.context = context;
        this.editProfileFragment = editProfileFragment;
        editProfileRepo = new EditProfileRepo(this, homeApis, context, profileConfiguration);
    }

    public MutableLiveData<String> listenfirstName() {
        return firstNameMutableLiveData;
    }

    public MutableLiveData<String> listenSecondName() {
        return secondNameMutableLiveData;
    }

    public MutableLiveData<String> listenEmail() {
        return emailMutableLiveData;
    }

    public MutableLiveData<Boolean> listenEditProfile() {
        return editProfileLiveData;
    }

    public void validateEditProfileDetails(String email, String firstname, String secondname) {
        // Letters, spaces, hyphens and apostrophes are accepted, with at least one letter:
        // "Mary Ann", "O'Neil" and "Zoë" pass.
        if (firstname.isEmpty() || !(firstname.matches(NAME_PATTERN))) {
            // The checks are nested, so only the first failing field gets an error and later
            // fields keep whatever error they showed before; with first name "" nothing is posted
            // for last name or email.
            firstNameMutableLiveData.postValue(context.getString(R.string.valid_firstname));
        } else {
            firstNameMutableLiveData.postValue(null);

            if (secondname.isEmpty() || !(secondname.matches(NAME_PATTERN))) {
                secondNameMutableLiveData.postValue(context.getString(R.string.valid_lastname));
            } else {
                secondNameMutableLiveData.postValue(null);

                if (email.isEmpty() || !(Utilities.isValidEmailId(email))) {
                    emailMutableLiveData.postValue(context.getString(R.string.valid_email_id));
                } else {
                    emailMutableLiveData.postValue(null);
                    Log.d(TAG, "validateEditProfileDetails: " + email + firstname + secondname);
                    // Fields the form does not edit are copied from the stored profile, or from a
                    // new empty Profile when none is stored, so only the names and the email
                    // change.
                    Profile old = profileConfiguration.getProfile() != null
                            ? profileConfiguration.getProfile() : new Profile();
                    profile = new Profile(firstname, secondname, old.getPrivileges(), old.getDeleted(),
                            old.getFeature(), old.getPhone(), old.getMultiFactorAuth(), old.getId(), email,
                            old.getTags(), old.getPoster(), old.getWatermark());
                    // The result arrives later through editProfileSuccess, which on success
                    // replaces profile with the Profile the repository returns.
                    editProfileRepo.putMe(profile);
                }
            }
        }
    }

    public void handleEditProfile(Boolean aBoolean) {
        // editProfileSuccess posts a primitive boolean, so the value observed here is always true
        // or false.
        if (aBoolean) {
            // This stores either the Profile built in validateEditProfileDetails or, after a
            // successful call, the one handed back in editProfileSuccess.
            profileConfiguration.setProfile(profile);
            Toast.makeText(
                            context, context.getString(R.string.profile_updated), Toast.LENGTH_SHORT)
                    .show();

        } else {
            Toast.makeText(
                            context,
                            context.getString(R.string.profile_update_failed),
                            Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /** Called by EditProfileRepo off the main thread. */
    @Override
    public void editProfileSuccess(boolean success, Profile profile) {
        if (success) {
            this.profile = profile;
        }
        // postValue is used because this runs off the main thread; the fragment's observer gets
        // the value on the main thread, and if two results are posted before delivery only the
        // last one arrives.
        editProfileLiveData.postValue(success);
    }
}
