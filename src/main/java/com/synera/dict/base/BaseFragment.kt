/*
 * Open Fragment base that adds no behaviour of its own.
 */
package com.synera.dict.base

import androidx.fragment.app.Fragment

open class BaseFragment : Fragment()
