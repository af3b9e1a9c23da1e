package com.jalronex.vconsol.ui.webinar.webinarview

import androidx.fragment.app.Fragment

/**
 * Base fragment of the webinar screen; its Hilt_WebinarBaseFragment subclass injects it.
 */
abstract class CoreBaseFragment : Fragment()
