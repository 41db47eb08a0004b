/*
 * Adds an up arrow to EngineActivity screens without changing their init order.
 */
package com.ixvilia.bili.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

/**
 * An EngineActivity under the action bar; the bar shows `title` and its back arrow closes the screen.
 */
abstract class EngineToolbarActivity<B : ViewDataBinding>(@LayoutRes contentLayoutId: Int) :
    EngineActivity<B>(contentLayoutId) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so after initView and initData; without an action bar the
        // call is skipped.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // Returning true tells the framework the navigation was handled, so no parent activity is
        // started.
        return true
    }
}
