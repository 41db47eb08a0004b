/*
 * Base class for dialogs whose content is a data-binding layout: the layout is bound in
 * onCreateView, and the subclass hooks fill it in once the view exists.
 */
package com.ixvilia.bili.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * A DialogFragment whose content is the bound layout; initView and initData run once the view exists.
 */
abstract class EngineDialogFragment<B : ViewDataBinding>(@LayoutRes private val contentLayoutId: Int) :
    DialogFragment() {

    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to the container, because the fragment attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, contentLayoutId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view is set up again from scratch.
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
