/*
 * A memberless interface that ForcedIncompatibleDarkModeDetector implements.
 */
package com.valvorix.common.common_utils.detectiton.dark_mode

interface DarkModeDetector
