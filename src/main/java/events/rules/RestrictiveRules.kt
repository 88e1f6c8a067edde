/*
 * Parses per-event parameter rules from a JSON string on the object that s_2.h returns for the
 * current application id. loadRules rebuilds rules and eventNames from that string, and
 * findRuleType looks up entries in the rules it built, so lookups give null until a load adds
 * rules. Both methods stop early while CrashGuard flags this object, and pass non-Exception
 * throwables to CrashGuard.handleThrowable.
 */
package events.rules

import android.util.Log
import androidx.annotation.RestrictTo
import com.facebook.internal.j0_2
import com.facebook.internal.p_2
import com.facebook.internal.s_2
import crash.CrashGuard
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject
import sdk.SdkState

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
object RestrictiveRules {
    class RestrictiveRule(val eventName: String, params: HashMap<String, String>) {
        var params: Map<String, String> = params
    }

    val TAG: String = RestrictiveRules::class.java.canonicalName
    val rules = ArrayList<RestrictiveRule>()
    val eventNames: MutableSet<String> = CopyOnWriteArraySet()
    var loaded = false
    fun findRuleType(eventName: String?, paramName: String?): String? {
        if (CrashGuard.isObjectCrashing(this)) {
            return null
        }
        try {
            // Walks a copy of rules. The first rule whose eventName matches and that has paramName
            // as a key wins: a "purchase" rule with {"email" -> "1"} gives "1" for ("purchase",
            // "email") and null for ("purchase", "phone").
            val rulesList = ArrayList(rules)
            for (rule in rulesList) {
                if (null == rule || eventName != rule.eventName) {
                    continue
                }
                for (key in rule.params.keys) {
                    if (paramName == key) {
                        return rule.params[key]
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(this, t)
        }
        return null
    }

    fun loadRules() {
        if (CrashGuard.isObjectCrashing(this)) {
            return
        }
        try {
            val p: p_2? = s_2.h(SdkState.applicationId(), false)
            if (p != null) {
                val restrictiveData = p.m
                // A null or empty string keeps the earlier rules and event names, because the
                // clears below are reached only after this check and after the JSON parses.
                if (restrictiveData != null && restrictiveData.isNotEmpty()) {
                    val jsonObject = JSONObject(restrictiveData)
                    rules.clear()
                    eventNames.clear()
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val event: String = keys.next()
                        // getJSONObject throws for a non-object value, and the catch then ends
                        // loading, keeping the rules added before that key.
                        val values = jsonObject.getJSONObject(event)
                        if (null != values) {
                            val jsonParams = values.optJSONObject("restrictive_param")
                            val params = HashMap<String, String>()
                            val rule = RestrictiveRule(event, params)
                            // Only events with a restrictive_param object become rules.
                            if (jsonParams != null) {
                                rule.params = j0_2.i(jsonParams)
                                rules.add(rule)
                            }
                            // An event is added here whenever process_event_name is present, even
                            // if it gave no rule.
                            if (values.has("process_event_name")) {
                                eventNames.add(event)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Malformed settings are ignored.
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(this, t)
        }
    }
}
