// Stand-in for the Adapty billing SDK's configuration (see com.adapty.Adapty).
package com.adapty.models

class AdaptyConfig private constructor(val apiKey: String, val customerUserId: String?) {
    class Builder(private val apiKey: String) {
        private var customerUserId: String? = null

        fun withCustomerUserId(id: String?): Builder = apply { customerUserId = id }

        fun build(): AdaptyConfig = AdaptyConfig(apiKey, customerUserId)
    }
}
