package com.galvovia.xinbaoai.data.bean

/**
 * A bot of the AI page: its name, its icon's drawable id, its id on the bot service and what it
 * does.
 */
data class Bot(val name: String, val icon: Int, val id: String, val desc: String)
