package com.ixvilia.bili.homepage.bean

/**
 * A labelled icon of a selection list; flag marks the chosen one.
 */
data class HomeItemBean(val image: Int, val name: String, var flag: Boolean)
