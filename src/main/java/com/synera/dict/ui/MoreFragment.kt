/*
 * Inflates MoreFragmentBinding, keeps the binding in a field, and calls setupViews once the view
 * exists, which currently does nothing.
 */
package com.synera.dict.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.synera.dict.base.BaseFragment
import com.synera.dict.databinding.MoreFragmentBinding

class MoreFragment : BaseFragment() {
  private var binding: MoreFragmentBinding? = null
  /**
   * The return type is narrowed to ConstraintLayout, so the layout's root element must stay a
   * ConstraintLayout for binding.root to compile.
   */
  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
    return MoreFragmentBinding.inflate(inflater, container, false).apply {
      binding = this
    }.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
  }

  private fun setupViews() {

  }
}
