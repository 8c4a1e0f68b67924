/*
 * Returns RemoteConfigRepository's default chat settings on each call, as a () -> ChatSettings
 * function.
 */
package com.miralio.investor.data.config

import unnamed.ChatSettings

class ChatSettingsProvider : () -> ChatSettings {

    override fun invoke(): ChatSettings {
        return RemoteConfigRepository.chatDefaultSettings()
    }
}
