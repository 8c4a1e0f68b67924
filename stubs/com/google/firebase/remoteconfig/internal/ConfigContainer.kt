// Stand-in for Firebase Remote Config's fetched-values container (not served here); only its type
// is named, by unnamed/CountryMapper2.
package com.google.firebase.remoteconfig.internal

class ConfigContainer
