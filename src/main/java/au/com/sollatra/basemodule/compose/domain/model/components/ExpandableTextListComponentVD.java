/*
 * A Java bean holding an expandable text list's items and two flags. It also implements the style
 * and styling id that ComposeComponentVD declares abstract, which Kotlin code sees as properties
 * through the getter and setter pairs. The no-arg constructor leaves items null and both flags
 * false.
 */
package au.com.sollatra.basemodule.compose.domain.model.components;

import java.util.List;

import au.com.sollatra.basemodule.compose.components.text.styles.ExpandableTextListComponentStyle;
import componentstyle.ComponentStyleParams;

/**
 * A list of titled texts that expand to show their details: read-only (every detail shown), or
 * selectable, one item or several (multiSelect), with the details of the selected items shown.
 */
public class ExpandableTextListComponentVD extends ComposeComponentVD {

    private List<ExpandableTextListItemVD> items;
    private boolean readOnly;
    private boolean multiSelect;
    /**
     * Every instance starts with a new ExpandableTextListComponentStyle. The style becomes null
     * only if null is passed to setComposeComponentStyle.
     */
    private ComponentStyleParams composeComponentStyle = new ExpandableTextListComponentStyle();
    private String stylingId;

    public ExpandableTextListComponentVD() {
    }

    /**
     * Sets only the items and the two flags. The style keeps its field default and stylingId stays
     * null. The items list is stored as passed, so later changes to the caller's list show here.
     */
    public ExpandableTextListComponentVD(List<ExpandableTextListItemVD> items, boolean readOnly, boolean multiSelect) {
        this.items = items;
        this.readOnly = readOnly;
        this.multiSelect = multiSelect;
    }

    public List<ExpandableTextListItemVD> getItems() {
        return items;
    }

    public void setItems(List<ExpandableTextListItemVD> items) {
        this.items = items;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    @Override
    public ComponentStyleParams getComposeComponentStyle() {
        return composeComponentStyle;
    }

    @Override
    public void setComposeComponentStyle(ComponentStyleParams composeComponentStyle) {
        this.composeComponentStyle = composeComponentStyle;
    }

    @Override
    public String getStylingId() {
        return stylingId;
    }

    @Override
    public void setStylingId(String stylingId) {
        this.stylingId = stylingId;
    }
}
