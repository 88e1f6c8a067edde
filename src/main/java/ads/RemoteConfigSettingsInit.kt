package ads

import k9.j_2

/**
 * Implements Function1 so it can be passed wherever a builder-configuring lambda returning Unit is
 * expected.
 */
object RemoteConfigSettingsInit : kotlin.jvm.functions.Function1<j_2.a_2, kotlin.Unit> {
    override fun invoke(builder: j_2.a_2) {
        builder.a(3600L)
    }
}
