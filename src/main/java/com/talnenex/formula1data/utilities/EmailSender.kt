package com.talnenex.formula1data.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import com.talnenex.formula1data.R

/**
 * Starts the feedback e-mail: the address comes from the resources, the subject holds the app's
 * name and version.
 */
class EmailSender {

  companion object {
    private const val TAG = "EmailSender"

    fun sendEmail(context: Context?) {
      context ?: return
      val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + context.getString(R.string.feedback_email)))
      intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.feedback_subject,
          context.getString(R.string.app_name), ViewUtils.getAppVersion(context)))
      try {
        context.startActivity(intent)
      } catch (e: ActivityNotFoundException) {
        Log.e(TAG, "no e-mail app", e)
      }
    }
  }
}
