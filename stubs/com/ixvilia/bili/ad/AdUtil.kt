/*
 * Stand-in for the ad service's SDK wrapper: no ad network is reachable or rebuilt here. It shows nothing
 * and reports the reward as earned.
 */
package com.ixvilia.bili.ad

import android.app.Activity

object AdUtil {

    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    fun requestRewardAd(activity: Activity, listener: AdListener) {
        listener.onSuccess()
    }
}
