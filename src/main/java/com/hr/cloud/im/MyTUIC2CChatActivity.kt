package com.hr.cloud.im

import android.os.Bundle
import com.hr.cloud.activity.CheckPermissionsActivity
import com.hr.cloud.databinding.MyChatActivityBinding

/**
 * One-to-one chat screen, opened with the extras chatType, chatId, chatName (and draftText,
 * draftTime, isTopChat).
 */
class MyTUIC2CChatActivity : CheckPermissionsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(MyChatActivityBinding.inflate(layoutInflater).root)
    }
}
