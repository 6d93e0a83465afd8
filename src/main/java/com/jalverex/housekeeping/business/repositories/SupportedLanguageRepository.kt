package com.jalverex.housekeeping.business.repositories

import com.jalverex.housekeeping.business.ApiManager
import com.jalverex.housekeeping.business.LoggerManager
import com.jalverex.housekeeping.data.database.HKDatabase
import com.jalverex.housekeeping.data.database.entities.SupportedLanguageEntity
import com.jalverex.housekeeping.data.network.Api
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * `SupportedLanguageRepository` è un repository che gestisce le operazioni relative alle lingue supportate
 * utilizzando il database Room.
 *
 * Questo repository fornisce funzionalità per la generazione e il recupero delle lingue supportate.
 *
 * @property database @inject: un'istanza del database Room per la gestione locale delle lingue supportate.
 * @property api @inject: un'interfaccia API per la gestione delle comunicazioni remote.
 * @property apiManager @inject: un gestore di API per la gestione delle chiamate remote.
 * @property loggerManager @inject: un gestore di log per tracciare e registrare le operazioni eseguite.
 */
@Singleton
class SupportedLanguageRepository @Inject constructor(
    private val database: HKDatabase,
    private val api: Api,
    private val apiManager: ApiManager,
    private val loggerManager: LoggerManager
) {

    /**
     * Genera dati fittizi per le lingue supportate e li inserisce nel database.
     *
     * Questa funzione sospesa inserisce una lista di lingue supportate predefinite nel database.
     */
    suspend fun generateDummyData() {
        // Crea una lista di lingue supportate predefinite.
        val languages = listOf(
            SupportedLanguageEntity(
                key = "it",
                value = "Italiano"
            ),
            SupportedLanguageEntity(
                key = "en",
                value = "English"
            ),
            SupportedLanguageEntity(
                key = "es",
                value = "Español"
            ),
            SupportedLanguageEntity(
                key = "ru",
                value = "Русский"
            ),
            SupportedLanguageEntity(
                key = "uk",
                value = "Українська"
            ),
            SupportedLanguageEntity(
                key = "rom",
                value = "Română"
            )
        )
        // Inserisce le lingue supportate nel database.
        database.supportedLanguageDao().insert(languages)
    }

    /**
     * Recupera la lista di lingue supportate dal database.
     *
     * @return Un flusso di liste di entità SupportedLanguageEntity.
     */
    fun get(): Flow<List<SupportedLanguageEntity>> {
        // The dao flow is returned unchanged, with no remote fetch and no filtering. In this
        // class, rows are written only by generateDummyData, which inserts the same six fixed
        // codes on every call. Whether a repeated call duplicates or replaces them depends on the
        // conflict handling of the dao insert. Codes are stored exactly as given, and they are not
        // all two letters long.
        return database.supportedLanguageDao().get()
    }
}
