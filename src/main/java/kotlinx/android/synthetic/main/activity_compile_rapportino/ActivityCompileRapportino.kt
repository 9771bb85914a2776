// Stands in for the synthetic view properties that the Kotlin Android Extensions compiler plugin
// generates for res/layout/activity_compile_rapportino.xml (the plugin doesn't exist for Maven).
package kotlinx.android.synthetic.main.activity_compile_rapportino

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.almerex.cat.R

/**
 * Each property calls findViewById on every read, with no caching, so it works only after
 * setContentView with this layout. A missing id or a view of another type throws instead of giving
 * null.
 */
val Activity.ll_back_to_list: LinearLayout get() = findViewById(R.id.ll_back_to_list)
/**
 * Warning icons, numbered one to five.
 */
val Activity.img_warning1: ImageView get() = findViewById(R.id.img_warning1)
val Activity.img_warning2: ImageView get() = findViewById(R.id.img_warning2)
val Activity.img_warning3: ImageView get() = findViewById(R.id.img_warning3)
val Activity.img_warning4: ImageView get() = findViewById(R.id.img_warning4)
val Activity.img_warning5: ImageView get() = findViewById(R.id.img_warning5)
/**
 * Dividers named after the pair of steps they sit between.
 */
val Activity.divider_1_2: View get() = findViewById(R.id.divider_1_2)
val Activity.divider_2_3: View get() = findViewById(R.id.divider_2_3)
val Activity.divider_3_4: View get() = findViewById(R.id.divider_3_4)
val Activity.divider_4_5: View get() = findViewById(R.id.divider_4_5)
/**
 * Step icons start at step 2; there is no step 1 icon here.
 */
val Activity.ic_step2: ImageView get() = findViewById(R.id.ic_step2)
val Activity.ic_step3: ImageView get() = findViewById(R.id.ic_step3)
val Activity.ic_step4: ImageView get() = findViewById(R.id.ic_step4)
val Activity.ic_step5: ImageView get() = findViewById(R.id.ic_step5)
/**
 * Step labels, matched to the icons above by step number.
 */
val Activity.lbl_step2: TextView get() = findViewById(R.id.lbl_step2)
val Activity.lbl_step3: TextView get() = findViewById(R.id.lbl_step3)
val Activity.lbl_step4: TextView get() = findViewById(R.id.lbl_step4)
val Activity.lbl_step5: TextView get() = findViewById(R.id.lbl_step5)
