// Stand-in for Firebase: the project an app belongs to.
package com.google.firebase

class FirebaseOptions private constructor(
    val apiKey: String,
    val applicationId: String,
    val projectId: String?,
) {
    class Builder {
        private var apiKey = ""
        private var applicationId = ""
        private var projectId: String? = null
        fun setApiKey(value: String): Builder = apply { apiKey = value }
        fun setApplicationId(value: String): Builder = apply { applicationId = value }
        fun setProjectId(value: String): Builder = apply { projectId = value }
        /**
         * An empty applicationId is accepted here, while Firebase requires it to be set.
         */
        fun build(): FirebaseOptions = FirebaseOptions(apiKey, applicationId, projectId)
    }
}
