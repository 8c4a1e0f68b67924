// Stand-in for Cloud Firestore (no registry here serves it): documents held in memory for the run,
// with snapshot listeners told of the document at once and after every set. Cache and server are the
// same store here. It also plays, plainly, the server's translate extension (no translation service
// can be had here): a document of "translations" set with an "input" and no "translated" gets
// "translated" = {"en": input}, and its listeners are told again.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseFirestore private constructor() {

    private val documents = HashMap<String, Map<String, Any?>>()
    private val listeners = HashMap<String, MutableList<EventListener<DocumentSnapshot>>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    @Synchronized
    internal fun read(path: String) = DocumentSnapshot(documents[path])

    internal fun write(path: String, data: Map<String, Any?>) {
        val toTell = synchronized(this) {
            documents[path] = HashMap(data)
            listeners[path].orEmpty().toList()
        }
        // Listeners run synchronously here, before set returns, while Firestore calls them
        // asynchronously, on the main thread by default.
        toTell.forEach { it.onEvent(read(path), null) }
        val input = data["input"]
        if (path.startsWith("translations/") && input is String && "translated" !in data) {
            write(path, data + ("translated" to mapOf("en" to input)))
        }
    }

    internal fun listen(path: String, listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        synchronized(this) { listeners.getOrPut(path) { mutableListOf() }.add(listener) }
        // The first snapshot comes synchronously here, before this returns, while Firestore sends
        // it asynchronously.
        listener.onEvent(read(path), null)
        return ListenerRegistration { synchronized(this) { listeners[path]?.remove(listener) } }
    }

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

class CollectionReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {

    fun document(documentPath: String) = DocumentReference(firestore, "$path/$documentPath")
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {

    /**
     * Source is ignored here, while in Firestore Source.CACHE fails when the document isn't
     * cached.
     */
    fun get(source: Source): Task<DocumentSnapshot> = Tasks.forResult(firestore.read(path))

    /** Replaces the whole document. */
    fun set(data: Map<String, Any?>): Task<Void?> {
        firestore.write(path, data)
        return Tasks.forResult(null)
    }

    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration =
        firestore.listen(path, listener)
}

/** One document as read; a missing document holds no fields. */
class DocumentSnapshot internal constructor(private val data: Map<String, Any?>?) {

    fun get(field: String): Any? = data?.get(field)
}

enum class Source { SERVER, CACHE }

fun interface EventListener<T> {
    fun onEvent(value: T?, error: FirebaseFirestoreException?)
}

fun interface ListenerRegistration {
    fun remove()
}

class FirebaseFirestoreException : Exception()
