// Stand-in for the Snowplow Android tracker: a payload named by its schema.
package com.snowplowanalytics.snowplow.payload

data class SelfDescribingJson(val schema: String, val data: Map<String, Any?>)
