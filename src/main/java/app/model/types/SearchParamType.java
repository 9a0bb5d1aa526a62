/*
 * Names every search parameter kind with the string key it carries, and fromValue maps a key back
 * to its constant.
 */
package app.model.types;

public enum SearchParamType {
    STATE("state"),
    AREA("area"),
    CITY("city"),
    RAIL_STATION("rail_station"),
    TAG_GROUP("tag_group"),
    MENU_HEALTHNESS("menu_healthiness"),
    MENU_VOLUME("menu_volume"),
    MENU_TASTE("menu_taste"),
    MENU_INGREDIENT("menu_ingredient"),
    MORNING("morning"),
    LUNCH("lunch"),
    DINNER("dinner"),
    HASHTAG("hashtag"),
    MENU_LIST("menu_list"),
    CURRENT_POSITION("current_position"),
    KEYWORD("keyword"),
    PRICE_RANGE("price_range"),
    TAKEOUT("takeout"),
    DELIVERY("delivery"),
    SEARCH_THIS_AREA("search_this_area"),
    USER_CLIPS("user_clips"),
    USER_REVIEWS("user_reviews"),
    HASHTAG_NAMES("hashtag_name"),
    PICKUP_FROM_TIMELINE("pickup_from_timeline"),
    SORT("sort"),
    UNKNOWN("unknown");
    

    public final String value;

    SearchParamType(String value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order and returns the first whose value equals the input,
     * so "hashtag_name" gives HASHTAG_NAMES. A null or unmatched key falls through to UNKNOWN, so
     * this never returns null. Matching is case-sensitive: "State" is not STATE.
     */
    public static SearchParamType fromValue(String value){
        for (SearchParamType type: values()) {
            if (type.value.equals(value))
                return type;
        }

        return UNKNOWN;
    }
}
