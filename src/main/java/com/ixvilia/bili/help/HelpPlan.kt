/*
 * Holds one help plan's title and description, as shown by HelpPlanAdapter.
 */
package com.ixvilia.bili.help

data class HelpPlan(val title: String, val description: String)
