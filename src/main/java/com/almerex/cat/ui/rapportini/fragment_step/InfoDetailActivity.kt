/*
 * Shows a close-able detail screen whose title and text depend on the request code that
 * BaseFragment put into the launching intent. onCreate reads that code first and then calls initUI
 * to pick the matching pair of strings.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.almerex.cat.R
import com.almerex.cat.ui.LoggedActivity

class InfoDetailActivity : LoggedActivity() {
    var reqCode = 0
    private val stepViewModel: StepViewModel by viewModels()

    companion object {
        val REQ_CODE_DETAIL_INFO = 1010
        val REQ_CODE_DETAIL_PRIVACY = 1011
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_info_detail)
        // The code is read under the key BaseFragment writes. If the extra is missing, the code is
        // 0, which matches neither constant, so the layout's own texts stay.
        reqCode = this.intent.getIntExtra(stepViewModel.KEY_REQUEST_CODE,0)
        findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            finish()
        }
        initUI()
    }

    fun initUI(){
        // The code 1010 shows the privacy_1 strings and 1011 shows the privacy_2 strings. Any
        // other code leaves the views unchanged.
        if (reqCode == REQ_CODE_DETAIL_INFO){
            this.findViewById<TextView>(R.id.tv_title).setText(R.string.privacy_1_title)
            this.findViewById<TextView>(R.id.tv_description).setText(R.string.privacy_1_text)
        }else if (reqCode == REQ_CODE_DETAIL_PRIVACY){
            this.findViewById<TextView>(R.id.tv_title).setText(R.string.privacy_2_title)
            this.findViewById<TextView>(R.id.tv_description).setText(R.string.privacy_2_text)
        }
    }
}
