// Stand-in for the premium SDK's permission requester
// (com.telriro.permissions.MultiplePermissionsRequester), working through Android's runtime
// permission request. Create it before the activity is started (it registers for an activity
// result), set the callbacks, then call request().
package com.telriro.permissions

import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class MultiplePermissionsRequester(
    private val activity: AppCompatActivity,
    private val permissions: Array<String>
) {
    private var onGranted: ((MultiplePermissionsRequester) -> Unit)? = null
    private var onDenied: ((MultiplePermissionsRequester, Map<String, Boolean>) -> Unit)? = null
    private var onRationale: ((MultiplePermissionsRequester, List<String>) -> Unit)? = null
    private var onPermanentlyDenied: ((MultiplePermissionsRequester, Map<String, Boolean>, Boolean) -> Unit)? = null

    /** Set while the rationale was shown, so the next request() goes straight to the system. */
    private var rationaleShown = false

    private val launcher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onResult(result)
        }

    fun hasPermissions(): Boolean = permissions.all { isGranted(it) }

    fun onGranted(action: (MultiplePermissionsRequester) -> Unit) = apply { onGranted = action }

    fun onDenied(action: (MultiplePermissionsRequester, Map<String, Boolean>) -> Unit) =
        apply { onDenied = action }

    fun onRationale(action: (MultiplePermissionsRequester, List<String>) -> Unit) =
        apply { onRationale = action }

    /**
     * Called instead of onDenied when a handler is set: the Boolean is true when a denied
     * permission can no longer be asked for (the system won't show its dialog again).
     */
    fun onPermanentlyDenied(action: (MultiplePermissionsRequester, Map<String, Boolean>, Boolean) -> Unit) =
        apply { onPermanentlyDenied = action }

    fun request() {
        if (hasPermissions()) {
            onGranted?.invoke(this)
            return
        }
        val rationaleNeeded = permissions.filter {
            !isGranted(it) && ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
        }
        val rationale = onRationale
        if (rationaleNeeded.isNotEmpty() && rationale != null && !rationaleShown) {
            rationaleShown = true
            rationale(this, rationaleNeeded)
            return
        }
        launcher.launch(permissions)
    }

    private fun onResult(result: Map<String, Boolean>) {
        rationaleShown = false
        // An empty answer is a cancelled or interrupted request, not a refusal.
        if (result.isEmpty()) return
        if (hasPermissions()) {
            onGranted?.invoke(this)
            return
        }
        val answer = permissions.associateWith { result[it] ?: isGranted(it) }
        val denied = answer.filterValues { !it }.keys
        val permanent = denied.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        val permanentHandler = onPermanentlyDenied
        if (permanentHandler != null) {
            permanentHandler(this, answer, permanent)
        } else {
            onDenied?.invoke(this, answer)
        }
    }

    private fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
}
