/*
 * Edits one block of résumé text in a single EditText, with the title and save behaviour picked by
 * the integer stored under TYPE in the arguments. onCreateView inflates the binding and then calls
 * initView to wire the listeners. It then calls initData, which moves any pending String from the
 * application's shared temp-data slot into the editor. Saving a self-evaluation posts the text to
 * the server, and on success leaves a ResumeChanged marker in that slot and calls editAction.
 * Saving company info only stores an EditEvaluationExpect in the slot. Both paths then go back, so
 * results travel to the previous screen through that slot rather than a return value.
 */
package com.hr.cloud.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hr.cloud.ApplicationData
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.bean.NetResultBean
import com.hr.cloud.databinding.FgEditSelfEvaluationBinding
import com.hr.cloud.retrofit.MobileApi
import com.hr.cloud.utils.UserUtils
import com.qmuiteam.qmui.kotlin.onClick

import io.reactivex.disposables.Disposable

import com.hr.cloud.retrofit.utils.NetObserver

class FgEditSelfEvaluation : BaseFragment() {
    companion object {
        const val TYPE = "type"
        const val TYPE_SELF_EVALUATION = 0
        const val TYPE_TRAINING_INFO = 1
        const val TYPE_PROJECT_INFO = 2
        const val TYPE_COMPANY_INFO = 3
    }

    /**
     * Cleared in onDestroyView, so callbacks that arrive after the view is gone reach null through
     * the safe calls instead of a stale view.
     */
    var _layoutBind: FgEditSelfEvaluationBinding? = null
    private val binding get() = _layoutBind
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _layoutBind = FgEditSelfEvaluationBinding.inflate(layoutInflater)
        binding!!.apply {
            root.let { view ->
                initView()
                initData()
                return view
            }
        }
    }

    private fun initData() {
        // Only a String is taken from the slot, and the slot is cleared so the text is used once;
        // other values are left for their own readers.
        ApplicationData.application.getTempData()?.let {
            if (it is String) {
                ApplicationData.application.setTempData(null)
                // Posting runs setText after the current pass, so this text replaces any
                // company-info content set in initView and also updates the length counter.
                binding?.edt1?.post {
                    binding?.edt1?.setText(it)
                }
            }
        }
    }

    private fun initView() {
        binding?.back?.onClick {
            activity?.onBackPressed()
        }
        // These defaults hold when there are no arguments; Bundle.getInt also returns 0 for a
        // missing key, so either case opens in self-evaluation mode.
        var type = 0
        var content = ""
        arguments?.let {
            type = it.getInt(TYPE)
            // The passed content is only shown in the company-info branch below.
            content = it.getString("content").orEmpty()
        }
        when (type) {
            TYPE_SELF_EVALUATION -> {
                binding?.tvTitle?.text = "自我评价"
            }
            TYPE_TRAINING_INFO -> {
                binding?.tvTitle?.text = "培训说明"
            }
            TYPE_PROJECT_INFO -> {
                binding?.tvTitle?.text = "项目说明"
            }
            TYPE_COMPANY_INFO -> {
                binding?.tvTitle?.text = "公司介绍"
                binding?.edt1?.setText(content)
            }
        }
        binding?.edt1?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the plain character count, for example 3 for "abc".
                binding?.tv1?.text = s?.length?.toString()
            }

        })
        binding?.btn?.onClick {
            val str = binding?.edt1?.text?.toString()!!
            // Whitespace-only input counts as empty and gets the prompt toast instead of a save.
            if (str.isBlank().not()) {
                if (type == TYPE_SELF_EVALUATION) {
                    //保存自我评价
                    val userBean = UserUtils.getUserBean()
                    // Session id, uid and eid come from the stored user; with no stored user each
                    // is passed as null.
                    MobileApi.instance.resume_createdescription(userBean?.getPHPSESSID(), userBean?.uid, str, userBean?.eid)
                        .subscribe(object : NetObserver<Any>(requireActivity()) {
                            override fun onFail(code: Int, msg: String?, info: NetResultBean<Any>?) {
                                showToast(msg)
                            }

                            override fun onSubscribed(p0: Disposable) {
                                // Registers the subscription with the base fragment.
                                addDisposable(p0)
                            }

                            override fun onSuccess(t: Any?, msg: String?) {
                                // The marker is stored before going back, so it is already in the
                                // slot when the previous screen resumes.
                                ApplicationData.application.setTempData(FgEditResume.ResumeChanged(true))
                                editAction?.invoke(str)
                                activity?.onBackPressed()
                            }

                        })
                } else if (type == TYPE_COMPANY_INFO) {
                    ApplicationData.application.setTempData(EditEvaluationExpect(str))
                    activity?.onBackPressed()
                }
            } else {
                showToast("请输入内容")
            }
        }
        // The title-bar action reuses the button's full validation and save path.
        binding?.titleRightView?.onClick {
            binding?.btn?.performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _layoutBind = null
    }

    data class EditEvaluationExpect(var content: String)

    /**
     * Set by whoever creates this fragment, and invoked only after a successful self-evaluation
     * save, with the saved text.
     */
    var editAction: ((String) -> Unit)? = null

}
