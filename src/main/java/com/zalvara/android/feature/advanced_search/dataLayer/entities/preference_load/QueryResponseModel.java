package com.zalvara.android.feature.advanced_search.dataLayer.entities.preference_load;

/**
 * One option row of the search preference lookup tables: its id, the id of the row it belongs
 * to (ref_id, e.g. a state's country), the value sent to the server, the text shown, and the
 * currency and category columns where the table has them, and whether the screen has it selected.
 */
public class QueryResponseModel {
    private int id;
    private int ref_id;
    private String value;
    private String display_value;
    private String currency;
    private String category;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRef_id() {
        return ref_id;
    }

    public void setRef_id(int ref_id) {
        this.ref_id = ref_id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDisplay_value() {
        return display_value;
    }

    public void setDisplay_value(String display_value) {
        this.display_value = display_value;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
