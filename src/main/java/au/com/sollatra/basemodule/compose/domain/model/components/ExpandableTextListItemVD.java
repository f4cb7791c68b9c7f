/*
 * A serializable Java bean for one list item: a title, its detail strings and a selected flag,
 * each with a plain getter and setter.
 */
package au.com.sollatra.basemodule.compose.domain.model.components;

import java.io.Serializable;
import java.util.List;

/** One item of an expandable text list: its title, the detail lines it expands to, whether it is selected. */
public class ExpandableTextListItemVD implements Serializable {

    private String title;
    private List<String> details;
    /**
     * With the no-arg constructor this is false, and title and details are null.
     */
    private boolean selected;

    public ExpandableTextListItemVD() {
    }

    /**
     * The details list is stored as given, and a null list stays null.
     */
    public ExpandableTextListItemVD(String title, List<String> details, boolean selected) {
        this.title = title;
        this.details = details;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getDetails() {
        return details;
    }

    public void setDetails(List<String> details) {
        this.details = details;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
