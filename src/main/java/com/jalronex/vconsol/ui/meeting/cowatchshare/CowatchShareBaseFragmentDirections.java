/*
 * Static factories for the navigation actions leaving CowatchShareBaseFragment, toward the image
 * and PDF share fragments. Each call returns a new direction carrying only the action's resource
 * id and no arguments.
 */
package com.jalronex.vconsol.ui.meeting.cowatchshare;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class CowatchShareBaseFragmentDirections {
  private CowatchShareBaseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionCowatchShareBaseFragmentToCowatchImageShareFragment() {
    return new ActionOnlyNavDirections(R.id.action_cowatchShareBaseFragment_to_cowatchImageShareFragment);
  }

  @NonNull
  public static NavDirections actionCowatchShareBaseFragmentToCowatchPdfShareFragment() {
    return new ActionOnlyNavDirections(R.id.action_cowatchShareBaseFragment_to_cowatchPdfShareFragment);
  }
}
