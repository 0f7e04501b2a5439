/*
 * Base for data-bound pages: onCreateView finds the binding class B from the subclass's type
 * arguments, calls its static inflate and keeps the result for getBinding.
 */
package com.galvovia.xinbaoai.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import java.lang.reflect.ParameterizedType

/**
 * The base of the data-bound pages: B is the page's binding and VM its view model.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : MYBaseViewModel> : Fragment() {

    private lateinit var mBinding: B

    /**
     * Whether the page may be closed with a swipe; a page turns it off by overriding this.
     */
    open val isSwipeBackEnabled: Boolean
        get() = true

    fun getBinding(): B = mBinding

    abstract fun getViewModel(): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The page names no layout: B's static inflate, which every binding class has, is found
        // from this page's type arguments.
        val bindingClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
        // Works when the page's direct superclass is parameterized with its binding class first; a
        // plain intermediate class makes the ParameterizedType cast throw. false is passed for
        // attachToRoot because the FragmentManager adds the returned view to the container itself.
        @Suppress("UNCHECKED_CAST")
        mBinding = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java,
            Boolean::class.javaPrimitiveType).invoke(null, inflater, container, false) as B
        return mBinding.root
    }
}
