/*
 * Base for Dagger-injected fragments, giving subclasses a LiveData observe tied to the view
 * lifecycle, a back-press hook that returns true unless overridden, and navigation with fixed
 * transition animations.
 */
package com.velsazo.partystarter.ui

import androidx.annotation.IdRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.velsazo.partystarter.R
import dagger.android.support.DaggerFragment

open class BaseFragment : DaggerFragment() {
    /**
     * Null emissions are dropped, so codeBlock only ever sees non-null values.
     */
    protected inline fun <T : Any> LiveData<T>.observe(crossinline codeBlock: (T) -> Unit) =
        observe(viewLifecycleOwner, Observer { if (it != null) codeBlock(it) })

    open fun onBackPressed(): Boolean = true

    protected fun NavController.navigateWithActivityAnimation(@IdRes resId: Int) {
        val options = NavOptions.Builder()
            .setEnterAnim(R.anim.transition_enter)
            .setPopEnterAnim(R.anim.transition_pop_enter)
            .setExitAnim(R.anim.transition_exit)
            .build()
        navigate(resId, null, options)
    }
}
