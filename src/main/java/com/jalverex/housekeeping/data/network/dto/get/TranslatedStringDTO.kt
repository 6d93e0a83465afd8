package com.jalverex.housekeeping.data.network.dto.get

/**
 * Both fields default to empty, so an instance built without arguments resolves to "-" for any
 * language. Stored translations are returned even when blank; only the default is checked for
 * blankness.
 */
data class TranslatedStringDTO(
    val default: String = "",
    val translations: Map<String, String> = emptyMap()
) {

    /**
     * Returns the translation for the given language code.
     *
     * Fallback logic:
     * 1. Exact match for the requested language.
     * 2. Hardcoded Italian fallback.
     * 3. Default fallback string.
     * 4. The first available translation (if any).
     * 5. Empty placeholder "-"
     */
    fun getTranslation(language: String): String {
        // 1. Prova con la lingua richiesta
        translations[language]?.let { return it }

        // 2. fallback hardcoded Italia
        translations["it"]?.let { return it }

        // 3. fallback default (se non vuoto/non blank)
        if (default.isNotBlank()) {
            return default
        }

        // 4. prima lingua disponibile
        translations.entries.firstOrNull()?.value?.let { return it }

        // 5. nessuna traduzione
        return "-"
    }
}
