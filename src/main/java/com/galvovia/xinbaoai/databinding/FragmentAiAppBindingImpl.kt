/*
 * Binds the AI page by hand. The constructor maps six views, wires the four featured entries to
 * the page and asks for a full rebind. executeBindings takes and clears the dirty flags under the
 * lock. On a new view model or a full rebind it rebuilds the grid from viewModel.bots, and each
 * item opens its bot through PageStarter. Setting the page sets no flag, since every click
 * listener reads mPage when tapped.
 */
package com.galvovia.xinbaoai.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.galvovia.xinbaoai.BR
import com.galvovia.xinbaoai.data.bean.Bot
import com.galvovia.xinbaoai.module.ai.AiAppFragment
import com.galvovia.xinbaoai.module.ai.AiAppViewModel
import com.galvovia.xinbaoai.module.ai.DetailFragment
import com.welsalia.base.util.PageStarter

/**
 * Binds the AI page: view 1 lists viewModel.bots, one item_type each, and views 2 to 5 are the
 * featured bots, which call page.openBotDetail(1) to (4) when tapped.
 */
class FragmentAiAppBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    FragmentAiAppBinding(component, view, 0) {
    private val mboundView0: LinearLayout
    private val mboundView1: GridLayout

    /**
     * Bit 1 is the viewModel and bit 2 a full rebind. The page needs no rebind: the click listeners
     * read it when tapped.
     */
    private var mDirtyFlags = -1L

    /**
     * mapBindings collects the six tagged views into an array indexed 0 to 5, which the init block
     * reads.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs: pending bits can be dropped because 0x4 already redoes
            // everything.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    public override fun onFieldChange(localFieldId: Int, instance: Any?, fieldId: Int): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as AiAppFragment?)
            BR.viewModel -> setViewModel(variable as AiAppViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: AiAppFragment?) {
        mPage = page
        notifyPropertyChanged(BR.page)
    }

    override fun setViewModel(viewModel: AiAppViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        // Schedules executeBindings for a later frame; executePendingBindings runs it at once.
        super.requestRebind()
    }

    public override fun executeBindings() {
        // Reading and clearing in one locked step means a concurrent setViewModel is either
        // consumed by this pass or leaves its bit for the next one.
        val df = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // A new viewModel, or a full rebind, lays the bots out again.
        if ((df and 0x6L) != 0L) {
            // Cleared first so a new view model replaces the grid: ten bots give ten children, not
            // twenty.
            mboundView1.removeAllViews()
            // A null view model or bots list leaves the grid empty. attachToRoot true appends in
            // list order, so grid child i shows bots[i].
            mViewModel?.bots?.forEach { bot ->
                val item = ItemTypeBinding.inflate(LayoutInflater.from(mboundView1.context), mboundView1, true)
                item.setViewModel(bot)
                item.executePendingBindings()
                item.root.setOnClickListener { openBot(bot) }
            }
        }
    }

    /**
     * Opens the bot's detail page. The icon-only entries have no id and open nothing.
     */
    private fun openBot(bot: Bot) {
        val page = mPage
        if (page == null || bot.id.isEmpty()) {
            return
        }
        val starter = PageStarter(page)
        starter.putExtra("BOT_ID", bot.id)
        starter.putExtra("BOT_TITLE", bot.name)
        PageStarter.start(starter, DetailFragment::class.java)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as GridLayout
        mboundView1.tag = null
        for (type in 1..4) {
            // type 1 to 4 reads bindings 2 to 5, so view 2 asks for type 1 and view 5 for type 4.
            val featured = bindings[type + 1] as View
            featured.tag = null
            featured.setOnClickListener { mPage?.openBotDetail(type) }
        }
        setRootTag(view)
        invalidateAll()
    }
}
