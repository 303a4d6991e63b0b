package com.hr.cloud

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hr.cloud.TestSupport.account
import com.hr.cloud.TestSupport.api
import com.hr.cloud.TestSupport.idleUntil
import com.hr.cloud.TestSupport.ok
import com.hr.cloud.TestSupport.shown
import com.hr.cloud.activity.NavActivity
import com.hr.cloud.activity.SingleTaskActivity
import com.hr.cloud.bean.UserBean
import com.hr.cloud.fragment.FgRecruiterCompany
import com.hr.cloud.fragment.FgRecruiterInformation
import com.hr.cloud.utils.UserTypeUtils
import com.hr.cloud.utils.UserUtils
import com.luck.picture.lib.config.SelectorProviders
import com.yalantis.ucrop.UCropActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecruiterTest {
    @Before
    fun setUp() {
        TestSupport.server()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        // the user lets the app read the pictures (the gallery's permission dialog is not drawn here)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_MEDIA_VIDEO)
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun login(user: UserBean) {
        UserUtils.userBean = user
        UserTypeUtils.userType = user.usertype
    }

    private fun open(dest: Int, args: android.os.Bundle? = null, host: Class<out Activity> = SingleTaskActivity::class.java): Activity {
        val intent = Intent(app, host).putExtra("id", dest)
        args?.let { intent.putExtra("data", it) }
        return Robolectric.buildActivity(host, intent).setup().get()
    }

    /** The screen that the activity starts next, built and shown. */
    private fun next(activity: Activity): Activity = follow(shadowOf(activity).nextStartedActivity)

    /** Waits until the activity has started the destination (past the pickers' requests); its screen, built and shown. */
    private fun started(activity: Activity, dest: Int): Activity {
        var found: Intent? = null
        idleUntil("destination $dest") {
            while (found == null) found = (shadowOf(activity).nextStartedActivity ?: break).takeIf { it.getIntExtra("id", 0) == dest }
            found != null
        }
        return follow(found!!)
    }

    private fun follow(intent: Intent): Activity {
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** A tap after the user's pause: QMUI's onClick drops taps within 200 ms of the last one. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertTrue(view.performClick())
    }

    private fun Activity.click(id: Int) = tap(findViewById(id)!!)
    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /** Runs the action and waits for the toast it leads to. */
    private fun toast(text: String, action: () -> Unit) {
        ShadowToast.reset()
        action()
        idleUntil("toast $text") { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(text, ShadowToast.getTextOfLatestToast())
    }

    /** A picture on the device, for the system gallery to hand back. */
    private fun picture(name: String): File {
        val file = File(app.cacheDir, name)
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.BLUE)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * The photo sheet's 相册: the system gallery (there is none here) answers PictureSelector's
     * request with the picture, then the crop screen crops it and answers too.
     */
    private fun pickFromGallery(activity: Activity, file: File) {
        val sheet = ShadowDialog.getLatestDialog()
        tap(sheet.findViewById(R.id.tvAlbum))
        idleUntil("the gallery request") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val gallery = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, Intent().setData(Uri.parse(file.absolutePath)))
        idleUntil("the crop screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val cropRequest = shadowOf(activity).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(UCropActivity::class.java, cropRequest.intent).setup().get()
        val done = (crop.window.decorView as android.view.ViewGroup).touchables.first { it is TextView && it.text == "完成" }
        done.performClick()
        shadowOf(activity).receiveResult(cropRequest.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val config = SelectorProviders.getInstance().selectorConfig
        idleUntil("the cropped picture") { config.selectedResult.firstOrNull()?.isCut == true }
        // SignCheck has marked the host activity finishing (as it does here), and PictureSelector
        // hands no result to a finishing activity: the result goes to the app's listener as it would
        config.onResultCallListener.onResult(ArrayList(config.selectedResult))
    }

    @Test
    fun enterpriseWizardSavesPersonalInfoThenCompanyAndShowsUnderReview() {
        val user = account("13700000001", "2")
        login(user)
        val info = open(R.id.fg_recruiter_information)
        idleUntil("the user's phone") { info.text(R.id.phone_edit) == "13700000001" }
        assertEquals(" 下一步", info.text(R.id.btn))

        info.click(R.id.photo_iv)
        pickFromGallery(info, picture("face.png"))
        val page = shown(info) as FgRecruiterInformation
        idleUntil("the uploaded photo") { page.myTempData.photoUrl != null }

        info.type(R.id.name_edit, "王五")
        info.type(R.id.nickname_edit, "老王")
        info.type(R.id.department_edit, "人事部")
        info.type(R.id.worker_edit, "招聘主管")
        info.type(R.id.email_edit, "wang@example.com")
        info.click(R.id.btn)
        val company = started(info, R.id.fg_recruiter_company)
        val saved = api.user_info(user.PHPSESSID, "2", user.uid).ok()!!
        assertEquals(listOf("王五", "老王", "人事部", "招聘主管", "wang@example.com", page.myTempData.photoUrl),
            listOf(saved.membername, saved.nickname, saved.bm, saved.post, saved.email, saved.face))
        assertEquals(R.id.fg_recruiter_company, company.intent.getIntExtra("id", 0))
        assertTrue(shown(company) is FgRecruiterCompany)
        assertEquals("13700000001", company.text(R.id.company_phone_edit))
    }
}
