/*
 * Chooses the locale the app shows and the locale string sent in request headers. The choice is
 * kept in riseAppLocale and read through appLocale, which falls back to Locale.US. Both
 * setAppLocale overloads pick it from the user's choice, the device language or the property
 * manager's locale: one uses a DataManager, the other the loginData preferences. Each maps the
 * chosen language to a header tag such as "es-MX". onAttach, setLocale and wrapContext apply a
 * locale to a Context; wrapContext changes nothing until riseAppLocale is set.
 */
package com.garlero.riseliving.utils

import android.annotation.TargetApi
import android.content.Context
import android.content.res.Configuration
import android.os.Build

import com.garlero.riseliving.capitalizeFirstCharacter
import com.garlero.riseliving.models.common.LanguageMaster
import com.garlero.riseliving.ui.util.data.DataManager

import java.util.ArrayList
import java.util.Locale

object LocaleHelper {

    /**
     * This stays null until changeAppLanguage or a setAppLocale overload runs.
     */
    var riseAppLocale: Locale? = null

    const val DEFAULT = "en-US"

    /**
     * This always calls updateResources, whatever the API level, and uses only the language of
     * appLocale.
     */
    fun onAttach(context: Context): Context {
        val lang = appLocale.language
        return updateResources(context, lang)
    }

