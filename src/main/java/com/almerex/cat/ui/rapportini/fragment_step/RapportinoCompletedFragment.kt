/*
 * Last wizard step: shows whether the report's five steps are done and lets the user go back to
 * the list or edit again. The fragment shares the activity-scoped StepViewModel with the other
 * steps. onViewCreated wires the buttons and then runs checkCompleted, which stores
 * stepCompleteCompleted. The back button later reads that flag to choose which status to save.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.almerex.cat.R
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.ui.rapportini.CompileRapportinoActivity

class RapportinoCompletedFragment : Fragment() {
    private val viewModel : StepViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_rapportino_completed, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setListeners()
        checkCompleted()

    }

    /**
     * Both listeners need the inflated view, so this runs only from onViewCreated or later.
     */
    fun setListeners(){
        requireView().findViewById<Button>(R.id.btn_back_to_lista).setOnClickListener {
            activity?.let {
                if (it is CompileRapportinoActivity){
                    // here we check if rapportino is rejected and if every task is complete to fix
                    if (viewModel.mainRapportino.isRejected){
                        // The rejected flag and completeness select one of four statuses. For
                        // example, a rejected report with all steps done becomes
                        // FIXEDAFTERREJECTION, and a report that is not rejected and not done
                        // becomes IN_PROGRESS.
                        if (viewModel.stepCompleteCompleted) {
                            viewModel.updateStatus(RapportinoStatus.FIXEDAFTERREJECTION)
                        }else{
                            viewModel.updateStatus(RapportinoStatus.REJECTED)
                        }
                    }else if(viewModel.stepCompleteCompleted){
                        viewModel.updateStatus(RapportinoStatus.TO_SEND)
                    }else{
                        viewModel.updateStatus(RapportinoStatus.IN_PROGRESS)
                    }
                    // The status is updated before leaving. Navigation back happens only when the
                    // host is CompileRapportinoActivity; with any other host the click does
                    // nothing.
                    it.backToList()
                }
            }
        }

        requireView().findViewById<LinearLayout>(R.id.btn_edit_rapportino).setOnClickListener {
            // Goes back to step 5 so unfinished data can be fixed.
            findNavController().navigate(R.id.action_completed_to_step5)
        }
    }

    /**
     * All five step flags must be true to count as complete. A single false flag shows the error
     * state.
     */
    fun checkCompleted(){
        if (viewModel.step1Completed &&
            viewModel.step2Completed &&
            viewModel.step3Completed &&
            viewModel.step4Completed &&
            viewModel.step5Completed)
        {
            requireView().findViewById<LinearLayout>(R.id.btn_edit_rapportino).visibility = View.GONE
            // update view
            requireView().findViewById<LinearLayout>(R.id.btn_edit_rapportino).visibility = View.GONE
            // Without an attached context, the image is set to null.
            requireView().findViewById<ImageView>(R.id.img_main_complete).setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_completed)
            })
            requireView().findViewById<TextView>(R.id.txt_main_complete).text = context?.getString(R.string.rap_step_completed)
            // Stored for the back button, which decides the status from this flag.
            viewModel.stepCompleteCompleted = true
        } else {
            // update view
            requireView().findViewById<LinearLayout>(R.id.btn_edit_rapportino).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.img_main_complete).setImageDrawable(context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_delete_big)
            })
            requireView().findViewById<TextView>(R.id.txt_main_complete).text = context?.getString(R.string.rap_step_completed_error_lbl)
            // Reset on each check, so a report that was complete but later edited is no longer
            // treated as complete.
            viewModel.stepCompleteCompleted = false
        }

    }
}
