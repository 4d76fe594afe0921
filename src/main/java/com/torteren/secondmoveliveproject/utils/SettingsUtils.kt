package com.torteren.secondmoveliveproject.utils

/**
 * User switches kept in the app's settings store (SpHelper). Sound is on unless it was turned off;
 * without an application (nothing stored yet) the default holds.
 */
object SettingsUtils {

    private const val KEY_SOUND = "sound_enabled"

    @JvmStatic
    fun isSoundEnabled(): Boolean {
        val context = AppContext.get() ?: return true
        return SpHelper(context).get(KEY_SOUND, true) as? Boolean ?: true
    }

}
