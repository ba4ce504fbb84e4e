/*
 * Gets permission to draw over other apps. If the permission is missing, initialize opens the
 * system overlay-settings screen for this package through the host activity; if it is already
 * granted, the dialog dismisses itself and reports true. When the user comes back, any onResume
 * after the first dismisses the dialog and reports the real permission state. isFirstLoad is what
 * separates the onResume that follows showing the dialog from the one that follows returning from
 * settings.
 */
package com.ralrazo.event.schedule.todo.ui.setting

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrazo.event.schedule.todo.MitUtils.Constant
import com.ralrazo.event.schedule.todo.databinding.FragmentOverlayPermissionDialogBinding
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OverlayPermissionDialog :
    Hilt_OverlayPermissionDialog<FragmentOverlayPermissionDialogBinding>() {

    private var isDestroyed = false
    var listener: OverlayCallback? = null
    /**
     * True until the first onResume, so that first resume after the dialog appears is not mistaken
     * for a return from settings.
     */
    private var isFirstLoad = true

    @SuppressLint("NewApi")
    fun checkOverlaySetting() {
        if (Constant.canDrawOverlays(requireActivity())) {
            requireActivity().finishActivity(REQUEST_OVERLAY_SET_CODE)
            dismiss()
            listener?.onPermissionFeedback(true)
        }
    }


    @SuppressLint("NewApi")
    override fun initialize() {
        if (!Settings.canDrawOverlays(requireContext())) {
            PhUtils.ignoreNextAppStart()
            // Launched from the activity rather than the fragment, so the activity owns the
            // request code that checkOverlaySetting later passes to finishActivity.
            requireActivity().startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                        "package:" + requireContext().packageName
                    )
                ), REQUEST_OVERLAY_SET_CODE
            )
            // Runs immediately after the launch and only takes effect if the permission is already
            // granted by then.
            checkOverlaySetting()
        } else {
            dismiss()
            listener?.onPermissionFeedback(true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        isDestroyed = true
    }

    @SuppressLint("NewApi")
    override fun onResume() {
        super.onResume()
        // Every later resume counts as a return from settings and reports whatever
        // Settings.canDrawOverlays says, granted or not.
        if (!isFirstLoad) {
            dismiss()
            listener?.onPermissionFeedback(
                Settings.canDrawOverlays(
                    requireActivity()
                )
            )
        }
        isFirstLoad = false
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FragmentOverlayPermissionDialogBinding {
        return FragmentOverlayPermissionDialogBinding.inflate(inflater)
    }

    /**
     * Does not call super, so nothing is written into outState for this fragment.
     */
    override fun onSaveInstanceState(outState: Bundle) {

    }

    interface OverlayCallback {
        fun onPermissionFeedback(isGranted: Boolean)
    }

    companion object {
        /**
         * Shared by startActivityForResult and finishActivity so both refer to the same settings
         * activity.
         */
        private const val REQUEST_OVERLAY_SET_CODE = 1000
    }

}
