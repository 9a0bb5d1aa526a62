/*
 * Gson wrapper for a page of menus, together with total_count and facets.
 */
package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Facets;
import com.torlanix.android.model.Menu;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MenusResponseBody {
    @SerializedName("menus")
    public List<Menu> menus = new ArrayList<>();

    /**
     * A boxed Long, so an absent count stays null rather than 0.
     */
    @SerializedName("total_count")
    public Long totalCount;

    @SerializedName("facets")
    public Facets facets;
}
