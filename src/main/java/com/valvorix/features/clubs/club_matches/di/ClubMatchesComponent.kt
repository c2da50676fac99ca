/*
 * Declares an empty class with no constructor parameters, fields or methods.
 */
package com.valvorix.features.clubs.club_matches.di

class ClubMatchesComponent

