/* Stand-in for com.drake.brv.utils.BRV (outside RecyclerView adapter library, not served): global settings. */
package com.drake.brv.utils

object BRV {
    /** Id of the item layouts' data binding variable that receives the model (the app's BR.m). */
    var modelId = 0
}
