package com.google.firebase.firestore

import org.junit.Assert.assertEquals
import org.junit.Test

class FirebaseFirestoreTest {

    @Test
    fun snapshotListenerSeesEachSetUntilRemoved() {
        val document = FirebaseFirestore.getInstance().collection("translations").document("fund_description_1")
        val seen = mutableListOf<Any?>()
        val registration = document.addSnapshotListener { snapshot, _ -> seen.add(snapshot?.get("translated")) }
        document.set(mapOf("translated" to mapOf("en" to "Fund")))
        registration.remove()
        document.set(mapOf("translated" to mapOf("en" to "Other")))
        assertEquals(listOf(null, mapOf("en" to "Fund")), seen)
    }
}
