/*
 * Builds the chat's ChatInfo from the launching intent's extras, gives it to a new
 * MyTUIC2CChatFragment together with its own MyC2CChatPresenter, and places the fragment in the
 * layout's emptyView container. Missing extras fall back to a one-to-one type, null strings, a
 * draft time of 0 and not topped. Because commitNow runs at once, the fragment is attached by the
 * end of onCreate.
 */
package com.hr.cloud.im

import android.os.Bundle
import com.hr.cloud.activity.CheckPermissionsActivity
import com.hr.cloud.databinding.MyChatActivityBinding
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo

/**
 * One-to-one chat screen, opened with the extras chatType, chatId, chatName (and draftText,
 * draftTime, isTopChat); it holds MyTUIC2CChatFragment.
 */
class MyTUIC2CChatActivity : CheckPermissionsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = MyChatActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val chatInfo = ChatInfo()
        chatInfo.type = intent.getIntExtra("chatType", ChatInfo.TYPE_C2C)
        chatInfo.id = intent.getStringExtra("chatId")
        chatInfo.chatName = intent.getStringExtra("chatName")
        chatInfo.draftText = intent.getStringExtra("draftText")
        chatInfo.draftTime = intent.getLongExtra("draftTime", 0)
        chatInfo.isTopChat = intent.getBooleanExtra("isTopChat", false)
        val fragment = MyTUIC2CChatFragment()
        fragment.arguments = Bundle().apply { putSerializable("chatInfo", chatInfo) }
        // The presenter is set and its listener started before the transaction, so the fragment
        // already holds it when it attaches.
        fragment.presenter = MyC2CChatPresenter().apply { initListener() }
        supportFragmentManager.beginTransaction().replace(binding.emptyView.id, fragment).commitNow()
    }
}
