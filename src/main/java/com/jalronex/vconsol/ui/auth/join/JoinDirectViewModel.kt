/*
 * An empty ViewModel that JoinDirectFragment obtains but never uses.
 */
package com.jalronex.vconsol.ui.auth.join

import androidx.lifecycle.ViewModel

class JoinDirectViewModel : ViewModel() {

}
