/*
 * Shows the rejected-report popup. The confirm button and the close icon both simply finish the
 * activity.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.almerex.cat.R

class RapportinoRejectedPopupActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rapportino_rejected_popup)

        // Confirm sets no result, so a caller waiting for one gets the default cancelled result.
        findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            finish()
        }
    }
}
