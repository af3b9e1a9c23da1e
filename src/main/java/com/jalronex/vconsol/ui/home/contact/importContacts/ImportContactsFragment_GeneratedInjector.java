/*
 * Hilt entry point installed in the fragment component; calling injectImportContactsFragment fills
 * the injected fields of an ImportContactsFragment.
 */
package com.jalronex.vconsol.ui.home.contact.importContacts;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ImportContactsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ImportContactsFragment_GeneratedInjector {
  void injectImportContactsFragment(ImportContactsFragment importContactsFragment);
}
