/*
 * Offers one navigation action, from the invite base screen to the invitee-selection screen; the
 * returned direction holds only its action id and passes no arguments.
 */
package com.jalronex.vconsol.ui.meeting.invite;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.jalronex.vconsol.R;

public class InviteBaseFragmentDirections {
  private InviteBaseFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionInviteBaseFragmentToSelectInviteesBaseFragment() {
    return new ActionOnlyNavDirections(R.id.action_inviteBaseFragment_to_selectInviteesBaseFragment);
  }
}
