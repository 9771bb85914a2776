/*
 * Base class for screens that need a signed-in session. While the activity is started, it listens
 * on the default EventBus for token expiry. When that event arrives, it flags the logout, drops
 * the stored access token and restarts the task at the login screen.
 */
package com.almerex.cat.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.Toast

import com.almerex.cat.R
import com.almerex.cat.network.TokenExpiredEvent
import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.ui.login.LoginActivity

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@SuppressLint("Registered")
open class LoggedActivity : BaseActivity() {

    var tokenLogoutHappened = false

    fun logoutHappened() = tokenLogoutHappened

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTokenExpiredEvent(event: TokenExpiredEvent) {
        tokenLogoutHappened = true
        Toast.makeText(this, R.string.token_expired_error_msg, Toast.LENGTH_LONG).show()
        UserDataManager.getInstance().doTokenLogout()
        Intent(this, LoginActivity::class.java).apply {
            // Clearing the task removes every activity behind this one, so Back cannot return to
            // screens from the expired session.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

}
