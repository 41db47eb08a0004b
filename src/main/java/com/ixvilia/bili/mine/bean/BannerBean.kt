/*
 * Carries one banner picture's address, which may be null.
 */
package com.ixvilia.bili.mine.bean

data class BannerBean(val imgUrl: String?)
