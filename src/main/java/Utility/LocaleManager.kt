/*
 * Stores the chosen language under LANG and applies it by building a context whose configuration
 * carries the matching locale. getLanguage supplies the stored code or else the device language,
 * setLocale reapplies that code, and setNewLocale saves a new code before applying it.
 * findSelectedIndex maps the current code to a position in LanguageData.
 */
package Utility

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build

import java.util.Locale

object LocaleManager {
    private fun persistLanguage(language: String) {
        GamePreference.setString("LANG", language)
    }

    fun findSelectedIndex(): Int {
        var i = 0
        // An unset "LANG" reads as the device language that getLanguage applies; a bare "fr"
        // finds "fr-rFR".
        val selectedLang = getLanguage()
        // The first prefix match wins: a device language of zh selects Chinese_Simlified at index
        // 10, and no match gives 0.
        for (languageData in LanguageData.values()) {
            if (languageData.langCode.startsWith(selectedLang)) return i
            i++
        }
        return 0
    }

    fun getLanguage(): String {
        // Until a language is chosen, the device language is used.
        val defaultLanguage: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Locale.getDefault().language
        } else {
            Resources.getSystem().configuration.locale.language
        }
        return GamePreference.getString("LANG", defaultLanguage)
    }

    fun getLocale(res: Resources): Locale {
        val conf = res.configuration
        // Android N and later hold a list of locales; the first entry is the primary one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) conf.locales.get(0)
        else conf.locale
    }

    fun setLocale(context: Context): Context {
        return updateResources(
            context,
            getLanguage()
        )
    }

    fun setNewLocale(context: Context, language: String): Context {
        persistLanguage(language)
        return updateResources(
            context,
            language
        )
    }

    private fun updateResources(context: Context, language: String): Context {
        var locale = Locale(language)
        // resource-folder style codes need an explicit language and region
        if (language.contains("fr-rFR")) {
            locale = Locale("fr", "FR")
        } else if (language.contains("zh_rCN")) {
            locale = Locale("zh", "CN")
        } else if (language.contains("zh_rTW")) {
            locale = Locale("zh", "TW")
        }
        // Changes the process-wide default locale as well as the returned context.
        Locale.setDefault(locale)
        val res = context.resources
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        // Only the returned context carries the new locale; the resources of the context passed in
        // are left as they were.
        return context.createConfigurationContext(config)
    }
}
