/*
 * Process-wide mutable settings kept only in memory, so every value returns to its default when
 * the process restarts.
 */
package com.ixvilia.bili

/**
 * App-wide settings and the last choices made on the screens.
 */
object SerialConfig {
    /** 1: choosing 120 FPS also needs the reward ad. */
    var adFlag = 1

    /** Index of the filter chosen in VideoSelectDialog. */
    var videoType = 0

    /** Base URL of the weather service, and the city asked for. */
    var weatherBaseUrl = "http://127.0.0.1:8090"
    var weatherCity = "北京"
}
