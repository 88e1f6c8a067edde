/*
 * Callers launch the intent for a result to learn the answer. RoleManager needs API level 29.
 */
package ui.base

import android.app.role.RoleManager
import android.content.Intent

/**
 * Builds the system prompt that asks the user to make this app the default dialer.
 */
object RoleIntents {
    @JvmStatic
    fun createRoleRequestIntent(roleManager: RoleManager): Intent =
        roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
}
