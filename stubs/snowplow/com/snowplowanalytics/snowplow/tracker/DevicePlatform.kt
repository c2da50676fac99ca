// Stand-in for the Snowplow Android tracker: the platform sent with each event.
package com.snowplowanalytics.snowplow.tracker

enum class DevicePlatform { Mobile }
