package au.com.sollatra.buyingmodule.ui.stock.model;

import au.com.sollatra.buyingmodule.ui.stock.selectStock.model.SelectStockItemDataView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * What the select screen opens with (the "selectStockParamsModel" extra): the panes it shows as
 * tabs ([items], each with its name and title; the default one is selected first), the search's
 * current predicate, the initial category, and, from the refinement screen, the silo, the row's
 * search extras and the category row that was tapped.
 */
public class SelectStockParamsRequest implements Serializable {

    private List<SelectStockItemDataView.CategoryItemDataView> items;
    private String predicate;
    private String category;
    private String silo;
    private HashMap<String, String> extras;
    private SelectStockItemDataView.CategoryItemDataView categoryItem;

    public SelectStockParamsRequest() {
    }

    public SelectStockParamsRequest(List<SelectStockItemDataView.CategoryItemDataView> items, String predicate, String category) {
        this.items = items;
        this.predicate = predicate;
        this.category = category;
    }

    public List<SelectStockItemDataView.CategoryItemDataView> getItems() {
        return items;
    }

    public String getPredicate() {
        return predicate;
    }

    public void setPredicate(String predicate) {
        this.predicate = predicate;
    }

    public String getCategory() {
        return category;
    }

    public String getSilo() {
        return silo;
    }

    public void setSilo(String silo) {
        this.silo = silo;
    }

    public HashMap<String, String> getExtras() {
        return extras;
    }

    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    public SelectStockItemDataView.CategoryItemDataView getCategoryItem() {
        return categoryItem;
    }

    public void setCategoryItem(SelectStockItemDataView.CategoryItemDataView categoryItem) {
        this.categoryItem = categoryItem;
    }
}
