/*
 * Sets up process-wide state at start: the shared context, the variable id that BRV binds item
 * models to, and the default tools.
 */
package com.ixvilia.bili

import android.app.Application
import android.content.Context
import com.drake.brv.utils.BRV
import com.ixvilia.bili.utils.EditFunctionUtils

open class ContactAssistantApplication : Application() {

    companion object {
        /**
         * Set in onCreate; reading it before then throws.
         */
        lateinit var mContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this
        BRV.modelId = BR.m
        // The tools table starts with the default tools.
        if (EditFunctionUtils.getAll().isEmpty()) EditFunctionUtils.saveData()
    }
}
