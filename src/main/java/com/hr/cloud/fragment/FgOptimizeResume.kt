/*
 * Lets the user open three resume-section editors and then move on to publishing the resume. Each
 * section button stores its destination id in clickAction and then starts NavActivity. When the
 * screen resumes and the shared ApplicationData.tempData holds a FgEditResume.ResumeChanged
 * marker, the marker is cleared and the flag for the last-opened section is set. The bottom button
 * goes straight to the publish page only when all three flags are set. Otherwise it shows
 * OptimizeResumeDialog, whose confirm action opens that same page.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.ApplicationData
import com.hr.cloud.R
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.FgOptimizeResumeBinding
import com.hr.cloud.widget.OptimizeResumeDialog
import com.qmuiteam.qmui.kotlin.onClick

class FgOptimizeResume : BaseFragment() {
    /**
     * Assigned in onCreateView and nulled in onDestroyView, so the fragment does not hold a
     * destroyed view; binding reads it and yields null afterwards.
     */
    var _layoutBind: FgOptimizeResumeBinding? = null
    private val binding get() = _layoutBind
    var optimizeResumeDialog: OptimizeResumeDialog? = null

    // id of the page last opened from this screen
    var clickAction = -1

    /**
     * Becomes true only in onResume, after an edit reports a change; the three flags together gate
     * the direct path to publishing.
     */
    var selfEvaluationFlag = false // 自我评价
    var trainingExperienceFlag = false // 培训经历
    var projectExperienceFlag = false // 项目经历


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _layoutBind = FgOptimizeResumeBinding.inflate(layoutInflater)
        // The non-null assertion holds because the field was assigned just above.
        val rootView = binding!!.root
        initView()
        initData()
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    private fun initData() {
        clickAction = -1
    }

    override fun onResume() {
        super.onResume()
        // Nulling tempData consumes the marker, so each reported change is counted once.
        if (ApplicationData.application.tempData is FgEditResume.ResumeChanged) {
            ApplicationData.application.tempData = null
            // If the training button was tapped last, only trainingExperienceFlag becomes true;
            // with clickAction still -1, no branch matches and the marker is dropped without
            // setting a flag.
            when (clickAction) {
                R.id.fg_edit_self_evaluation -> {
                    selfEvaluationFlag = true
                }

                R.id.fg_training_experience -> {
                    trainingExperienceFlag = true
                }

                R.id.fg_project_experience -> {
                    projectExperienceFlag = true
                }
            }
        }
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        optimizeResumeDialog = activity?.let { OptimizeResumeDialog(it) }
        optimizeResumeDialog?.setOnConfirm {
            // 立即前往发布
            if (activity != null) {
                NavActivity.start(requireActivity(), R.id.fg_resume_published, null)
            }
        }
        binding?.ziwopingjiaBtn?.onClick {
            // Recorded before navigating so that onResume knows which section returned.
            clickAction = R.id.fg_edit_self_evaluation
            val bundle = Bundle()
            bundle.putInt("type", 0)
            if (activity != null) {
                NavActivity.start(
                    requireActivity(),
                    R.id.fg_edit_self_evaluation,
                    bundle
                )
            }
        }
        binding?.peixunBtn?.onClick {
            clickAction = R.id.fg_training_experience
            //学习和培训经历
            val bundle = Bundle()
            if (activity != null) {
                NavActivity.start(
                    requireActivity(),
                    R.id.fg_training_experience,
                    bundle
                )
            }
        }
        binding?.xiangmuBtn?.onClick {
            clickAction = R.id.fg_project_experience
            //项目经历
            val bundle = Bundle()
            if (activity != null) {
                NavActivity.start(
                    requireActivity(),
                    R.id.fg_project_experience,
                    bundle
                )
            }
        }
        binding?.btn?.onClick {
            // With self-evaluation and training done but the project flag still false, the dialog
            // is shown instead.
            if (selfEvaluationFlag && trainingExperienceFlag && projectExperienceFlag) {
                if (activity != null) {
                    NavActivity.start(requireActivity(), R.id.fg_resume_published, null)
                }
            } else
                optimizeResumeDialog?.show()
        }
    }

}
