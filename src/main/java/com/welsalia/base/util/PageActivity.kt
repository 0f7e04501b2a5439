/*
 * Hosts one fragment as the screen's whole content; subclasses may override createFragment to
 * choose it.
 */
package com.welsalia.base.util

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows one fragment as the whole page: the one that PageStarter names, with the intent's extras
 * as its arguments.
 */
open class PageActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the FragmentManager restores the earlier fragment, so building another
        // one would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, createFragment()).commit()
        }
    }

    /**
     * Throws NullPointerException when the intent lacks PAGE_FRAGMENT. The arguments are all the
     * extras, PAGE_FRAGMENT included.
     */
    protected open fun createFragment(): Fragment =
        supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!)
            .apply { arguments = intent.extras }

    companion object {
        const val EXTRA_FRAGMENT = "PAGE_FRAGMENT"
    }
}
