/*
 * Launcher page: always shows a new AiAppFragment, without PageActivity's intent lookup or
 * arguments.
 */
package com.galvovia.xinbaoai

import androidx.fragment.app.Fragment

import com.galvovia.xinbaoai.module.ai.AiAppFragment
import com.welsalia.base.util.PageActivity

/**
 * The launcher: shows the AI page.
 */
class MainActivity : PageActivity() {

    override fun createFragment(): Fragment = AiAppFragment()
}
