/*
 * Base fragment that inflates a view binding through a subclass hook, keeps it only between
 * onCreateView and onDestroyView, and lazily gets a ViewModel of the given class scoped to this
 * fragment. On view creation it first sets the context theme from the night mode, then calls
 * initialize and then onSubscribeObserver, so both can use the binding and viewModel.
 * ensureViewCreated runs code against the binding now, or retries once after a delay.
 */
package com.ralrazo.event.schedule.todo.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs
import com.ralrazo.event.schedule.todo.extension.HandlerExt
import com.ralrazo.event.schedule.todo.utils.liveData.SingleEventObserver
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseFragment<VM : BaseViewModel, VB : ViewBinding>(classViewModel: KClass<VM>) :
    BaseBindingFragment<VB>() {

    private var _viewBinding: VB? = null
    /**
     * Built on first access with no locking, so every read is expected on one thread;
     * ViewModelProvider(this) keeps the instance in the fragment's store.
     */
    private val viewModelLazy =
        lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this)[classViewModel.java] }
    val viewModel
        get() = viewModelLazy.value

    /**
     * Null again once the view is destroyed; the unchecked cast lets that null through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewBinding(): VB = _viewBinding as VB
    val isViewCreated
        get() = _viewBinding != null
    lateinit var calDAVHelper: CalDataHelper
    lateinit var inflater: LayoutInflater

    abstract fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
    ): VB

    abstract fun initialize()

    /**
     * With the default 200, a missing view triggers one retry at 200 ms with delay 0; if the view
     * is still absent then, the block is dropped.
     */
    fun ensureViewCreated(
        delay: Long = 200L, // Thời gian delay (ms)
        block: (VB) -> Unit
    ) {
        if (isViewCreated) {
            block(viewBinding!!)
        } else {
            // Nếu view chưa được tạo, thử lại sau một khoảng thời gian
            if (delay > 0) {
                HandlerExt.runDelayed(delay) { ensureViewCreated(0, block) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is stored before the root is returned, so isViewCreated is true by
        // onViewCreated.
        _viewBinding = inflateViewBinding(inflater, container)
        this.inflater = inflater
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so isViewCreated reports false once the view is gone.
        _viewBinding = null
    }

    open fun onSubscribeObserver() {
        viewModel.isLoading().observe(viewLifecycleOwner, SingleEventObserver { isLoading ->
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The theme is applied before super and initialize so views styled later pick it up.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            requireContext().setTheme(R.style.Theme_CalendarCute_Dark)
        } else {
            requireContext().setTheme(R.style.Theme_CalendarCute)
        }
        super.onViewCreated(view, savedInstanceState)
        this.initialize()
        onSubscribeObserver()
    }
}
