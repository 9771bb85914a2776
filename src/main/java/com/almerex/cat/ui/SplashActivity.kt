/*
 * Picks the first real screen from whether an access token is stored, then closes itself.
 */
package com.almerex.cat.ui

import android.content.Intent
import android.os.Bundle

import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.ui.login.LoginActivity
import com.almerex.cat.ui.rapportini.DashboardActivity

/**
 * Launcher: a stored access token opens the dashboard, otherwise the login screen.
 */
class SplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val next = if (UserDataManager.getInstance().getAccessToken() != null)
            DashboardActivity::class.java
        else
            LoginActivity::class.java
        startActivity(Intent(this, next))
        // Finishing takes the splash off the back stack, so Back from the next screen does not
        // return here.
        finish()
    }
}
