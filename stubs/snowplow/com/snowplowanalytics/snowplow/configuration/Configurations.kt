// Stand-in for the Snowplow Android tracker: the configurations a tracker is created with.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.tracker.DevicePlatform

interface Configuration

class NetworkConfiguration(val endpoint: String) : Configuration {
    var customPostPath: String? = null
    fun customPostPath(path: String): NetworkConfiguration = apply { customPostPath = path }
}

class TrackerConfiguration(val appId: String) : Configuration {
    /**
     * Each setter only records its value in options under its own name; in the Snowplow tracker
     * these settings turn tracking features on or off.
     */
    val options = mutableMapOf<String, Any>()
    fun base64encoding(enabled: Boolean) = apply { options["base64encoding"] = enabled }
    fun sessionContext(enabled: Boolean) = apply { options["sessionContext"] = enabled }
    fun screenContext(enabled: Boolean) = apply { options["screenContext"] = enabled }
    fun devicePlatform(platform: DevicePlatform) = apply { options["devicePlatform"] = platform }
    fun lifecycleAutotracking(enabled: Boolean) = apply { options["lifecycleAutotracking"] = enabled }
    fun screenViewAutotracking(enabled: Boolean) = apply { options["screenViewAutotracking"] = enabled }
}

class EmitterConfiguration : Configuration {
    var bufferOption: BufferOption = BufferOption.Single
    fun bufferOption(option: BufferOption): EmitterConfiguration = apply { bufferOption = option }
}

class SubjectConfiguration : Configuration {
    var userId: String? = null
    fun userId(id: String): SubjectConfiguration = apply { userId = id }
}

class GlobalContextsConfiguration(val contextGenerators: Map<String, GlobalContext>) : Configuration
