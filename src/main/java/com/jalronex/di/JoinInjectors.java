/*
 * Fills the join screens' injected fields and registers the join view model's factory, drawing
 * each dependency from the component's provider accessors. The two inject methods serve the
 * injector interfaces this interface extends. joinViewModels only adds to a map the caller owns,
 * so it has to run before that map is read.
 */
package com.jalronex.di;

import androidx.lifecycle.ViewModel;

import com.jalronex.vconsol.ui.auth.join.JoinDirectFragment;
import com.jalronex.vconsol.ui.auth.join.JoinDirectFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.join.JoinDirectFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.join.JoinFragment;
import com.jalronex.vconsol.ui.auth.join.JoinFragment_GeneratedInjector;
import com.jalronex.vconsol.ui.auth.join.JoinFragment_MembersInjector;
import com.jalronex.vconsol.ui.auth.join.JoinViewModel;
import com.jalronex.vconsol.ui.auth.join.JoinViewModel_Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * The join pages in the singleton component: join by id and join directly with prepared room
 * params, and the join page's view model.
 */
interface JoinInjectors extends AppBindings, JoinFragment_GeneratedInjector,
    JoinDirectFragment_GeneratedInjector {
  @Override
  default void injectJoinFragment(JoinFragment joinFragment) {
    JoinFragment_MembersInjector.create(themingConfiguration(), brandingConfiguration())
        .injectMembers(joinFragment);
  }

  @Override
  default void injectJoinDirectFragment(JoinDirectFragment joinDirectFragment) {
    // Unlike the join-by-id page, the direct-join page also takes the tablet flag. The providers
    // themselves are passed, not their values, so the members injector reads them inside
    // injectMembers.
    JoinDirectFragment_MembersInjector.create(isTablet(), themingConfiguration(),
        brandingConfiguration()).injectMembers(joinDirectFragment);
  }

  default void joinViewModels(
      Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> viewModels) {
    // Entries are keyed by class, so a second put for JoinViewModel would replace this factory.
    // The factory keeps the four providers and builds a view model from them each time it is
    // asked.
    viewModels.put(JoinViewModel.class, JoinViewModel_Factory.create(authApiServices(),
        profileConfiguration(), sharedPreferences(), brandingConfiguration()));
  }
}
