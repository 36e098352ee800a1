package app.settings.coroutines

/** What a settings action asks the settings screen to do. */
sealed class SettingsEvent {
    /**
     * These carry no data, so the screen handles each by its type alone.
     */
    object ShareApp : SettingsEvent()
    object DeleteData : SettingsEvent()
    object ContactUs : SettingsEvent()
    object RateApp : SettingsEvent()
    object OpenPrivacyPolicy : SettingsEvent()
    object HelpTranslate : SettingsEvent()
}
