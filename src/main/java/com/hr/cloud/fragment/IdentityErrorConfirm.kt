/*
 * A stateless callback whose invocation does nothing; a single shared instance serves every
 * caller.
 */
package com.hr.cloud.fragment

/**
 * Confirm of the company form's identity-error dialog: the dialog closes itself, nothing more.
 */
object IdentityErrorConfirm : () -> Unit {
    override fun invoke() {
    }
}
