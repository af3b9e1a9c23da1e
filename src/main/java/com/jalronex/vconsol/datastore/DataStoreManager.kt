/*
 * Persists a two-palette color theme in a Preferences DataStore and streams it back.
 * saveToDataStore parses each of the 34 hex color strings of a Theming (17 light, 17 dark) into an
 * ARGB Int, writes its decimal text under a matching string key, and sets a boolean flag in the
 * same edit. getFromDataStore maps every snapshot of the store into Light and Dark objects plus
 * that flag, so collectors get a new Theming after each save. Both methods go through the single
 * DataStore held by the companion object. Neither turns the stored decimal text back into hex on
 * the way out.
 */
package com.jalronex.vconsol.datastore

import android.content.Context
import android.graphics.Color
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.jalronex.vconsol.ui.theming.Dark
import com.jalronex.vconsol.ui.theming.Light
import com.jalronex.vconsol.ui.theming.Theming
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Takes a Context only to reach the shared DataStore; instances hold no other state, so any number
 * of them read and write the same stored theme.
 */
class DataStoreManager(val context: Context) {

    companion object {
        /**
         * The preferencesDataStore delegate builds the store backed by the THEME_DATASTORE file
         * once and returns that same instance on later accesses, which keeps every manager on one
         * store, since DataStore allows only one active instance per file.
         */
        private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "THEME_DATASTORE")

