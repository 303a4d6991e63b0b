/*
 * TEMPORARY, not a stand-in: the chat (MyChatView, MyTUIC2CChatFragment) names
 * FgInterviewInvite.InterviewInviteData, but FgInterviewInvite.kt stays out of the build until
 * issue 7 brings it in. Delete this folder (stubs/pending-issue7) in the same commit that deletes
 * the pom's FgInterviewInvite.kt exclusion line; the build stops with "File exists" until then.
 */
package com.hr.cloud.fragment

import com.hr.cloud.base.BaseFragment

class FgInterviewInvite : BaseFragment() {
    data class InterviewInviteData(
        val comid: String,
        val date: String,
        val intertime: String,
        val linkman: String,
        val linktel: String,
        val address: String,
        val content: String,
        val jobid: String,
        val jobname: String,
        val id: String
    )
}
