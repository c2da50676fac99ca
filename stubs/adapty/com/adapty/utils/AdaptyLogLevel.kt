// Stand-in for the Adapty billing SDK's log levels (see com.adapty.Adapty).
package com.adapty.utils

enum class AdaptyLogLevel { NONE, VERBOSE }
