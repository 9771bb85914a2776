/*
 * Runs once at process start: turns on Crashlytics crash collection, then hands this application
 * context to Data.init.
 */
package com.almerex.cat

import android.app.Application
import com.almerex.cat.network.Data
import com.google.firebase.crashlytics.FirebaseCrashlytics

open class AlmerexCatApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        Data.init(this)
    }



}
