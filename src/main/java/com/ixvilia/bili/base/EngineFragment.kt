/*
 * Base class for fragments whose layout is inflated by the Fragment constructor, then bound after
 * the fact and filled in by the subclass hooks.
 */
package com.ixvilia.bili.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates the layout, binds it, then runs initView and initData in that order.
 */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId) {

    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view that is already inflated; the !! throws if the layout is not a
        // data-binding layout.
        binding = DataBindingUtil.bind(view)!!
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
