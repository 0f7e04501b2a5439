/*
 * Shows the AI page by binding its layout to this fragment and to a Koin-provided AiAppViewModel,
 * and opens a detail page for one of four fixed bots. openBotDetail maps a type number to a bot id
 * held by the view model plus a fixed title. It then starts DetailFragment through PageStarter
 * with both values as extras.
 */
package com.galvovia.xinbaoai.module.ai

import android.os.Bundle

import com.welsalia.base.util.PageStarter
import com.galvovia.xinbaoai.databinding.FragmentAiAppBinding
import com.galvovia.xinbaoai.module.base.MYBaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import statusbar.StatusBarHelper

class AiAppFragment : MYBaseFragment<FragmentAiAppBinding, AiAppViewModel>() {
    /**
     * Koin resolves the view model only on the first read of value, and getViewModel is what
     * performs that read.
     */
    val viewModelProvider: Lazy<AiAppViewModel> = viewModel()

    override val isSwipeBackEnabled: Boolean
        get() = false

    /**
     * This sets a translucent, light-mode status bar. It then gives the binding this fragment as
     * page, the view model, and this fragment as lifecycle owner, so the binding follows this
     * fragment's lifecycle.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.translucent(requireActivity())
        StatusBarHelper.setLightMode(requireActivity())

        getBinding().page = this
        getBinding().viewModel = getViewModel()
        getBinding().lifecycleOwner = this
    }

    override fun getViewModel(): AiAppViewModel = viewModelProvider.value

    /**
     * Types 1 to 4 each pass a different view-model id under BOT_ID and a fixed title under
     * BOT_TITLE to DetailFragment. Any other value does nothing.
     */
    fun openBotDetail(type: Int) {
        when (type) {
            1 -> {
                // teacherBot
                val botId = getViewModel().teacherBotId

                val starter = PageStarter(this)
                starter.putExtra("BOT_ID", botId)
                starter.putExtra("BOT_TITLE", "AI教师")
                PageStarter.start(starter, DetailFragment::class.java)
            }

            2 -> { // petDoctor
                val botId = getViewModel().petDoctorBotId

                val starter = PageStarter(this)
                starter.putExtra("BOT_ID", botId)
                starter.putExtra("BOT_TITLE", "AI宠物医生")
                PageStarter.start(starter, DetailFragment::class.java)
            }

            3 -> { // storyBot
                val botId = getViewModel().storyBotId

                val starter = PageStarter(this)
                starter.putExtra("BOT_ID", botId)
                starter.putExtra("BOT_TITLE", "AI故事大师")
                PageStarter.start(starter, DetailFragment::class.java)
            }

            4 -> { // interviewBot
                val botId = getViewModel().interviewBotId

                val starter = PageStarter(this)
                starter.putExtra("BOT_ID", botId)
                starter.putExtra("BOT_TITLE", "AI面试官")
                PageStarter.start(starter, DetailFragment::class.java)
            }
        }
    }
}
