/*
 * Binds a single ImageView to a Bot's icon resource. setViewModel sets bit 0x1 and invalidateAll
 * sets 0x2; both then request a rebind. executeBindings clears those bits under the lock and
 * reloads the drawable when either one is set. No observable fields are registered, so only a new
 * Bot or a full invalidate changes the image.
 */
package com.galvovia.xinbaoai.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.galvovia.xinbaoai.BR
import com.galvovia.xinbaoai.data.bean.Bot

class ItemTypeBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    ItemTypeBinding(component, view, 0) {
    private val mboundView0: ImageView
    private var mDirtyFlags = -1L
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Nothing is registered for change tracking, so every field change is ignored.
     */
    public override fun onFieldChange(localFieldId: Int, instance: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {

            // Any id other than BR.viewModel returns false, telling the caller that this binding
            // does not hold that variable.
            BR.viewModel -> {
                setViewModel(variable as Bot?)
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setViewModel(viewModel: Bot?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var viewModelIcon = 0
        // Example: after construction df is 0x2, and after setViewModel it includes 0x1. Either
        // one hits the 0x3 mask, and the image is reloaded.
        val df = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: Bot? = mViewModel
        // The icon stays 0 when no Bot is set.
        if ((df and 0x3L) != 0L && viewModel != null) {
            viewModelIcon = viewModel.icon
        }

        if ((df and 0x3L) != 0L) {
            mboundView0.setImageDrawable(AppCompatResources.getDrawable(mboundView0.context, viewModelIcon))
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * invalidateAll replaces the initial -1 flags with 0x2, so the first pass draws the icon.
     */
    init {
        mboundView0 = bindings[0] as ImageView
        mboundView0.tag = null
        setRootTag(view)
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 1, sIncludes, sViewsWithIds))
}
