package com.torlanix.android.model.wrapper;

import com.torlanix.android.model.Facets;
import com.torlanix.android.model.Menu;

import java.util.ArrayList;
import java.util.List;

import ua.b_2;

public class MenusResponseBody {
    @b_2("menus")
    public List<Menu> menus = new ArrayList<>();

    /**
     * Boxed so a missing count stays null instead of reading as zero; it may exceed the page size.
     */
    @b_2("total_count")
    public Long totalCount;

    @b_2("facets")
    public Facets facets;
}
