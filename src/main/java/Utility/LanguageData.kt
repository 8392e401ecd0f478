/*
 * Lists the languages a player can choose, each with a code, a display name and a title.
 */
package Utility

/**
 * langCode is matched against the stored "LANG" string, and declaration order sets the index
 * findSelectedIndex returns.
 */
enum class LanguageData(val langCode: String, val langName: String, private val title: String) {
    English("en", "English", "English"),
    Afrikaans("af", "Afrikaans", "Afrikaans"),
    German("de", "Deutsche", "German"),
    Spanish("es", "Español", "Spanish"),
    /**
     * Codes in resource-folder style, like this one and the two Chinese codes, are turned into
     * locales with both language and region by LocaleManager.updateResources.
     */
    French("fr-rFR", "Français", "French"),
    Hindi("hi", "हिंदी", "Hindi"),
    Gujarati("gu", "ગુજરાતી", "Gujarati"),
    Marathi("mr", "मराठी", "Marathi"),
    Nepali("ne", "नेपाली", "Nepali"),
    Indonesia("in", "bahasa Indonesia", "Indonesia"),
    Chinese_Simlified("zh_rCN", "中国人", "Chinese (Simplified)"),
    Chinese_Traditional("zh_rTW", "中國", "Chinese (Traditional)"),
    Italian("it", "Italiano", "Italian"),
    Japanese("ja", "日本語", "Japanese"),
    Korean("ko", "한국어", "Korean"),
    Russian("ru", "русский", "Russian"),
    Turkish("tr", "Turkish", "Turkish"),
    Thai("th", "ไทย", "Thai"),
    Vietnamese("vi", "Tiếng Việt", "Vietnamese");
}
