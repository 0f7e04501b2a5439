/*
 * Holds fixed bot data for the AI page: a list of Bot entries and four bot id strings.
 * AiAppFragment.openBotDetail reads those ids for types 1 to 4. None of these values are
 * reassigned after construction.
 */
package com.galvovia.xinbaoai.module.ai

import android.app.Application

import com.galvovia.xinbaoai.R
import com.galvovia.xinbaoai.data.bean.Bot
import com.galvovia.xinbaoai.module.base.MYBaseViewModel

class AiAppViewModel(app: Application) : MYBaseViewModel(app) {

    /**
     * The list has ten entries in a fixed order. Entries 0 and 6 carry only an icon, and all of
     * their string arguments are empty.
     */
    val bots: List<Bot> = listOf(
        Bot("", R.drawable.ic_ai_bot_0, "", ""),
        Bot("周报帮写", R.drawable.ic_ai_bot_1, "7488265117042933800", "对周报进行详细、全面的扩写"),
        Bot("PPT助手", R.drawable.ic_ai_bot_2, "7497089299562381312", "输入大纲，自动生成完整PPT框架"),
        Bot("单词训练", R.drawable.ic_ai_bot_3, "7468219129070534694", "科学记忆曲线，高效攻克单词难关"),
        Bot("行业分析", R.drawable.ic_ai_bot_4, "7497084420759797760", "精准分析竞争格局，助力商业决策"),
        Bot("网络热点分析", R.drawable.ic_ai_bot_5, "7497080757559541810", "发现流量密码，快速抢占市场关注度"),
        Bot("", R.drawable.ic_ai_bot_6, "", ""),
        Bot("单人剧本杀", R.drawable.ic_ai_bot_7, "7468932754458017830", "一人即剧场，层层反转的剧情由你主宰"),
        Bot("星座运势官", R.drawable.ic_ai_bot_8, "7475621309855678474", "每日星座运势，提前掌握好运关键"),
        Bot("海龟汤挑战", R.drawable.ic_ai_bot_9, "7475926341205196852", "朋友聚会冷场？一道海龟汤让所有人吵翻天"),
    )

    /**
     * AiAppFragment.openBotDetail reads these ids: teacherBotId for type 1, petDoctorBotId for 2,
     * storyBotId for 3 and interviewBotId for 4.
     */
    val teacherBotId = "7506842768502423592"
    val petDoctorBotId = "7507086734719942683"
    val storyBotId = "7507085903689875475"
    val interviewBotId = "7507088175811772457"
}
