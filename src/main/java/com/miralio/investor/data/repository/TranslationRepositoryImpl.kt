/*
 * Serves translated strategy descriptions and trader bios from a Firestore translations
 * collection, where each document key is a build-type prefix plus the item id. A stored
 * translation is read from the local cache first, then once from the server, and is used only when
 * its saved input equals the current text and it has the requested language. Otherwise the
 * document is rewritten to hold only the new input, and a snapshot listener waits up to ten
 * seconds for it to carry a non-empty translated map. The result falls back to the English entry
 * when the requested language is missing.
 */
package com.miralio.investor.data.repository

import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Source

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import unnamed.Translation
import unnamed.TranslationRepository
import unnamed.whenNonNull

@Singleton
class TranslationRepositoryImpl @Inject constructor() : TranslationRepository {

    override fun getDescriptionTranslation(
        id: Long,
        description: String,
        language: String
    ): Single<String> {
        val key = getStrategyDescriptionKey(id)
        return translate(key, description, language)
    }

    override fun getTraderBioTranslation(
        uuid: String,
        bio: String,
        language: String
    ): Single<String> {
        val key = getTraderBioKey(uuid)
        return translate(key, bio, language)
    }

    private fun translate(key: String, text: String, language: String): Single<String> {
        // Any error from the lookup, including both the cache and server reads failing, is turned
        // into an empty result by onErrorComplete. So every lookup failure leads to re-creating
        // the document instead of failing the Single. createTranslationAndGetFromRemote is called
        // while the chain is built, but its Completable.create body only runs if switchIfEmpty
        // subscribes to it.
        return Single.fromCallable { language }
                .flatMap { languageCode ->
                    getTranslationFromCacheIfExists(key, languageCode, text)
                            .onErrorComplete()
                            .switchIfEmpty(createTranslationAndGetFromRemote(key, text, languageCode))
                }
    }

    private fun getStrategyDescriptionKey(strategyId: Long): String {
        // For example, strategy 42 in this build gives the key fund_description_42.
        return "${keyPrefixForCurrentBuildType()}fund_description_$strategyId"
    }

    private fun getTraderBioKey(uuid: String): String {
        return "${keyPrefixForCurrentBuildType()}trader_bio_$uuid"
    }

    /**
     * The subject is the literal "release", so this always returns the empty prefix. The other
     * branches would give dev_, test_ or other_.
     */
    private fun keyPrefixForCurrentBuildType(): String {
        // build type of this build
        return when ("release") {
            "release", "prod" -> ""
            "debug" -> "dev_"
            "stage" -> "test_"
            else -> "other_"
        }
    }

    private fun getTranslationFromCacheIfExists(
        descriptionKey: String,
        language: String,
        description: String,
        fireStoreSource: Source = Source.CACHE
    ): Maybe<String> {
        return Maybe.create<String> { emitter ->
            val fireStore = FirebaseFirestore.getInstance()
            fireStore.collection(COLLECTION_TRANSLATIONS).document(descriptionKey)
                    .get(fireStoreSource)
                    .addOnSuccessListener { snapshot ->
                        if (emitter.isDisposed) return@addOnSuccessListener
                        val translation = parseSnapshot(snapshot)
                        val translatedDescription = translation?.translated?.get(language)
                        // Completes empty when the snapshot does not parse, the language is
                        // absent, or the stored input differs from the current text. That last
                        // case means the translation is stale, and the caller then rewrites the
                        // document.
                        if (translatedDescription == null
                                || description != translation.input) {
                            emitter.onComplete()
                        } else {
                            emitter.onSuccess(translatedDescription)
                        }
                    }.addOnFailureListener { exception ->
                        if (emitter.isDisposed) return@addOnFailureListener
                        emitter.onError(exception)
                    }
        }.onErrorResumeNext { throwable ->
            // retry on the server once the cache read failed
            if (fireStoreSource != Source.SERVER) {
                // Only an error triggers the server read, and only once. An empty result from the
                // cache does not fall through to the server.
                getTranslationFromCacheIfExists(descriptionKey, language, description, Source.SERVER)
            } else {
                Maybe.error(IllegalStateException("Unable to either get translation from " +
                        " cache and remote for descriptionKey: $descriptionKey, for language: $language", throwable))
            }
        }
    }

