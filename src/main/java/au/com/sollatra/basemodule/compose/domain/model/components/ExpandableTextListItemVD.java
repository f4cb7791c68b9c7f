package au.com.sollatra.basemodule.compose.domain.model.components;

import java.io.Serializable;

/** One item of an expandable text list: its title, the details it expands to, whether it is selected. */
public class ExpandableTextListItemVD implements Serializable {

    private String title;
    private String details;
    private boolean selected;

    public ExpandableTextListItemVD() {
    }

    public ExpandableTextListItemVD(String title, String details, boolean selected) {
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

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
