/*
 * A bot's detail page, built in code without a layout: its view is a single TextView showing the
 * BOT_TITLE argument.
 */
package com.galvovia.xinbaoai.module.ai

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

/**
 * A bot's page, opened with its id under "BOT_ID" and its title under "BOT_TITLE": shows the
 * title.
 */
class DetailFragment : Fragment() {

    /**
     * Null when the fragment has no arguments or none under BOT_ID.
     */
    val botId: String?
        get() = arguments?.getString("BOT_ID")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = arguments?.getString("BOT_TITLE")
            textSize = 22f
            setPadding(48, 96, 48, 48)
        }
}
