package com.share.zafafiapp.Models;

/**
 * What CategoryItemsActivity lists: a category and the search and filter texts. search
 * and filter start empty, never null, and keep that through the Gson round trip when absent.
 */
public class SearchFilterItem {
    private int catId;
    private String catName;
    private String search = "";
    private String filter = "";

    public int getCatId() {
        return catId;
    }

    public void setCatId(int catId) {
        this.catId = catId;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
