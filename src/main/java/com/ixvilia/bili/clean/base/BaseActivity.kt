/*
 * Base class for the clean screens: subclasses extend it with their view model and binding types.
 * onCreate wires up both before the subclass hooks run, and a spinner added on first use overlays
 * the content while loading.
 */
package com.ixvilia.bili.clean.base

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import java.lang.reflect.ParameterizedType

/**
 * Binds getLayoutId(), takes the view model named by the first type argument given to BaseActivity, then runs
 * initActivityView and createActivityObserver in that order. The screens draw their own title bar, so the
 * action bar is hidden.
 */
abstract class BaseActivity<VM : ViewModel, B : ViewDataBinding> : AppCompatActivity() {
    lateinit var mActivity: AppCompatActivity
    lateinit var mViewBind: B
    lateinit var mViewModel: VM
    private var loadingView: View? = null

    abstract fun getLayoutId(): Int

    abstract fun initActivityView(savedInstanceState: Bundle?)

    abstract fun createActivityObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        mActivity = this
        mViewBind = DataBindingUtil.setContentView(this, getLayoutId())
        // ViewModelProvider keeps the instance across configuration changes, so a rotated screen
        // reuses the same list.
        mViewModel = ViewModelProvider(this)[viewModelClass()]
        initActivityView(savedInstanceState)
        createActivityObserver()
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        // Walks up from the concrete class to the class that extends BaseActivity directly; for
        // example, AudioSelectActivity leads to MediaSelectActivity, whose generic superclass has
        // MediaSelectViewModel as its first argument.
        var cls: Class<*> = javaClass
        while (cls.superclass != BaseActivity::class.java) cls = cls.superclass
        return (cls.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>
    }

    /** A spinner centred over the content, until dismissLoading. */
    fun showLoading() {
        // Created once and reused; later calls only make it visible again.
        val view = loadingView ?: ProgressBar(this).also {
            loadingView = it
            // -2 is WRAP_CONTENT, so the bar keeps its own size in the centre.
            addContentView(it, FrameLayout.LayoutParams(-2, -2, Gravity.CENTER))
        }
        view.visibility = View.VISIBLE
    }

    fun dismissLoading() {
        loadingView?.visibility = View.GONE
    }
}
