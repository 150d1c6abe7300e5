/*
 * Background work that fetches the next race from the calendar model and schedules its alarms. It
 * bridges the model's callback to WorkManager's future through CallbackToFutureAdapter.
 */
package com.talnenex.formula1data.notifications

import android.content.Context
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talnenex.formula1data.model.Model
import com.talnenex.formula1data.model.entities.RaceCalendar
import com.talnenex.formula1data.model.models.common.ModelCallback

class NextRaceWorker(appContext: Context, workerParams: WorkerParameters) : ListenableWorker(appContext, workerParams) {

  override fun startWork(): ListenableFuture<Result> {
    return CallbackToFutureAdapter.getFuture { completer ->

      Model.calendarModel() ?: run {
        // Without a calendar model the work fails with a recorded exception, and returning early
        // keeps getNextRace from being called.
        val e = NullPointerException("no calendar model")
        FirebaseCrashlytics.getInstance().recordException(e)
        completer.setException(e)
        return@getFuture Unit
      }

      Model.calendarModel().getNextRace(object: ModelCallback<RaceCalendar> {
        override fun onComplete(raceCalendar: RaceCalendar?) {
          raceCalendar?.let {
            val setter = NextRaceAlarmSetter(applicationContext)
            setter.setAlarms(raceCalendar)
          }

          // Succeeds even when no next race is returned; in that case no alarms are set.
          completer.set(Result.success())
        }

        // Model errors are reported to Crashlytics and complete the future exceptionally, failing
        // the work.
        override fun onError(e: Throwable) {
          FirebaseCrashlytics.getInstance().recordException(e)
          completer.setException(e)
        }
      })
    }
  }
}
