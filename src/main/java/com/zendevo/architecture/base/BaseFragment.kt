/*
 * Keeps the binding only between onCreateView and onDestroyView, runs the setup hooks once the
 * view exists, and uses a flag so that onFirstVisible fires once per created view.
 */
package com.zendevo.architecture.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import app.common.setThrottledClick

/**
 * Inflates the binding VB from the subclass's type argument. Once the view exists it calls the
 * hooks init() and initViews(); onFirstVisible() runs when the fragment is
 * first resumed after its view was created (a pager page is resumed when it is shown).
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var viewBinding: VB? = null
    private var firstVisibleDone = false

    /** Null before onCreateView and after onDestroyView. */
    @get:JvmName("bindingOrNull")
    val binding: VB?
        get() = viewBinding

    val mViewBinding: VB?
        get() = viewBinding

    fun getBinding(): VB? = viewBinding

    /**
     * requireActivity throws IllegalStateException while the fragment is not attached; mActivity
     * behaves the same.
     */
    val hostActivity: FragmentActivity
        get() = requireActivity()

    val mActivity: FragmentActivity
        get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Calls the binding's static three-argument inflate with attachToParent false, because the
        // fragment manager adds the returned root to the container itself.
        @Suppress("UNCHECKED_CAST")
        val vb = bindingClass().getMethod(
            "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
        ).invoke(null, inflater, container, false) as VB
        viewBinding = vb
        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before initViews, and both see a non-null binding.
        init()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Example: a page that is shown, left and shown again calls onFirstVisible only on its
        // first resume.
        if (!firstVisibleDone) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
        // A recreated view is empty again, so its first showing loads again.
        firstVisibleDone = false
    }

    open fun init() {}

    open fun initViews() {}

    open fun onFirstVisible() {}

    /**
     * Clicks go through setThrottledClick(500), and block receives the clicked view.
     */
    fun View.setOnLazyClickListener(block: (View) -> Unit) {
        setThrottledClick(500) { block(this) }
    }
}
