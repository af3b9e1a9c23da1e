/*
 * A ViewModel with no fields or logic of its own.
 */
package com.jalronex.vconsol.ui.home.history.chat;

import androidx.lifecycle.ViewModel;

public class PassiveHistoryChatViewModel extends ViewModel {

    public PassiveHistoryChatViewModel() {

    }
}
