/*
 * Builds the conversation tab's view through view binding. A new ConversationPresenter is attached
 * to the conversation layout before initDefault, so that setup runs with the presenter already in
 * place. The binding is inflated without being attached to the container, because the fragment
 * manager adds the returned root itself.
 */
package com.hr.cloud.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hr.cloud.base.BaseFragment
import com.hr.cloud.databinding.MyConversationFragmentBinding
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

/**
 * The message tab of the main screen: the logged-in user's conversations and the shortcuts to
 * interview notices, collections and who saw me.
 */
class MyConversationFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = MyConversationFragmentBinding.inflate(inflater, container, false)
        binding.conversationLayout.setPresenter(ConversationPresenter())
        binding.conversationLayout.initDefault()
        return binding.root
    }
}