    /**
     * Stores the header locale first and then applies defLocale's language. riseAppLocale is not
     * set here, so appLocale keeps its old value.
     */
    fun setLocale(context: Context, defLocale: Locale, dataManager: DataManager): Context {
        val language = defLocale.language
        persist(defLocale, dataManager)
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            updateResources(context, language)
        } else updateResourcesLegacy(context, language)
    }

    @TargetApi(Build.VERSION_CODES.N)
    private fun updateResources(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val configuration = context.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        return context.createConfigurationContext(configuration)
    }

    @Suppress("DEPRECATION")
    private fun updateResourcesLegacy(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)

        val resources = context.resources

        val configuration = resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)

        resources.updateConfiguration(configuration, resources.displayMetrics)

        return context
    }

    /**
     * Takes the first supported tag whose text contains the language. For "es", "en_US" is skipped
     * and "es_MX" matches, giving "es-MX". For "fr", the match is "fr_CA", giving "fr-CA". For
     * "de", nothing matches and the value stays "en-US".
     */
    private fun persist(defLocale: Locale, dataManager: DataManager) {
        var locale = DEFAULT

        val supportedLocales = listOf(Locale.US.toString(), Locale("es","MX").toString(), Locale("da","DA").toString(), Locale.CANADA_FRENCH.toString())
        for (supportedLocale in supportedLocales) {
            if (supportedLocale.contains(defLocale.language)) {
                locale = supportedLocale.replace("_", "-")
                break
            }
        }
        dataManager.setRequestHeaderLocale(locale)
    }

    private fun supportedLanguages() = arrayListOf("en", "es", "fr")

    val appLocale: Locale
        @JvmName("appLocale") get() {
            if (riseAppLocale != null) return riseAppLocale!!
            return Locale.US
        }

    fun changeAppLanguage(userSelectedLocale: Locale, dataManager: DataManager) {
        riseAppLocale = userSelectedLocale
        persist(userSelectedLocale, dataManager)
    }

    /**
     * Expects a hyphenated language-country tag: "es-MX" gives Locale("es","MX"). The value
     * "en_pseudo" is first rewritten to "da-DA".
     */
    private fun getLocaleFromString(locale: String): Locale {
        val arr = (if (locale == "en_pseudo") "da-DA" else locale).split("-")
        return Locale(arr[0], arr[1])
    }

    /**
     * Returns "en-US" both when no DataManager is given and when it holds no value.
     */
    fun getRequestHeaderLocale(dataManager: DataManager?): String {
        dataManager?.getRequestHeaderLocale()?.let {
            return it
        }
        return "en-US"
    }

    /**
     * Builds the fixed entries in order en-US, es-MX and fr-CA. Each has a label in its own
     * language and a hyphenated requestLocale, and only the French label has no country suffix.
     * The pseudo entry's requestLocale "en_pseudo" is the value getLocaleFromString maps back to
     * da-DA.
     */
    fun getSupportedLanguages(dataManager: DataManager): ArrayList<LanguageMaster> {
        val supportedLanguages = arrayListOf<LanguageMaster>()
        LanguageMaster().also {
            it.locale = Locale.US
            it.country = Locale.US.country
            it.languageAbbreviation = Locale.US.language
            it.language = "${Locale.US.getDisplayLanguage(Locale.US)} (${it.country})"
            it.requestLocale = Locale.US.toString().replace("_", "-")
            supportedLanguages.add(it)
        }
        LanguageMaster().also {
            it.locale = Locale("es","MX")
            it.country = Locale("es","MX").country
            it.languageAbbreviation = Locale("es","MX").language
            it.language = "${Locale("es","MX").getDisplayLanguage(Locale("es","MX")).capitalizeFirstCharacter()} (${it.country})"
            it.requestLocale = Locale("es","MX").toString().replace("_", "-")
            supportedLanguages.add(it)
        }
        LanguageMaster().also {
            it.locale = Locale.CANADA_FRENCH
            it.country = Locale.CANADA_FRENCH.country
            it.languageAbbreviation = Locale.CANADA_FRENCH.language
            it.language = "${Locale.CANADA_FRENCH.getDisplayLanguage(Locale.CANADA_FRENCH).capitalizeFirstCharacter()}"
            it.requestLocale = Locale.CANADA_FRENCH.toString().replace("_", "-")
            supportedLanguages.add(it)
        }
        // The pseudo locale is only offered on the development server
        if ("https://dev.app.example/" == dataManager.getBaseUrl()) {
            LanguageMaster().also {
                it.locale = Locale("da","DA")
                it.country = Locale("da","DA").country
                it.languageAbbreviation = Locale("da","DA").language
                it.language = "Pseudo"
                it.requestLocale = "en_pseudo"
                supportedLanguages.add(it)
            }
        }
        return supportedLanguages
    }

    /**
     * Example: with no user locale, device language "de" and property manager locale "es-MX", the
     * device check fails and es passes. The app locale becomes es-MX and the stored header is
     * "es-MX". A device match gives a locale with no country.
     */
    fun setAppLocale(dataManager: DataManager) {
        val userLocale = dataManager.getUserLocale()
        val pmLocale = dataManager.getPropertyManagerLocale()
        val deviceLocale = dataManager.getDeviceLanguage() ?: Locale.getDefault().language

        // Priority is the user's explicit choice, then a supported device language, then the
        // property manager's locale, then Locale.US. supportedLanguages holds only en, es and fr.
        riseAppLocale = if (!userLocale.isNullOrEmpty()) {
            getLocaleFromString(userLocale)
        } else if (supportedLanguages().contains(deviceLocale)) {
            Locale(deviceLocale)
        } else if (!pmLocale.isNullOrEmpty() && supportedLanguages().contains(getLocaleFromString(pmLocale).language)) {
            getLocaleFromString(pmLocale)
        } else {
            Locale.US // default language
        }
        riseAppLocale?.let { persist(it, dataManager) }
    }

    fun supportedLocales() = arrayListOf(Locale.US, Locale("es", "MX"), Locale.CANADA_FRENCH)

    /**
     * The new Configuration has only its locale set before it is applied over the base context
     * through createConfigurationContext.
     */
    fun wrapContext(context: Context): Context {
        var wrappedContext = context
        val locale = riseAppLocale

        if (locale != null) {
            Locale.setDefault(locale)
            val config = Configuration()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                config.setLocale(locale)
            } else {
                config.locale = locale
            }
            wrappedContext = wrappedContext.createConfigurationContext(config)
        }
        return wrappedContext
    }

    /**
     * Follows the same priority as the DataManager overload but reads preference keys. The device
     * language is saved on the first call only, so later calls compare against that saved value.
     */
    fun setAppLocale(base: Context) {
        val prefs = base.getSharedPreferences("loginData", Context.MODE_PRIVATE)

        var deviceLocale = prefs.getString("Locale.Helper.Device.Locale", null)
        if (deviceLocale == null) {
            prefs.edit()
                .putString("Locale.Helper.Device.Locale", base.resources.configuration.locale.language)
                .apply()
            deviceLocale = base.resources.configuration.locale.language
        }
        val userLocale = prefs.getString("Locale.Helper.User.Locale", null)
        val pmLocale = prefs.getString("Locale.Helper.Property.Manager.Locale", null)

        riseAppLocale = if (!userLocale.isNullOrEmpty()) {
            getLocaleFromString(userLocale)
        } else if (!deviceLocale.isNullOrEmpty() && supportedLanguages().contains(deviceLocale)) {
            Locale(deviceLocale)
        } else if (!pmLocale.isNullOrEmpty() && supportedLanguages().contains(getLocaleFromString(pmLocale).language)) {
            getLocaleFromString(pmLocale)
        } else {
            Locale.US
        }

        // Builds the header tag as persist does, for example fr gives "fr-CA", but saves it under
        // selected_locale instead of through a DataManager.
        var locale = DEFAULT
        val supportedLocales = listOf(Locale.US.toString(), Locale("es","MX").toString(), Locale("da","DA").toString(), Locale.CANADA_FRENCH.toString())
        for (supportedLocale in supportedLocales) {
            if (supportedLocale.contains("${riseAppLocale?.language}")) {
                locale = supportedLocale.replace("_", "-")
                break
            }
        }

        prefs.edit()
            .putString("selected_locale", locale)
            .apply()
    }

    /**
     * This and the next three accessors return appLocale, so they give Locale.US until a locale is
     * set.
     */
    fun getAppLocale(): Locale = appLocale

    val locale: Locale
        @JvmName("locale") get() = appLocale

    fun getLocale(): Locale = appLocale

    fun getCurrentLocale(): Locale = appLocale

    fun getLanguage(): String = appLocale.language

    /**
     * The device's own locale, whatever language the app shows.
     */
    val systemLocale: Locale
        get() = android.content.res.Resources.getSystem().configuration.locales[0] ?: Locale.getDefault()

    /**
     * Lowercases text by the app locale's rules rather than the JVM default.
     */
    fun toLowerCase(text: String): String = text.lowercase(appLocale)
}
