/*
 * Drives the profile screen. initialize publishes the stored user's name to the activity-wide view
 * model, copies first and last name into SharedPreferences, and signals tablets to open their
 * first detail page. Each moveTo method either navigates with a ProfileFragmentDirections action
 * on phones or, on tablets, asks ProfileFragment to show the page itself. Logout goes through
 * ProfileRepo, and handleLogoutSuccess clears the cookies, the logged-in flag and the stored
 * profile before navigating to login. initialize must run before any other method, since it sets
 * the fragment, context, activity view model and repository they use.
 */
package com.jalronex.vconsol.ui.home.profile;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jalronex.vconsol.ApplicationActivityViewModel;
import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.utils.Constants;
import com.jalronex.vconsol.utils.Utilities;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import javax.inject.Inject;
import javax.inject.Named;

public class ProfileViewModel extends ViewModel {

    /**
     * Fixed at injection; it picks the tablet branch in initialize and in most of the moveTo
     * methods.
     */
    @Inject @Named("isTablet") boolean isTablet;
    @Inject PersistentCookieStore persistentCookieStore;

    @Inject ProfileConfiguration profileConfiguration;
    MutableLiveData<Boolean> logoutMutableLiveData = new MutableLiveData<>();
    /**
     * Receives true only on tablets, from initialize and from moveToAccountInfo; phones never post
     * to it.
     */
    MutableLiveData<Boolean> loadInitialPageForTabletView = new MutableLiveData<>();

    Context context;
    ProfileRepo profileRepo;
    @Inject HomeApis homeApis;
    ProfileFragment profileFragment;
    private static final String TAG = "ProfileViewModel";
    @Inject SharedPreferences sharedPreferences;
    private ApplicationActivityViewModel applicationActivityViewModel;

    @Inject
    public ProfileViewModel() {}

    public void initialize(
            Context context,
            ProfileFragment profileFragment,
            ApplicationActivityViewModel applicationActivityViewModel) {
        this.context = context;
        this.profileFragment = profileFragment;
        this.applicationActivityViewModel = applicationActivityViewModel;
        profileRepo = new ProfileRepo(this, homeApis, context);
        // setProfileData runs before the tablet signal, and both post with postValue, so observers
        // see their values on the main thread after initialize returns.
        setProfileData();
        loadInitialPageForTabletView();
    }

    private void setProfileData() {
        // With no stored profile nothing is posted or saved, so the edit form shows whatever names
        // an earlier save left in SharedPreferences.
        if (profileConfiguration.getProfile() != null) {
            String userName = Utilities.getProperUserName(profileConfiguration);
            applicationActivityViewModel.getProfileName().postValue(userName);
            // The email is passed along, but saveProfileData stores only the two names.
            saveProfileData(
                    profileConfiguration.getProfile().getEmail(),
                    profileConfiguration.getProfile().getFirstName(),
                    profileConfiguration.getProfile().getLastName());
        }
    }

    public ProfileConfiguration getProfileConfiguration() {
        return profileConfiguration;
    }

    private void loadInitialPageForTabletView() {
        if (isTablet) {
            loadInitialPageForTabletView.postValue(true);
        }
    }

    public MutableLiveData<Boolean> listenLogout() {
        return logoutMutableLiveData;
    }

    public void logout() {
        profileRepo.logout();
    }

    public void handleLogoutSuccess() {
        // Session state is cleared before navigating, so if the navigate call below fails the user
        // is still logged out.
        persistentCookieStore.removeAll();
        Constants.isLogged = false;
        profileConfiguration.setProfile(null);
        applicationActivityViewModel.listenGetProfileSuccess().postValue(null);
        try {
            NavDirections action =
                    ProfileFragmentDirections.actionProfileFragmentToLoginFragment();
            NavHostFragment.findNavController(profileFragment).navigate(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveProfileData(String email, String fname, String lname) {
        // Each apply updates the in-memory values at once and writes to disk in the background; a
        // null name removes its key, so the edit form then shows an empty field for it.
        sharedPreferences.edit().putString("FIRST_NAME", fname).apply();
        sharedPreferences.edit().putString("SECOND_NAME", lname).apply();

        Log.d(TAG, "saveProfileData: " + fname + lname + email);
    }

    public void moveToAccountInfo() {
        if (isTablet) {
            // On tablets the same signal that initialize sends is posted again instead of
            // navigating.
            loadInitialPageForTabletView.postValue(true);
        } else {
            try {
                NavDirections action =
                        ProfileFragmentDirections.actionProfileFragmentToAccountInfoFragment();
                NavHostFragment.findNavController(profileFragment).navigate(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void moveToEditProfile() {
        if (isTablet) {
            profileFragment.setUpTabletViewForEditProfile();
        } else {
            NavDirections action =
                    ProfileFragmentDirections.actionProfileFragmentToEditProfileFragment();
            // Unlike the other phone branches, this navigate is not wrapped in a try block, so any
            // exception reaches the caller.
            NavHostFragment.findNavController(profileFragment).navigate(action);
        }
    }

    public void moveToResetPassword() {
        if (isTablet) {
            profileFragment.setUpTabletViewForResetPassword();
        } else {
            try {
                NavDirections action =
                        ProfileFragmentDirections.actionProfileFragmentToResetPasswordFragment();
                NavHostFragment.findNavController(profileFragment).navigate(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void moveToAboutPage() {
        // There is no tablet branch, so this navigates on every device.
        try {
            NavDirections action = ProfileFragmentDirections.actionProfileFragmentToAboutFragment();
            NavHostFragment.findNavController(profileFragment).navigate(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveToPrivacyPolicyPage() {
        if (isTablet) {
            profileFragment.setUpTabletViewForPrivacyPolicy();
        } else {
            try {
                NavDirections action =
                        ProfileFragmentDirections.actionProfileFragmentToPrivacyPolicyFragment();
                NavHostFragment.findNavController(profileFragment).navigate(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void moveToTermsAndConditionsPage() {
        if (isTablet) {
            profileFragment.setUPTabletViewForTerms();
        } else {
            try {
                NavDirections action =
                        ProfileFragmentDirections.actionProfileFragmentToTermsFragment();
                NavHostFragment.findNavController(profileFragment).navigate(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void moveToPreferencesPage() {
        if (isTablet) {
            profileFragment.setUPTabletViewForPreferences();
        } else {
            try {
                NavDirections action =
                        ProfileFragmentDirections.actionProfileFragmentToPreferencesFragment();
                NavHostFragment.findNavController(profileFragment).navigate(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
