/*
 * Works as a Kotlin function object that fills in a Firebase Remote Config settings builder, so it
 * can go wherever a builder lambda is accepted.
 */
package ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object RemoteConfigSettingsInit : kotlin.jvm.functions.Function1<FirebaseRemoteConfigSettings.Builder, kotlin.Unit> {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        // With 3600 seconds, fetches within one hour reuse the cached values.
        builder.setMinimumFetchIntervalInSeconds(3600L)
    }

    /** The splash reaches this object through instance. */
    val instance: RemoteConfigSettingsInit get() = this
}
