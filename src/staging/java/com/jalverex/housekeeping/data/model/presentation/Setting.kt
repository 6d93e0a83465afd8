// Staging stand-in, not part of the app. The real data/model/presentation/Setting.kt needs
// business/repositories/SettingRepository, which does not compile yet; SettingEntity (and so
// HKDatabase) needs Setting. This copy holds only the constructor SettingEntity.toSetting() calls,
// so that the database layer and its tests build. It is staged only by the default build (the
// `all` profile stages the real file): drop it, and stage the real Setting.kt, once the business
// layer compiles.
package com.jalverex.housekeeping.data.model.presentation

data class Setting(
    val id: String,
    val key: String,
    val value: String,
)
