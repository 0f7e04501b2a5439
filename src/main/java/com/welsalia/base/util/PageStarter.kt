/*
 * Collects string extras; start then launches PageActivity from the source fragment, passing the
 * fragment class name and those extras.
 */
package com.welsalia.base.util

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

/**
 * Opens a fragment as a page of its own, from the given fragment, with the extras put here as the
 * new fragment's arguments.
 */
class PageStarter(private val fragment: Fragment) {

    private val extras = Bundle()

    fun putExtra(key: String, value: String) {
        extras.putString(key, value)
    }

    companion object {

        /**
         * Starts PageActivity showing a new cls fragment.
         */
        @JvmStatic
        fun start(starter: PageStarter, cls: Class<out Fragment>) {
            val fragment = starter.fragment
            // requireContext throws IllegalStateException if the fragment is detached. The extras
            // go in after PAGE_FRAGMENT, so a starter key of that name would replace the class
            // name.
            fragment.startActivity(Intent(fragment.requireContext(), PageActivity::class.java)
                .putExtra(PageActivity.EXTRA_FRAGMENT, cls.name)
                .putExtras(starter.extras))
        }
    }
}
