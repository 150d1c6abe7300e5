/*
 * Contract for counting rating-worthy events and showing an in-app rating prompt.
 */
package com.talnenex.formula1data.app

import androidx.appcompat.app.AppCompatActivity

interface AppRatingHandler {
  fun addRatingEventCount()
  fun showRatingsPrompt(activity: AppCompatActivity)
}
