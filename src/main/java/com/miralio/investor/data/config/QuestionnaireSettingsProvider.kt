/*
 * Returns RemoteConfigRepository's default questionnaire settings on each call; the Questionnaire
 * type is imported under the alias QuestionnaireSettings.
 */
package com.miralio.investor.data.config

import unnamed.Questionnaire as QuestionnaireSettings

class QuestionnaireSettingsProvider : () -> QuestionnaireSettings {

    override fun invoke(): QuestionnaireSettings {
        return RemoteConfigRepository.questionnaireDefaultSettings()
    }
}
