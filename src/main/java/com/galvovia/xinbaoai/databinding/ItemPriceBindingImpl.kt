/*
 * Binds one price item layout to a GoodInfoWrap: its select flag picks the row background and the
 * text colors, and its goodInfo supplies the name, prices and angleCopy label. Setters and change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, then refreshes only the views whose bits are set. The select
 * ObservableBoolean is registered as local field 0, so toggling it alone recolors the row without
 * touching the texts. Construction maps the seven views, clears their tags and calls
 * invalidateAll, so the first pass sets everything.
 */
package com.galvovia.xinbaoai.databinding

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter

import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.galvovia.xinbaoai.BR
import com.galvovia.xinbaoai.R

import adapter.TextColorAdapter

class ItemPriceBindingImpl private constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : ItemPriceBinding(component, view, 1) {

    // Bit 0: viewModel.select, bit 1: viewModel, bit 2: full rebind.
    private var mDirtyFlags = -1L

    /**
     * The views come from mapBindings in order. Index 0 is the root, 1 is the row whose background
     * switches, and 2 to 6 are the text views.
     */
    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView

    /**
     * The count of 7 passed to mapBindings has to match the seven indexes that init reads from
     * bindings.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds))

    /**
     * This assigns the flags rather than ORing them. It leaves only the full-rebind bit 0x4, which
     * is inside every mask checked in executeBindings, including the strike-through block.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {

            // BR.viewModel is also the id passed to notifyPropertyChanged in setViewModel. Any
            // other id returns false.
            BR.viewModel -> {
                setViewModel(variable as GoodInfoWrap?)
            }

            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Bit 0x2 makes the next pass redo colors and texts but skip the strike-through block. The
     * select registration for the new viewModel is swapped during that pass.
     */
    override fun setViewModel(viewModel: GoodInfoWrap?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, instance: Any?, fieldId: Int): Boolean {
        when (localFieldId) {

            // Local field 0 is the viewModel.select observable registered in executeBindings. Any
            // other id reports no change.
            0 -> {
                return onChangeViewModelSelect(instance as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    private fun onChangeViewModelSelect(viewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            // Only a change to the whole observable marks bit 0x1. Returning true tells the base
            // class that a rebind is needed.
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    public override fun executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one. Example: after construction df is 0x4, so all three
        // blocks below run; after a select toggle df is 0x1, so only the colors are reapplied.
        var df = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel: GoodInfoWrap? = mViewModel
        var lineSelectBackground: Drawable? = null
        var promptColor: String? = null
        var contentColor: String? = null
        var titleColor: String? = null
        var viewModelName: String? = null
        var realPriceStr: String? = null
        var originalPriceStr: String? = null
        var viewModelAngleCopy: String? = null
        var angleCopyShown = false

        if ((df and 0x7L) != 0L) {
            // Registration happens even when the observable is null, which keeps field 0 tied to
            // the current viewModel. A null viewModel or null select is treated as unselected.
            val viewModelSelectObservable: ObservableBoolean? = viewModel?.select
            updateRegistration(0, viewModelSelectObservable)
            val viewModelSelect = viewModelSelectObservable?.get() ?: false
            df = if (viewModelSelect) {
                df or 0x10L or 0x40L or 0x100L or 0x400L
            } else {
                df or 0x8L or 0x20L or 0x80L or 0x200L
            }
            // Each color is a fixed string for the selected or unselected state, handed to
            // TextColorAdapter. When selected, the title and content use the same value.
            promptColor = if (viewModelSelect) "#EFC571" else "#D9CBB0"
            contentColor = if (viewModelSelect) "#422C03" else "#895900"
            lineSelectBackground = if (viewModelSelect) AppCompatResources.getDrawable(mboundView1.context, R.drawable.line_select_on)
            else AppCompatResources.getDrawable(mboundView1.context, R.drawable.line_select_off)
            titleColor = if (viewModelSelect) "#422C03" else "#A28D67"
            // The texts change only when the viewModel itself was set or on a full rebind, never
            // on a select toggle alone.
            if ((df and 0x6L) != 0L) {
                val goodInfo: GoodInfo? = viewModel?.goodInfo
                var originalPrice: Any? = null
                var realPrice = 0.0
                // Without a goodInfo the defaults stay: name and label are null, originalPrice is
                // null and realPrice is 0.0.
                if (goodInfo != null) {
                    originalPrice = goodInfo.originalPrice
                    viewModelName = goodInfo.name
                    realPrice = goodInfo.realPrice
                    viewModelAngleCopy = goodInfo.angleCopy
                }
                // Example: originalPrice 99 gives "¥99", and realPrice 19.9 gives "19.9".
                originalPriceStr = "\u00a5" + originalPrice
                realPriceStr = "" + realPrice
                // The label is hidden only for an empty string. A null or non-empty value leaves
                // it VISIBLE.
                angleCopyShown = !(viewModelAngleCopy?.isEmpty() ?: false)
            }
        }

        // mboundView3 receives only a color here and never a text.
        if ((df and 0x7L) != 0L) {
            ViewBindingAdapter.setBackground(this.mboundView1, lineSelectBackground)
            TextColorAdapter.setTextColor(mboundView2, titleColor)
            TextColorAdapter.setTextColor(mboundView3, contentColor)
            TextColorAdapter.setTextColor(mboundView4, contentColor)
            TextColorAdapter.setTextColor(mboundView5, promptColor)
        }

        if ((df and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, viewModelName)
            TextViewBindingAdapter.setText(mboundView4, realPriceStr)
            TextViewBindingAdapter.setText(mboundView5, originalPriceStr)
            TextViewBindingAdapter.setText(mboundView6, viewModelAngleCopy)
            mboundView6.visibility = if (angleCopyShown) View.VISIBLE else View.GONE
        }

        // The flag is ORed into the view's paint only on a full rebind. Later passes do not clear
        // it, so it stays set.
        if ((df and 0x4L) != 0L) {
            // Original price is shown struck through.
            mboundView5.paint.flags = mboundView5.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * This block runs after mDirtyFlags has been set to -1. invalidateAll then narrows the flags
     * to 0x4 and requests the first bind.
     */
    init {
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.tag = null
        mboundView1 = bindings[1] as LinearLayout
        mboundView1.tag = null
        mboundView2 = bindings[2] as TextView
        mboundView2.tag = null
        mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        mboundView4 = bindings[4] as TextView
        mboundView4.tag = null
        mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        mboundView6 = bindings[6] as TextView
        mboundView6.tag = null
        setRootTag(view)
        invalidateAll()
    }
}
