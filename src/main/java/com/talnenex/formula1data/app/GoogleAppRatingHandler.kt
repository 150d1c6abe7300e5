/*
 * Tallies rating events in persisted preferences and, once five have accumulated, requests a Play
 * review flow and launches it on the given activity. Each attempt resets the tally and increments
 * a stored prompt count, and after two attempts both methods stop doing anything.
 */
package com.talnenex.formula1data.app

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.tasks.Task
import com.talnenex.formula1data.utilities.FormulaZonePreferences

class GoogleAppRatingHandler(context: Context, private val analytics: Analytics?) : AppRatingHandler {

  companion object {
    private const val KEY_RATING_EVENT = "rating_events"
    private const val KEY_PROMPT_SHOWN = "rating_prompt_shown"

    private const val EVENT_COUNT_TO_SHOW_PROMPT = 5
    private const val MAX_TIMES_TO_SHOW_PROMPT = 2
  }

  private val preferences: FormulaZonePreferences = FormulaZoneApplication.get(context).preferences
  private val manager: ReviewManager = ReviewManagerFactory.create(context)
  private var reviewInfo: ReviewInfo? = null

  override fun addRatingEventCount() {
    // Counting stops once two prompts have been attempted, so the stored tally stays frozen from
    // then on.
    if (preferences.longPreference(KEY_PROMPT_SHOWN) < MAX_TIMES_TO_SHOW_PROMPT) {
      preferences.setLong(KEY_RATING_EVENT, preferences.longPreference(KEY_RATING_EVENT) + 1L)
    }
  }

  override fun showRatingsPrompt(activity: AppCompatActivity) {
    if (preferences.longPreference(KEY_RATING_EVENT) >= EVENT_COUNT_TO_SHOW_PROMPT &&
        preferences.longPreference(KEY_PROMPT_SHOWN) < MAX_TIMES_TO_SHOW_PROMPT) {

      // Both counters are updated before the asynchronous request, so a failed request still uses
      // up one of the two attempts.
      preferences.setLong(KEY_RATING_EVENT, 0L)
      preferences.setLong(KEY_PROMPT_SHOWN, preferences.longPreference(KEY_PROMPT_SHOWN) + 1L)

      val task: Task<ReviewInfo> = manager.requestReviewFlow()
      task.addOnCompleteListener { request ->
        analytics?.event("rating_prompt", request.isSuccessful)

        if (request.isSuccessful) {
          reviewInfo = request.result
          manager.launchReviewFlow(activity, request.result)
        }
      }
    }
  }
}
