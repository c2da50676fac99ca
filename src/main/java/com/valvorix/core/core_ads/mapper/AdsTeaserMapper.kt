/*
 * A class with no members; AdTeaserSourceImpl takes it as a constructor argument.
 */
package com.valvorix.core.core_ads.mapper

class AdsTeaserMapper
