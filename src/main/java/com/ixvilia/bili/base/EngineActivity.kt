/*
 * Base class for screens built on a data-binding layout; subclasses name the layout and fill in
 * the two hooks.
 */
package com.ixvilia.bili.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Sets the content from the layout, binds it, then runs initView and initData in that order.
 */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes private val contentLayoutId: Int) :
    AppCompatActivity() {

    /**
     * Set in onCreate before the hooks run, so initView and initData can use it; reading it
     * earlier throws.
     */
    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, contentLayoutId)
        initView()
        initData()
    }

    abstract fun initView()

    abstract fun initData()
}
