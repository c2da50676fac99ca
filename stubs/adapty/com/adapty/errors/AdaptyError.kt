// Stand-in for the Adapty billing SDK: a failed call.
package com.adapty.errors

class AdaptyError(message: String) : Exception(message)
