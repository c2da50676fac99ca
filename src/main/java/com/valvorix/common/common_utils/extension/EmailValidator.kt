package com.valvorix.common.common_utils.extension

/** Whether a text is an email address: a name, "@", and a domain with a dot. */
object EmailValidator {
    private val EMAIL = Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$")

    fun isValidEmail(email: String): Boolean = EMAIL.matches(email.trim())
}