    private fun createTranslationAndGetFromRemote(descriptionKey: String, description: String, language: String): Single<String> {
        // With translated = {en: "Hi"} and language "de", this yields "Hi". If neither key exists,
        // the Single fails with IllegalStateException.
        return createTranslation(descriptionKey, description).andThen(getTranslationFromRemote(descriptionKey).map { translation ->
            return@map translation.translated[language]
                    ?: translation.translated["en"] ?: throw IllegalStateException("Unable to either translate description:" +
                            " \"$description\" to $language or to get English translation")
        })
    }

    private fun createTranslation(descriptionId: String, description: String): Completable {
        return Completable.create { emitter ->
            val fireStore = FirebaseFirestore.getInstance()
            val translateDocument = fireStore.collection(COLLECTION_TRANSLATIONS).document(descriptionId)
            // The document is first replaced by an empty map. This waits on the task, and
            // runCatching discards any failure, including the one Tasks.await throws on the main
            // thread.
            runCatching { Tasks.await(translateDocument.set(HashMap())) }

            val data = HashMap<String, Any?>()
            data["input"] = description
            // set without merge replaces the whole document, so any earlier translated map is
            // dropped. The listener below therefore waits for a fresh one.
            translateDocument.set(data).addOnSuccessListener {
                        if (!emitter.isDisposed) {
                            emitter.onComplete()
                        }
                    }
                    .addOnFailureListener { exception ->
                        if (emitter.isDisposed) return@addOnFailureListener
                        emitter.onError(exception)
                    }
        }
    }

    private fun getTranslationFromRemote(descriptionId: String): Single<Translation> {

        // Holds the registration from the latest subscription so doOnDispose can remove it. The
        // variable is shared by every subscription to the returned Single.
        var listener: ListenerRegistration? = null
        return Single.create<Translation> { emitter ->
            listener = FirebaseFirestore.getInstance().collection(COLLECTION_TRANSLATIONS).document(descriptionId)
                    .addSnapshotListener { snapshot, ex ->
                        if (emitter.isDisposed) return@addSnapshotListener
                        if (ex == null) {
                            val translation = parseSnapshot(snapshot)
                            // Snapshots without a translated map are skipped, so the emitter stays
                            // pending for a later snapshot. The ten-second timeout bounds that
                            // wait.
                            if (translation != null && translation.translated.isNotEmpty()) {
                                emitter.onSuccess(translation)
                            }
                        } else if (!emitter.isDisposed) {
                            emitter.onError(ex)
                        }
                    }
            val registration = listener
            // Removes the listener once the emitter succeeds, fails or is disposed, so each
            // subscription leaves no live listener behind.
            emitter.setCancellable { registration?.remove() }
        }.timeout(10, TimeUnit.SECONDS, Schedulers.computation())
                .doOnDispose {
                    listener?.remove()
                    listener = null
                }
    }

    private fun parseSnapshot(document: DocumentSnapshot?): Translation? {
        var result: Translation? = null
        // Both a String input and a non-empty translated map are required. If either is missing or
        // of another type, the result stays null. The map cast is unchecked.
        whenNonNull(document?.get("input") as? String,
                (document?.get("translated") as? Map<String, String>)?.takeIf { it.isNotEmpty() }) { i, t ->
            result = Translation(i, t)
        }
        return result
    }

    private companion object {
        /**
         * Every read and write uses this one collection, and keys are kept apart only by the build
         * prefix.
         */
        @Deprecated(message = "now some translations are for dev, some fot prod and testing")
        const val COLLECTION_TRANSLATIONS = "translations"
    }

}
