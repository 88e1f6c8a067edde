/*
 * Builds a registry of deprecated events from a JSON settings string and removes those events from
 * a list. loadDeprecatedEvents reads the settings through s_2.h and fills configs and
 * deprecatedEvents. filterDeprecatedEvents then removes matching entries, but only while
 * filterEnabled is true. Both methods return at once while CrashShield reports this object as
 * crashing, and they pass unexpected throwables to it.
 */
package app.events

import androidx.annotation.RestrictTo
import app.crashshield.CrashShield
import com.facebook.appevents.d
import com.facebook.internal.j0_2
import com.facebook.internal.s_2
import j1.t_2
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object DeprecatedEventManager {
    @JvmField
    var filterEnabled = false
    /**
     * Holds events that stay allowed but list parameters under deprecated_param. It is cleared and
     * rebuilt on each load that has a non-empty string.
     */
    @JvmField
    val configs = ArrayList<DeprecatedEventEntry>()
    /**
     * Names flagged is_deprecated_event. Loading only adds to this set, so names from earlier
     * loads stay.
     */
    @JvmField
    val deprecatedEvents = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<d>) {
        if (CrashShield.isObjectCrashing(DeprecatedEventManager::class.java)) {
            return
        }
        try {
            if (!filterEnabled) {
                return
            }
            // Removes through the iterator, because removing from the list inside a for-each loop
            // would throw ConcurrentModificationException.
            val iterator = events.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.f)) {
                    iterator.remove()
                }
            }
        } catch (e: Throwable) {
            CrashShield.handleThrowable(DeprecatedEventManager::class.java, e)
        }
    }

    @Synchronized
    fun loadDeprecatedEvents() {
        if (CrashShield.isObjectCrashing(this)) {
            return
        }
        try {
            // A null result from s_2.h leaves both collections unchanged.
            val settings =
                    s_2.h(t_2.b(), false)
                            ?: return
            var rawJson = settings.m
            if (rawJson != null && rawJson.isNotEmpty()) {
                val eventsJson = JSONObject(rawJson)
                configs.clear()
                for (key in eventsJson.keys()) {
                    // A key whose value is not a JSON object makes getJSONObject throw. The
                    // Exception catch then ends the load and keeps whatever entries were already
                    // added.
                    val eventObject = eventsJson.getJSONObject(key)
                    if (eventObject != null) {
                        if (eventObject.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(key)
                        } else {
                            val paramJsonArray = eventObject.optJSONArray("deprecated_param")
                            val entry = DeprecatedEventEntry(key, ArrayList())
                            if (paramJsonArray != null) {
                                // Without a deprecated_param array, the entry keeps its empty
                                // list.
                                entry.deprecatedParams =
                                        j0_2.g(paramJsonArray)
                            }
                            configs.add(entry)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // malformed settings are ignored
        } catch (e: Throwable) {
            // Reached only for throwables that are not Exceptions, such as Errors.
            CrashShield.handleThrowable(this, e)
        }
    }

    // select events that are not deprecated so that we can filter out their deprecated params
    class DeprecatedEventEntry(
            val eventName: String,
            var deprecatedParams: List<String>
    )
}