        // Create Datastore keys for each color
        val dataStoreInitialized = booleanPreferencesKey("dataStoreInitialized")
        // Light Colors
        val lightBgSecondary = stringPreferencesKey("lightBgSecondary")
        /**
         * Each key's string is the name its value is saved under; renaming one leaves the old
         * entry unreachable, and reads then fall back to an empty string for that color.
         */
        val lightBgQuaternary = stringPreferencesKey("lightBgQuaternary")
        val lightBgError = stringPreferencesKey("lightBgError")
        val lightTxtTertiary = stringPreferencesKey("lightTxtTertiary")
        val lightBgSuccess = stringPreferencesKey("lightBgSuccess")
        val lightTxtBrandPrimary = stringPreferencesKey("lightTxtBrandPrimary")
        val lightBgBrandPrimary = stringPreferencesKey("lightBgBrandPrimary")
        val lightTxtPrimary = stringPreferencesKey("lightTxtPrimary")
        val lightBgTertiary = stringPreferencesKey("lightBgTertiary")
        val lightTxtError = stringPreferencesKey("lightTxtError")
        val lightBgBrandSecondary = stringPreferencesKey("lightBgBrandSecondary")
        val lightTxtSecondary = stringPreferencesKey("lightTxtSecondary")
        val lightBgPrimary = stringPreferencesKey("lightBgPrimary")
        val lightBgQuinary = stringPreferencesKey("lightBgQuinary")
        val lightBgWarning = stringPreferencesKey("lightBgWarning")
        val lightStaticBgPrimary = stringPreferencesKey("lightStaticBgPrimary")
        val lightStaticTxtPrimary = stringPreferencesKey("lightStaticTxtPrimary")
        // Dark Colors
        val darkBgSecondary = stringPreferencesKey("darkBgSecondary")
        /**
         * Dark keys mirror the light set name for name with a dark prefix, so each palette field
         * maps to exactly two stored entries.
         */
        val darkBgQuaternary = stringPreferencesKey("darkBgQuaternary")
        val darkBgError = stringPreferencesKey("darkBgError")
        val darkTxtTertiary = stringPreferencesKey("darkTxtTertiary")
        val darkBgSuccess = stringPreferencesKey("darkBgSuccess")
        val darkTxtBrandPrimary = stringPreferencesKey("darkTxtBrandPrimary")
        val darkBgBrandPrimary = stringPreferencesKey("darkBgBrandPrimary")
        val darkTxtPrimary = stringPreferencesKey("darkTxtPrimary")
        val darkBgTertiary = stringPreferencesKey("darkBgTertiary")
        val darkTxtError = stringPreferencesKey("darkTxtError")
        val darkBgBrandSecondary = stringPreferencesKey("darkBgBrandSecondary")
        val darkTxtSecondary = stringPreferencesKey("darkTxtSecondary")
        val darkBgPrimary = stringPreferencesKey("darkBgPrimary")
        val darkBgQuinary = stringPreferencesKey("darkBgQuinary")
        val darkBgWarning = stringPreferencesKey("darkBgWarning")
        val darkStaticBgPrimary = stringPreferencesKey("darkStaticBgPrimary")
        val darkStaticTxtPrimary = stringPreferencesKey("darkStaticTxtPrimary")
    }

    /**
     * Every color must parse, because Color.parseColor throws IllegalArgumentException on text it
     * does not recognise; the exception leaves edit without committing, so one bad value means
     * none of the 35 entries, the flag included, is written. For example a light bgPrimary of
     * #FF0000 becomes the Int 0xFFFF0000, stored as the text -65536.
     */
    suspend fun saveToDataStore(theme: Theming) {
        // edit suspends until the whole transform has been applied and written to disk, so a
        // caller that awaits this function knows the new theme is persisted when it returns.
        context.dataStore.edit { preferences ->
            preferences[lightBgSecondary] = convertHexToInt(theme.light.bgSecondary).toString()
            preferences[lightBgQuaternary] = convertHexToInt(theme.light.bgQuaternary).toString()
            preferences[lightBgError] = convertHexToInt(theme.light.bgError).toString()
            preferences[lightTxtTertiary] = convertHexToInt(theme.light.txtTertiary).toString()
            preferences[lightBgSuccess] = convertHexToInt(theme.light.bgSuccess).toString()
            preferences[lightTxtBrandPrimary] =
                convertHexToInt(theme.light.txtBrandPrimary).toString()
            preferences[lightBgBrandPrimary] =
                convertHexToInt(theme.light.bgBrandPrimary).toString()
            preferences[lightTxtPrimary] = convertHexToInt(theme.light.txtPrimary).toString()
            preferences[lightBgTertiary] = convertHexToInt(theme.light.bgTertiary).toString()
            preferences[lightTxtError] = convertHexToInt(theme.light.txtError).toString()
            preferences[lightBgBrandSecondary] =
                convertHexToInt(theme.light.bgBrandSecondary).toString()
            preferences[lightTxtSecondary] = convertHexToInt(theme.light.txtSecondary).toString()
            preferences[lightBgPrimary] = convertHexToInt(theme.light.bgPrimary).toString()
            preferences[lightBgQuinary] = convertHexToInt(theme.light.bgQuinary).toString()
            preferences[lightBgWarning] = convertHexToInt(theme.light.bgWarning).toString()
            preferences[lightStaticBgPrimary] =
                convertHexToInt(theme.light.staticBgPrimary).toString()
            preferences[lightStaticTxtPrimary] =
                convertHexToInt(theme.light.staticTxtPrimary).toString()
            // Dark
            preferences[darkBgSecondary] = convertHexToInt(theme.dark.bgSecondary).toString()
            preferences[darkBgQuaternary] = convertHexToInt(theme.dark.bgQuaternary).toString()
            preferences[darkBgError] = convertHexToInt(theme.dark.bgError).toString()
            preferences[darkTxtTertiary] = convertHexToInt(theme.dark.txtTertiary).toString()
            preferences[darkBgSuccess] = convertHexToInt(theme.dark.bgSuccess).toString()
            preferences[darkTxtBrandPrimary] =
                convertHexToInt(theme.dark.txtBrandPrimary).toString()
            preferences[darkBgBrandPrimary] =
                convertHexToInt(theme.dark.bgBrandPrimary).toString()
            preferences[darkTxtPrimary] = convertHexToInt(theme.dark.txtPrimary).toString()
            preferences[darkBgTertiary] = convertHexToInt(theme.dark.bgTertiary).toString()
            preferences[darkTxtError] = convertHexToInt(theme.dark.txtError).toString()
            preferences[darkBgBrandSecondary] =
                convertHexToInt(theme.dark.bgBrandSecondary).toString()
            preferences[darkTxtSecondary] = convertHexToInt(theme.dark.txtSecondary).toString()
            preferences[darkBgPrimary] = convertHexToInt(theme.dark.bgPrimary).toString()
            preferences[darkBgQuinary] = convertHexToInt(theme.dark.bgQuinary).toString()
            preferences[darkBgWarning] = convertHexToInt(theme.dark.bgWarning).toString()
            preferences[darkStaticBgPrimary] =
                convertHexToInt(theme.dark.staticBgPrimary).toString()
            preferences[darkStaticTxtPrimary] =
                convertHexToInt(theme.dark.staticTxtPrimary).toString()
            // Mark data store as initialized
            preferences[dataStoreInitialized] = true
        }
    }

    // Convert hex to int function
    private fun convertHexToInt(hexColorValue: String): Int {
        // Accepts #RRGGBB, which gets alpha 0xFF, or #AARRGGBB, plus a fixed set of color names;
        // the packed ARGB Int is negative whenever the top bit of alpha is set, so fully opaque
        // colors are stored with a leading minus sign.
        return Color.parseColor(hexColorValue)
    }

    /**
     * Returns a cold flow that emits a fresh Theming each time the preferences change; its strings
     * are the decimal ARGB text written by saveToDataStore, not the original hex, so a caller
     * needing a color parses them as integers, e.g. -65536 back to opaque red.
     */
    fun getFromDataStore(): Flow<Theming> {
        // DataStore does the disk read away from the collector, and an IOException while reading
        // surfaces as an error in this flow rather than as a default theme.
        return context.dataStore.data
            .map { preferences ->
                val lBgPrimary = preferences[lightBgPrimary] ?: ""
                // A missing key yields an empty string rather than null, so before the first save
                // every color field is empty; callers can check the initialized flag before using
                // the colors.
                val lBgSecondary = preferences[lightBgSecondary] ?: ""
                val lBgTertiary = preferences[lightBgTertiary] ?: ""
                val lBgQuaternary = preferences[lightBgQuaternary] ?: ""
                val lBgQuinary = preferences[lightBgQuinary] ?: ""
                val lBgBrandPrimary = preferences[lightBgBrandPrimary] ?: ""
                val lBgBrandSecondary = preferences[lightBgBrandSecondary] ?: ""
                val lBgSuccess = preferences[lightBgSuccess] ?: ""
                val lBgWarning = preferences[lightBgWarning] ?: ""
                val lBgError = preferences[lightBgError] ?: ""
                val lTxtPrimary = preferences[lightTxtPrimary] ?: ""
                val lTxtSecondary = preferences[lightTxtSecondary] ?: ""
                val lTxtTertiary = preferences[lightTxtTertiary] ?: ""
                val lTxtBrandPrimary = preferences[lightTxtBrandPrimary] ?: ""
                val lTxtError = preferences[lightTxtError] ?: ""
                val lStaticTxtPrimary = preferences[lightStaticTxtPrimary] ?: ""
                val lStaticBgPrimary = preferences[lightStaticBgPrimary] ?: ""
                // Fields are passed by name, so the order here need not match the order of Light's
                // constructor parameters.
                val light = Light(
                    bgPrimary = lBgPrimary,
                    bgSecondary = lBgSecondary,
                    bgTertiary = lBgTertiary,
                    bgQuaternary = lBgQuaternary,
                    bgQuinary = lBgQuinary,
                    bgBrandPrimary = lBgBrandPrimary,
                    bgBrandSecondary = lBgBrandSecondary,
                    bgSuccess = lBgSuccess,
                    bgWarning = lBgWarning,
                    bgError = lBgError,
                    txtPrimary = lTxtPrimary,
                    txtSecondary = lTxtSecondary,
                    txtTertiary = lTxtTertiary,
                    txtBrandPrimary = lTxtBrandPrimary,
                    txtError = lTxtError,
                    staticTxtPrimary = lStaticTxtPrimary,
                    staticBgPrimary = lStaticBgPrimary
                )
                // Dark colors
                val dBgPrimary = preferences[darkBgPrimary] ?: ""
                // The same empty-string fallback as the light palette applies to each dark color,
                // so a partly missing store gives a palette with only some fields empty.
                val dBgSecondary = preferences[darkBgSecondary] ?: ""
                val dBgTertiary = preferences[darkBgTertiary] ?: ""
                val dBgQuaternary = preferences[darkBgQuaternary] ?: ""
                val dBgQuinary = preferences[darkBgQuinary] ?: ""
                val dBgBrandPrimary = preferences[darkBgBrandPrimary] ?: ""
                val dBgBrandSecondary = preferences[darkBgBrandSecondary] ?: ""
                val dBgSuccess = preferences[darkBgSuccess] ?: ""
                val dBgWarning = preferences[darkBgWarning] ?: ""
                val dBgError = preferences[darkBgError] ?: ""
                val dTxtPrimary = preferences[darkTxtPrimary] ?: ""
                val dTxtSecondary = preferences[darkTxtSecondary] ?: ""
                val dTxtTertiary = preferences[darkTxtTertiary] ?: ""
                val dTxtBrandPrimary = preferences[darkTxtBrandPrimary] ?: ""
                val dTxtError = preferences[darkTxtError] ?: ""
                val dStaticTxtPrimary = preferences[darkStaticTxtPrimary] ?: ""
                val dStaticBgPrimary = preferences[darkStaticBgPrimary] ?: ""
                // Built from the same 17 field names as Light, each read from its dark-prefixed
                // key.
                val dark = Dark(
                    bgPrimary = dBgPrimary,
                    bgSecondary = dBgSecondary,
                    bgTertiary = dBgTertiary,
                    bgQuaternary = dBgQuaternary,
                    bgQuinary = dBgQuinary,
                    bgBrandPrimary = dBgBrandPrimary,
                    bgBrandSecondary = dBgBrandSecondary,
                    bgSuccess = dBgSuccess,
                    bgWarning = dBgWarning,
                    bgError = dBgError,
                    txtPrimary = dTxtPrimary,
                    txtSecondary = dTxtSecondary,
                    txtTertiary = dTxtTertiary,
                    txtBrandPrimary = dTxtBrandPrimary,
                    txtError = dTxtError,
                    staticTxtPrimary = dStaticTxtPrimary,
                    staticBgPrimary = dStaticBgPrimary
                )
                // Qualified with the class name so it reads the companion key rather than the
                // local being declared; the entry is absent until a save commits, and it then
                // reads as false, which lets callers tell an empty theme from a stored one.
                val dataStoreInitialized = preferences[DataStoreManager.dataStoreInitialized] ?: false
                // Arguments are positional, dark first then light, so reordering the parameters of
                // Theming's constructor would silently swap the palettes here.
                val theme = Theming(
                    dark,
                    light,
                    dataStoreInitialized
                )
                // The last expression of the map lambda is the value the flow emits for this
                // snapshot.
                theme
            }
    }
}
