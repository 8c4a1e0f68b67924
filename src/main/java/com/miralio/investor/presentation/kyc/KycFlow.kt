package com.miralio.investor.presentation.kyc

import android.content.res.Resources
import com.miralio.investor.R
import com.miralio.investor.data.store.kyc.KycSettingsStore
import unnamed.Concat
import unnamed.InfoCategory
import unnamed.KycSettings
import unnamed.LocaleManager
import unnamed.Logger2
import unnamed.StringBuilders
import unnamed.User

/**
 * Преобразование списка операций в JSON массив
 */
fun Set<InfoCategory>.asJsonArray(): String {
    // Ids are wrapped in single quotes for a JavaScript array literal, not strict JSON: ids 1 and
    // 2 give "['1','2']".
    val res = joinToString(prefix = "[", postfix = "]", separator = ",") { "'${it.id}'" }
    Logger2.debug("getOperationsAsJsonArray: %s", res)
    return res
}

/**
 * Вычисление перечня операций, которые нужно запросить
 *
 * @param userProfile Профиль пользователя с информацией о правах KYC
 * @param argPermissions Параметр операции, для которых нужно проверить их запрос
 * @return Список операций, для которых требуется запрос или null, если профиль пользователя отсутствует
 */
fun getPermissions(userProfile: User?, argPermissions: List<InfoCategory>?): Set<InfoCategory>? {
    if (userProfile == null) return null
    val allowedList = userProfile.kyc.incompletePermissions
    // A null argument list asks for all incomplete permissions. Example: args {A,B}, incomplete
    // {B,C} gives {B}; an empty result still yields a script with "[]".
    return (argPermissions ?: allowedList) intersect allowedList
}

/**
 * Подготовка параметров настройки при запросе формы kyc
 *
 * @param kycState параметры настройки
 * @param resources ресурсы для перевода общих строк
 * @return JSON-объект конфигурации формы
 */
fun prepareConfigurationAsJsonObject(
        kycState: KycSettingsStore,
        resources: Resources
): String {
    // Values are put inside single quotes without escaping, so a quote in the translated title or
    // the support URL would break the script literal.
    val configuration = """
            { 
              stepsTitle: '${resources.getString(R.string.kyc_frame_steps_title)}',
              allDoneTitle: '',
              allDoneMessage: '',
              supportUrl: '${kycState.settings.urlSupport}',
              language: '${LocaleManager.getISO3166LanguageCode(kycState.language)}'
            }
        """.trimIndent()
    return configuration
}

/**
 * Подготовка скрипта запуска KYC-флоу во фрейме
 *
 * @return подготовленный для запуска код или null, если нет токена или списка операций
 */
fun prepareKycFlowScript(
        accessToken: String?,
        operationsJson: String?,
        kycSettings: KycSettings,
        configJson: String
): String? {
    // A null result means nothing is evaluated in the WebView, so the form never starts without a
    // token or a user profile.
    if (accessToken == null || operationsJson == null) return null
    val script = StringBuilders.create("initKycFlowV2('").apply {
        append(kycSettings.urlFrame).append("', '")
        append(accessToken).append("', ")
        // The config object and the operations array are passed without quotes as JavaScript
        // literals, between the quoted token and the quoted callback URL.
        Concat.appendAll(this, configJson, ", \n            ", operationsJson, ", '")
        append(kycSettings.urlApprovedCallback).append("')")
    }.toString().trimIndent()
   
    return script
}
