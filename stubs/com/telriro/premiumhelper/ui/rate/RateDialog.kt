// Stand-in for the premium SDK's rate dialog (com.telriro.premiumhelper.ui.rate.RateDialog): asks
// the user to rate the app and opens its store page; there is no in-app review service here.
package com.telriro.premiumhelper.ui.rate

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class RateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return AlertDialog.Builder(context)
            .setTitle("Rate this app")
            .setMessage("Enjoying the app? Please take a moment to rate it.")
            .setPositiveButton("Rate") { _, _ -> openStorePage() }
            .setNegativeButton("Later", null)
            .create()
    }

    private fun openStorePage() {
        val context = context ?: return
        val packageName = context.packageName
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    companion object {
        const val TAG = "RateDialog"
    }
}
