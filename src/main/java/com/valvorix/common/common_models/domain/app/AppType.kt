/*
 * Lists the app builds, each with a display name, a code and a lite flag. Every appCode is the
 * lower-cased constant name.
 */
package com.valvorix.common.common_models.domain.app

/**
 * The apps built from this code. Lite apps are the club apps, which leave out the general football
 * sections.
 */
enum class AppType(val appName: String, val appCode: String, val isLite: Boolean) {
    VALVORIX_UA("VALVORIX_UA", "valvorix_ua", false),
    VALVORIX_BY("VALVORIX_BY", "valvorix_by", false),
    VALVORIX_INT("VALVORIX_INT", "valvorix_int", false),
    FOOTBALL_UA("FOOTBALL_UA", "football_ua", false),
    /**
     * All entries from here down are lite. The four entries above are not.
     */
    SHAKHTAR("SHAKHTAR", "shakhtar", true),
    DYNAMO_KYIV("DYNAMO_KYIV", "dynamo_kyiv", true),
    AC_MILAN("AC_MILAN", "ac_milan", true),
    ARSENAL("ARSENAL", "arsenal", true),
    CHELSEA("CHELSEA", "chelsea", true),
    FC_BARCELONA("FC_BARCELONA", "fc_barcelona", true),
    DORTMUND("DORTMUND", "dortmund", true),
    FC_BAYERN("FC_BAYERN", "fc_bayern", true),
    /**
     * INTER's appName is "Inter", while every other entry's appName equals its constant name. A
     * lookup by appName therefore differs from name() here.
     */
    INTER("Inter", "inter", true),
    JUVENTUS("JUVENTUS", "juventus", true),
    LIVERPOOL_FC("LIVERPOOL_FC", "liverpool_fc", true),
    MAN_CITY("MAN_CITY", "man_city", true),
    MAN_UTD("MAN_UTD", "man_utd", true),
    MARSEILLE("MARSEILLE", "marseille", true),
    NAPOLI("NAPOLI", "napoli", true),
    PSG("PSG", "psg", true),
    REAL_MADRID("REAL_MADRID", "real_madrid", true),
    AS_ROMA("AS_ROMA", "as_roma", true);
}
