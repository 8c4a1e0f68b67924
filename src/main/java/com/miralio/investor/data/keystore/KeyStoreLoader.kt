package com.miralio.investor.data.keystore

import java.security.KeyStore

// Opens and loads the Android key store on first use
internal object KeyStoreLoader : () -> KeyStore {

    /**
     * A null load parameter is required for the Android key store, which has no file or password.
     */
    override fun invoke() = KeyStore
        .getInstance(KeyStoreManager.ANDROID_KEY_STORE)
        .apply {
            load(null)
        }
}
