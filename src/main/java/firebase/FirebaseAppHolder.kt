/*
 * Process-wide singleton. Callers must set context before initialize(), and later initialize()
 * calls keep the first FirebaseApp instead of setting Firebase up again.
 */
package firebase

import android.content.Context
import com.google.firebase.FirebaseApp

/**
 * Holds the application context Firebase is set up with. The Application sets context when it
 * starts; initialize() sets Firebase up once.
 */
class FirebaseAppHolder private constructor() {
    var context: Context? = null
    private var app: FirebaseApp? = null

    fun initialize() {
        if (app == null) {
            app = FirebaseApp.initializeApp(context)
        }
    }

    companion object {
        /**
         * Created eagerly with the class, so getInstance never returns null.
         */
        private val instance = FirebaseAppHolder()

        @JvmStatic
        fun getInstance(): FirebaseAppHolder = instance
    }
}
