/*
 * Shows an edit form for first name, last name and email, fills it from SharedPreferences, and
 * hands the trimmed input to EditProfileViewModel for validation and saving. onViewCreated fixes
 * the call order: the view model is fetched and initialized with this fragment before click
 * handlers and observers are attached, so a Save click always finds a repository in place. Field
 * errors come back as LiveData strings and are shown on the matching input containers. The save
 * result LiveData triggers a toast through the view model and a return to the profile screen, and
 * Cancel leads to that same destination.
 */
package com.jalronex.vconsol.ui.home.profile;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.jalronex.vconsol.databinding.FragmentEditProfileBinding;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Hilt injects sharedPreferences while the fragment attaches, which is before onViewCreated reads
 * it in showProfileDetails.
 */
@AndroidEntryPoint
public class EditProfileFragment extends Hilt_EditProfileFragment {

    /**
     * Set in onCreateView and used by every later method, so touching it before the view exists
     * throws a NullPointerException.
     */
    FragmentEditProfileBinding binding;
    /**
     * Because it comes from ViewModelProvider(this), the same instance is returned after the view
     * is rebuilt, and onViewCreated calls initialize again to rebind the context and this
     * fragment.
     */
    EditProfileViewModel viewModel;
    private static final String TAG = "EditProfileFragment";
    @Inject SharedPreferences sharedPreferences;

    public EditProfileFragment() {}

    public static EditProfileFragment newInstance(String param1, String param2) {
        return new EditProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentEditProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);
        // This must run before anything else here: it creates the repository and stores the
        // Context that validation uses to load its error strings.
        viewModel.initialize(getContext(), this);
        handleClickEvents();
        viewModelListener();
        showProfileDetails();
    }

    /**
     * A missing key yields an empty string, so the field starts blank; FIRST_NAME and SECOND_NAME
     * are the keys ProfileViewModel.saveProfileData writes.
     */
    private void showProfileDetails() {
        binding.includeEditProfile.firstnameText.setText(sharedPreferences.getString("FIRST_NAME", ""));
        binding.includeEditProfile.secondnameText.setText(sharedPreferences.getString("SECOND_NAME", ""));
        binding.includeEditProfile.emailIdText.setText(sharedPreferences.getString("PREF_KEY_EMAIL", ""));
    }

    public void handleClickEvents() {
        binding.txtSave.setOnClickListener(
            v -> {
                updateProfile();
            });

        binding.txtCancel.setOnClickListener(
            v -> {
                // The callback is enabled and tied to the view lifecycle, so the dispatcher drops
                // it when the view is destroyed; until then it also catches the system back
                // button, and each Cancel click registers one more.
                OnBackPressedCallback callback =
                    new OnBackPressedCallback(true ) {
                        @Override
                        public void handleOnBackPressed() {
                            handleActionBack();
                        }
                    };
                requireActivity()
                    .getOnBackPressedDispatcher()
                    .addCallback(getViewLifecycleOwner(), callback);
                // Goes through the back-press dispatcher, where the most recently added enabled
                // callback runs first, so this ends in handleActionBack rather than in the default
                // pop.
                getActivity().onBackPressed();
            });
    }

    private void handleActionBack() {
        NavDirections action =
            EditProfileFragmentDirections.actionEditProfileFragmentToProfileFragment();
        NavHostFragment.findNavController(this).navigate(action);
    }

    public void updateProfile() {
        // Trimming means "  Ann " is validated and saved as "Ann", and a field holding only spaces
        // becomes empty and fails validation.
        String firstname = binding.includeEditProfile.firstnameText.getText().toString().trim();
        String secondname = binding.includeEditProfile.secondnameText.getText().toString().trim();
        String email = binding.includeEditProfile.emailIdText.getText().toString().trim();

        viewModel.validateEditProfileDetails(email, firstname, secondname);
    }

    public void viewModelListener() {
        viewModel
            .listenEditProfile()
            .observe(
                getViewLifecycleOwner(),
                aBoolean -> {
                    // The navigation below runs whatever the Boolean is, so both success and
                    // failure return to the profile screen after the toast.
                    viewModel.handleEditProfile(aBoolean);
                    NavDirections action =
                        EditProfileFragmentDirections.actionEditProfileFragmentToProfileFragment();
                    NavHostFragment.findNavController(this).navigate(action);
                });

        // Posting null clears the error under a field, and a non-null string shows that string.
        viewModel
            .listenfirstName()
            .observe(
                getViewLifecycleOwner(), s -> binding.includeEditProfile.firstNameContainer.setError(s));
        viewModel
            .listenSecondName()
            .observe(
                getViewLifecycleOwner(), s -> binding.includeEditProfile.lastNameContainer.setError(s));
        viewModel
            .listenEmail()
            .observe(getViewLifecycleOwner(), s -> binding.includeEditProfile.emailContainer.setError(s));
    }
}
