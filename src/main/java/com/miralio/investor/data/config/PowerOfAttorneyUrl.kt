/*
 * Returns one fixed, already percent-encoded document download URL on each call, as a () -> String
 * function.
 */
package com.miralio.investor.data.config

class PowerOfAttorneyUrl : () -> String {

    override fun invoke(): String {
        return "https://firebasestorage.googleapis.com/v0/b/sample-bucket.example/o/Documents%2FLimited%20Power%20of%20Attorney%20%E2%80%93%20Trading%20Authorization.pdf?alt=media&token=YOUR_STORAGE_TOKEN"
    }
}
