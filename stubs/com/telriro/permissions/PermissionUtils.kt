// Stand-in for the premium SDK's permission helpers (com.telriro.permissions.PermissionUtils).
package com.telriro.permissions

import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

object PermissionUtils {

    @JvmStatic
    fun hasPermission(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** Explains why the permissions are needed; the button asks the system for them. */
    @JvmStatic
    fun showPermissionRationale(
        context: Context,
        requester: MultiplePermissionsRequester,
        title: String,
        message: String,
        positiveButton: String
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton) { dialog, _ ->
                dialog.dismiss()
                requester.request()
            }
            .show()
    }
}
