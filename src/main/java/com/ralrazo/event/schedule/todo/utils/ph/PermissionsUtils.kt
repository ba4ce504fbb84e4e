/*
 * Builds the permission lists the app asks for, which differ by Android version, and runs a
 * request through a MultiplePermissionsRequester with its outcome callbacks. requestPermissions
 * registers the grant, denial, rationale and permanent-denial handlers before it calls request, so
 * each result ends in onGranted or onDenied, in some cases after a dialog. hasPermissions checks a
 * whole list and counts limited photo and video access on Android 14 and later as granted.
 */
package com.ralrazo.event.schedule.todo.utils.ph

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.ralrazo.event.schedule.todo.R
import com.telriro.permissions.MultiplePermissionsRequester
import com.telriro.permissions.PermissionUtils
import com.telriro.premiumhelper.util.PremiumHelperUtils

object PermissionsUtils {

    @JvmStatic
    fun getNotificationPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            // Below Android 13, posting notifications needs no runtime permission, so the list is
            // empty. Passing this empty array to hasPermissions returns true, because all over no
            // elements is true.
            emptyArray()
        }
    }

    @JvmStatic
    fun getCalendarPermissions(): Array<String> {
        return arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR,
        )
    }


    @JvmStatic
    fun requestPermissions(
        context: Context,
        permissionsRequester: MultiplePermissionsRequester,
        @StringRes rationaleResId: Int,
        @StringRes permanentDenialResId: Int,
        onDenied: () -> Unit,
        onGranted: () -> Unit
    ) {
        permissionsRequester
            .onGranted { onGranted() }
            .onDenied { _, _ -> onDenied() }
            .onRationale { _, _ ->
                PermissionUtils.showPermissionRationale(
                    context,
                    permissionsRequester,
                    context.getString(R.string.permission_needed_dialog_title),
                    context.getString(rationaleResId),
                    context.getString(R.string.ok)
                )
            }
            .onPermanentlyDenied { _, _, permanentDenial ->
                if (permanentDenial) {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle(R.string.permission_needed_dialog_title)
                        .setMessage(permanentDenialResId)
                        .setPositiveButton(R.string.go_to_settings) { _, _ ->
                            PremiumHelperUtils.openApplicationSettings(context)
                        }
                        .setNegativeButton(R.string.cancel) { dialog, _ ->
                            dialog?.dismiss()
                            onDenied()
                        }
                    builder.show()
                } else {
                    onDenied()
                }
            }
            .request()
    }

    fun getStoragePermissions(): Array<String> {
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            else -> {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }


    fun hasPermissions(context: Context, permissions: Array<String>): Boolean {
        // Every entry must pass. An entry from the Android 14 image and video pair also passes
        // when the user allowed access to selected items only. For example, on Android 14 a denied
        // READ_MEDIA_IMAGES with a granted READ_MEDIA_VISUAL_USER_SELECTED gives true.
        return permissions.all {
            PermissionUtils.hasPermission(context, it) || hasPartialMediaPermissionsAndroid14(context, it)
        }
    }

    private fun hasPartialMediaPermissionsAndroid14(context: Context, permission: String): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val visualMediaPermissions =
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            // Only images and video get this fallback, and any other permission returns false
            // here.
            if (permission in visualMediaPermissions) {
                return PermissionUtils.hasPermission(context, android.Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
            }
        }
        return false
    }
}
