/*
 * Opens an email chooser prefilled with the feedback address, a subject, the star rating and the
 * user's text, then marks the user as rated in the "data" preferences. If no app can take the
 * intent, a toast is shown and the rated flag stays unset.
 */
package app.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.belvarex.callthemes.dialer.phonecolor.R
import com.belvarex.callthemes.dialer.phonecolor.ui.component.setting.SettingActivity

class SendFeedbackAction(private val activity: SettingActivity) : (String, String) -> Unit {
    private val feedbackEmail = "support@app.example"

    override fun invoke(text: String, star: String) {
        activity.let {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                data = Uri.parse(
                    buildString {
                        // trimIndent strips the shared indentation but keeps the inner line break;
                        // only text is URI-encoded, while star goes in as given.
                        append(
                            """
             mailto:${feedbackEmail}?subject=com.belvarex.callthemes.dialer.phonecolor&body=Rate : $star
             Content: ${Uri.encode(text)}
             """.trimIndent()
                        )
                    }
                )
            }
            try {
                it.startActivity(Intent.createChooser(intent, it.getString(R.string.ins)))
                // This runs once startActivity returns without throwing, that is, when the chooser
                // opened, not when an email was actually sent.
                val editor = it.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                editor.putBoolean("rated", true)
                editor.commit()
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    it,
                    activity.getString(R.string.gmail_app_not_installed),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
    }
}
