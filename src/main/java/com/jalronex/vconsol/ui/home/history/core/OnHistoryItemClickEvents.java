/*
 * Callback a history row uses to report which entry was clicked.
 */
package com.jalronex.vconsol.ui.home.history.core;

import com.jalronex.vconsol.ui.home.history.entity.History;

public interface OnHistoryItemClickEvents {
    void onHistoryClicked(History history);
}
