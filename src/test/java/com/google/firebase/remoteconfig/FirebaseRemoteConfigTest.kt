package com.google.firebase.remoteconfig

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class FirebaseRemoteConfigTest {

    @Test
    fun fetchedValuesOverrideDefaultsOnlyOnceActivated() {
        val config = FirebaseRemoteConfig.getInstance()
        config.setDefaultsAsync(mapOf("api_url" to "https://default/", "geo_url" to "https://geo/"))
        System.setProperty("remoteconfig.api_url", "http://127.0.0.1:8080/")
        try {
            assertFalse(config.activate().result)
            assertEquals("https://default/", config.getString("api_url"))
            assertTrue(config.fetchAndActivate().result)
            assertEquals("http://127.0.0.1:8080/", config.getString("api_url"))
            assertEquals("https://geo/", config.getString("geo_url"))
        } finally {
            System.clearProperty("remoteconfig.api_url")
        }
    }
}
