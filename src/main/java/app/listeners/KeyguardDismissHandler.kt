/*
 * Keyguard dismiss callback that overrides nothing and keeps the base handlers.
 */
package app.listeners

import android.app.KeyguardManager

class KeyguardDismissHandler : KeyguardManager.KeyguardDismissCallback()
