// Stand-in for Google Play services tasks: a task that has already finished with its result.
package com.google.android.gms.tasks

class Task<T>(private val result: T) {
    fun addOnSuccessListener(listener: (T) -> Unit): Task<T> = apply { listener(result) }
    fun addOnFailureListener(listener: (Exception) -> Unit): Task<T> = this
}
