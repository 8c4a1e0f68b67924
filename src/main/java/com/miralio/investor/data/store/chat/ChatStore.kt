/*
 * Keeps chat settings taken from the app config and a stored chat session identifier.
 */
package com.miralio.investor.data.store.chat

import com.miralio.investor.data.store.ValueStore
import javax.inject.Inject
import javax.inject.Singleton
import unnamed.AppConfigProvider
import unnamed.BaseRetainedContext
import unnamed.ChatSettings

@Singleton
class ChatStore @Inject constructor(
    appConfig: AppConfigProvider
) : BaseRetainedContext(appConfig) {
    /**
     * Read from the config once, on first access.
     */
    val settings: ChatSettings by lazy { appConfig.chatSettings }

    val chatSessionId = ValueStore<String>("chat_session_id")
}
