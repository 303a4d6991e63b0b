package com.hr.cloud

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.bean.UserBean
import com.hr.cloud.im.MyConversationFragment
import com.hr.cloud.im.MyTUIC2CChatActivity
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.tencent.qcloud.tuicore.TUILogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestSupport.server()

    /** The user is the app's stored user and logged in to IM (as the main screen does). */
    private fun login(user: UserBean) {
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
        TUILogin.login(app, user.imUserId, user.userImSig, null)
    }

    /** Opens the chat with peer the way the detail screens do (extras; the card in tempData). */
    private fun chat(peer: UserBean, name: String, card: Any? = null): Activity {
        ApplicationData.application.tempData = card
        val intent = Intent(app, MyTUIC2CChatActivity::class.java).putExtra("chatType", 1)
            .putExtra("chatId", peer.imUserId).putExtra("chatName", name).putExtra("isTopChat", false)
        return Robolectric.buildActivity(MyTUIC2CChatActivity::class.java, intent).setup().get()
    }

    private fun send(chat: Activity, text: String) {
        chat.findViewById<EditText>(R.id.chat_message_input)!!.setText(text)
        chat.findViewById<View>(R.id.send_btn)!!.performClick()
    }

    /** Every text shown under view (laid out rows of lists included). */
    private fun texts(view: View): List<String> {
        if (view is RecyclerView) view.layout(0, 0, 1080, 4000)
        return when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }

    private fun conversations(): Activity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MyConversationFragment()).commitNow()
        return host
    }

    @Test
    fun sentTextReachesThePeerWithItsUnreadCount() {
        val seeker = TestSupport.seeker("13800000001", "张三")
        val recruiter = TestSupport.recruiter("13900000001")
        login(seeker)
        val chat = chat(recruiter, "李四")
        send(chat, "你好，请问还招人吗")
        assertTrue(texts(chat.window.decorView).contains("你好，请问还招人吗"))

        login(recruiter)
        val list = conversations()
        val shown = texts(list.window.decorView)
        assertTrue(shown.toString(), shown.contains("你好，请问还招人吗"))
        assertTrue(shown.toString(), shown.contains("1"))
    }
}
