package com.zalvara.android.feature.base

import androidx.fragment.app.Fragment

/**
 * Base of the app's plain (non-MVP) fragments.
 */
abstract class BaseFragment : Fragment()
