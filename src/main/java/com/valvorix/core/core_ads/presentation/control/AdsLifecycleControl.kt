/*
 * A marker interface, and an implementation class that declares no members.
 */
package com.valvorix.core.core_ads.presentation.control

interface AdsLifecycleControl

class AdsLifecycleControlImpl : AdsLifecycleControl
