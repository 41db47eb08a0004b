/*
 * Lists a fixed set of game tuning plans in a RecyclerView and opens ConfigDetailActivity for the
 * tapped plan, passing its title and description. The detail screen scans that description for
 * keywords, so each entry's wording decides which spinner values get preselected.
 */
package com.ixvilia.bili.help

import androidx.recyclerview.widget.LinearLayoutManager

import com.ixvilia.bili.R
import com.ixvilia.bili.base.EngineFragment
import com.ixvilia.bili.databinding.FragmentHelpBinding

class HelpFragment : EngineFragment<FragmentHelpBinding>(R.layout.fragment_help) {
    override fun initView() {
        binding.rvPlans.layoutManager = LinearLayoutManager(requireContext())
    }

    override fun initData() {
        // For example, "帧率火力全开 · 120帧 + HDR 高清" yields 120 FPS, 超高清 graphics, and shadow and fog
        // turned on.
        val plans = listOf(
            HelpPlan("王者荣耀 - 配置优化方案", "低配效果 · 稳定帧率模式（帧率锁 30帧方案）"),
            HelpPlan("王者荣耀 - 职业选手同款", "帧率拉满方案 · 120帧速感流畅"),
            HelpPlan("和平精英 - 极致远视距离方案", "老六专属 · 优化远近开"),
            HelpPlan("和平精英 - 海岛钢枪王", "帧率火力全开 · 120帧 + HDR 高清"),
            HelpPlan("原神 - 低配手机救星", "流畅保图像模式 · 主打稳定 30 帧"),
            HelpPlan("原神 - 旗舰机专属", "画质拉满 · 冲击 60 帧"),
            HelpPlan("蛋仔派对 - 多人流畅方案", "推塔平板适配 · 8人同屏稳定 60 帧"),
            HelpPlan("蛋仔派对 - 老机型", "极简特效保帧 · 省电 + 低负载"),
            HelpPlan("英雄联盟手游 - 团战帧率稳定方案", "上分必备 · 60 帧 · 帧间抖动限"),
            HelpPlan("崩坏：星穹铁道 - 低配置流畅方案", "妥协画面保持节能模式 · 30 帧帧稳挡抖"),
            HelpPlan("崩坏：星穹铁道 - 沉浸式探索", "旗舰机 · 60 帧 + 光追全开"),
            HelpPlan("金铲铲之战 - 芯片级功力方案", "低配极速 · 稳帧锁帧 · 高频校时"),
            HelpPlan("金铲铲之战 - 特效拉满", "高阶玩家 · 120 帧 + 画面增强方案"),
        )

        binding.rvPlans.adapter = HelpPlanAdapter(plans) { plan ->
            ConfigDetailActivity.start(requireContext(), plan.title, plan.description)
        }
    }
}
