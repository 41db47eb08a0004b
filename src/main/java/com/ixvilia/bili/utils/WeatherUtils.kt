package com.ixvilia.bili.utils

import com.ixvilia.bili.R

class WeatherUtils {
    companion object{
        /**
         * Matches the exact label text only. Any other string, including variants with extra
         * spaces, returns 0, so callers must treat 0 as no icon.
         */
        fun getweather(nowText: String): Int {
            // Many labels share one icon: haze, fog and dust reuse icon_weather03, heavy rain
            // ranges reuse icon_weather06, and "未知" reuses the clear-sky icon01.
            return when (nowText) {
                "晴", "热" //晴
                -> R.mipmap.icon_weather01
                "多云" //多云
                -> R.mipmap.icon_weather02
                "少云", "阴", "冷", "雾", "霾" //少云、阴
                -> R.mipmap.icon_weather03
                "小雨", "冻雨" //小雨
                -> R.mipmap.icon_weather04
                "中雨", "阵雨" //中雨
                -> R.mipmap.icon_weather05
                "大雨", "暴雨" //大雨、暴雨
                -> R.mipmap.icon_weather06
                "小雪" //小雪
                -> R.mipmap.icon_weather11
                "中雪" //中雪
                -> R.mipmap.icon_weather12
                "大雪", "暴雪" //大雪、暴雪
                -> R.mipmap.icon_weather13
                "雷阵雨伴有冰雹" //雷阵雨伴有冰雹
                -> R.mipmap.icon_weather10
                "雨夹雪", "雨雪天气" //雨夹雪、雨雪天气
                -> R.mipmap.icon_weather14

                "特强浓雾", "浮尘", "扬沙", "浓雾",  "沙尘暴", "中度霾","大雾","强沙尘暴","重度霾","强浓雾", "薄雾", "严重霾"  //特强浓雾 浮尘 扬沙 浓雾 沙尘暴 中度霾 大雾 强沙尘暴 重度霾 强浓雾 薄雾 严重霾
                -> R.mipmap.icon_weather03

                "雷阵雨", "中到大雨", "大到暴雨", "极端降雨","特大暴雨","强雷阵雨","大暴雨","暴雨到大暴雨","大暴雨到特大暴雨"  //雷阵雨 中到大雨 大到暴雨 极端降雨 特大暴雨 强雷阵雨 大暴雨 暴雨到大暴雨 大暴雨到特大暴雨
                -> R.mipmap.icon_weather06

                "中到大雪", "大到暴雪" //中到大雪 大到暴雪
                -> R.mipmap.icon_weather13

                "毛毛雨/细雨", "雨" //毛毛雨/细雨 雨
                -> R.mipmap.icon_weather04

                "阵雨夹雪" //阵雨夹雪
                -> R.mipmap.icon_weather14

                "阵雪", "雪" //阵雪 雪
                -> R.mipmap.icon_weather11

                "强阵雨", "小到中雨" //强阵雨 小到中雨
                -> R.mipmap.icon_weather05

                "晴间多云" //晴间多云
                -> R.mipmap.icon_weather02

                "小到中雪" //小到中雪
                -> R.mipmap.icon_weather12

                "未知" //未知
                -> R.mipmap.icon_weather01
                else -> 0
            }
        }
    }
}
