/*
 * Decides where the splash screen goes next. After Hilt sets the injected fields, initialize must
 * store the context, fragment and data store and build a SplashRepo that holds this view model.
 * handleAuth then checks the cookie store for the base URL and either asks the repo to load the
 * profile or posts a failure. Callers observe the two LiveData objects and pick one of the move
 * methods, each navigating from the stored splash fragment; moveToHomePage first stores the
 * profile in ProfileConfiguration.
 */
package com.jalronex.vconsol.ui.auth.splash;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jalronex.vconsol.api.HomeApis;
import com.jalronex.vconsol.core.ProfileConfiguration;
import com.jalronex.vconsol.datastore.DataStoreManager;
import com.jalronex.vconsol.ui.auth.splash.entity.Profile;
import com.jalronex.vconsol.utils.cookie.PersistentCookieStore;

import java.net.URI;
import java.net.URISyntaxException;

import javax.inject.Inject;
import javax.inject.Named;

public class SplashViewModel extends ViewModel {
    @Inject
    HomeApis homeApis;
    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    PersistentCookieStore persistentCookieStore;
    @Inject
    @Named("baseUrl")
    String baseUrl;
    @Inject
    ProfileConfiguration profileConfiguration;
    Context context;
    DataStoreManager dataStoreManager;
    SplashRepo splashRepo;
    SplashFragment splashFragment;

    /**
     * Success and failure use separate LiveData so observers can react to each; both start with no
     * value.
     */
    MutableLiveData<Profile> getProfileSuccessMutableLiveData = new MutableLiveData<>();
    MutableLiveData<Boolean> getProfileFailMutableLiveData = new MutableLiveData<>();

    @Inject
    public SplashViewModel() {
    }

    /**
     * Must run before handleAuth, because splashRepo is only created here; if it runs before
     * injection, the repo gets a null HomeApis.
     */
    public void initialize(Context context, SplashFragment splashFragment, DataStoreManager dataStoreManager) {
        this.context = context;
        this.dataStoreManager = dataStoreManager;
        splashRepo = new SplashRepo(homeApis, this);
        this.splashFragment = splashFragment;
    }

    /**
     * Throws URISyntaxException when baseUrl is not a valid URI, and then neither LiveData is
     * posted.
     */
    public void handleAuth() throws URISyntaxException {
        URI uri = new URI(baseUrl);

        // Stored cookies for the base URL mean a previous session exists
        if (!persistentCookieStore.get(uri).isEmpty()) {
            splashRepo.loadProfile();
        } else {
            // postValue may be called from any thread and delivers on the main thread; several
            // posts before delivery keep only the last value.
            getProfileFailMutableLiveData.postValue(true);
        }
    }


    public MutableLiveData<Profile> listenGetProfileSuccess() {
        return getProfileSuccessMutableLiveData;

    }

    public MutableLiveData<Boolean> listenGetProfileFail() {
        return getProfileFailMutableLiveData;
    }

    /**
     * Navigation errors, such as a fragment outside a nav host or an action missing from the
     * current destination, are printed and swallowed, so the screen stays where it is.
     */
    public void moveToWelcomePage() {
        try {
            NavDirections navDirections =
                    SplashFragmentDirections.actionSplashFragmentToWelcomeScreenFragment();
            NavController navController =
                    NavHostFragment.findNavController(splashFragment);
            navController.navigate(navDirections);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveToLoginPage() {
        try {
            NavDirections navDirections =
                    SplashFragmentDirections.actionSplashFragmentToLoginFragment();
            NavController navController =
                    NavHostFragment.findNavController(splashFragment);
            navController.navigate(navDirections);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveToHomePage(Profile data) {
        // The profile is stored before navigating, so it stays set even if the navigation below
        // fails.
        profileConfiguration.setProfile(data);
        try {
            NavDirections navDirections =
                    SplashFragmentDirections.actionSplashFragmentToNavigationHome();
            NavController navController =
                    NavHostFragment.findNavController(splashFragment);
            navController.navigate(navDirections);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
