/*
 * Persists colour lists, a layout settings object and the applied theme in the app's default
 * SharedPreferences. Objects are stored as Gson JSON strings and decoded back into typed values on
 * each read. Every getter reads its key and treats an empty string as nothing stored, returning a
 * fresh empty list or default object instead of decoding. Writes go through apply(), so reads on
 * the same preferences object see them at once while the disk write happens in the background.
 * Plain int and boolean keys get thin getters and putters.
 */
package app.common

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import app.model.ThemeApply
import app.model.LayoutSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belvarex.callthemes.dialer.phonecolor.app.GlobalApp
import java.lang.reflect.Type

/**
 * The GlobalApp context is used only to open the default preferences, so every instance reads and
 * writes the same stored data.
 */
class AppPreferences(app : GlobalApp) {
    /**
     * These key strings are the persisted names, so changing one leaves data saved under the old
     * name unreadable.
     */
    @Suppress("PropertyName")
    private val COLOR_LIST_KEY: String = "COLOR_LIST_STRING"

    @Suppress("PropertyName")
    private val THEME_APPLIED_KEY: String = "THEME_APPLIED_DTO"

    @Suppress("PropertyName")
    private val ITEMS_KEY: String = "MY_ITEMS"

    val preferences : SharedPreferences = PreferenceManager.getDefaultSharedPreferences(app)

    val colorList: ArrayList<String>
        get() {
            val jsonColors : String? = preferences.getString(COLOR_LIST_KEY, "")

            // With the "" default, an absent key takes the empty-list branch; after
            // setColorList(arrayListOf("#FF0000")) the stored text is ["#FF0000"] and decodes to a
            // one-element list.
            if (!(jsonColors!!.isEmpty()) && jsonColors!!.isNotEmpty()) {
                // The anonymous TypeToken subclass keeps the generic ArrayList<String> type, which
                // a plain class literal would erase.
                val type = object : TypeToken<ArrayList<String>>() {}.type
                val aar: ArrayList<String>?
                aar = Gson().fromJson<ArrayList<String>>(jsonColors, type)
                return aar
            }else return ArrayList()
        }

    val colorEdgeList: ArrayList<ArrayList<String>>
        get() {
            val jsonColors : String? = preferences.getString("LIST_COLOR_EDGE", "")

            return if (!(jsonColors!!.isEmpty()) && jsonColors!!.isNotEmpty()) {

                val type = object : TypeToken<ArrayList<ArrayList<String>>>() {}.type
                // For example, [["#000","#FFF"]] decodes to one inner list holding two strings.
                Gson().fromJson(jsonColors, type)
            }else  ArrayList()
        }

    val items: LayoutSettings
        get() {
            val itemsString: String? = preferences.getString(ITEMS_KEY, "")
            return if (!(itemsString!!.isEmpty()) && itemsString!!.isNotEmpty()) {
                val type = object : TypeToken<LayoutSettings>() {}.type
                Gson().fromJson(itemsString, type)
            } else LayoutSettings()
        }

    val themeApplied: ThemeApply
        get() {
            val mItemStr = preferences.getString(THEME_APPLIED_KEY, "")
            return if (!(mItemStr!!.isEmpty()) && mItemStr!!.isNotEmpty()) {
                val type: Type = object : TypeToken<ThemeApply>() {}.type
                // Unlike the other getters, failures here are caught: malformed JSON, or a null
                // result that makes !! throw, both yield createDefaultConfig().
                return try {
                    Gson().fromJson<ThemeApply>(mItemStr, type)!!
                } catch (ex: RuntimeException) {
                    createDefaultConfig()
                } catch (ex: Throwable) {
                    createDefaultConfig()
                }
            } else {
                createDefaultConfig()
            }
        }

    /**
     * An absent key reads as false.
     */
    fun getBoolean(key: String?): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * The default comes first and the key second, so getInt(5, "x") returns 5 while "x" is unset.
     */
    fun getInt(counts: Int, key: String?): Int {
        return preferences.getInt(key, counts)
    }

    fun setColorList(list: ArrayList<String>?) {
        val editor = preferences.edit()
        val json = Gson().toJson(list)
        editor.putString(COLOR_LIST_KEY, json)
        editor.apply()
    }

    fun setThemeApplied(themeApplyDTO: ThemeApply) {
        val editor = preferences.edit()
        val json = Gson().toJson(themeApplyDTO)
        editor.putString(THEME_APPLIED_KEY, json)
        editor.apply()
    }

    fun putInt(value: Int, key: String?) {
        val editor = preferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * A null value makes !! throw NullPointerException before anything is written.
     */
    fun putBoolean(value: Boolean?, key: String?) {
        val editor = preferences.edit()
        editor.putBoolean(key, value!!)
        editor.apply()
    }

    /** The key the edge editor stores its LayoutSettings under (read back by items). */
    val itemsKey: String get() = ITEMS_KEY

    /**
     * Each read of instance returns prefs and does not construct a new AppPreferences.
     */
    companion object {
        /** The app-wide instance, built once GlobalApp exists. */
        @JvmStatic
        val instance: AppPreferences get() = prefs
    }
}
