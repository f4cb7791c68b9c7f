/*
 * Holds one saved search as six nullable values: creation date, search id, detail strings, query,
 * vertical and title. All fields are final and set by the six-argument constructor. The
 * no-argument and mask constructors both route into it with the chosen arguments nulled. Equality,
 * hash code and string form cover the same six fields, so instances with matching values compare
 * equal and hash alike.
 */
package au.com.sollatra.membershipmodule.ui.savedsearch.post.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SavedSearchData {
    private final String createdDate;
    /**
     * equals compares this with List.equals, so the same strings in a different order make two
     * instances unequal.
     */
    private final List<String> detailsList;
    private final String searchId;
    private final String searchQuery;
    private final String title;
    private final String vertical;

    public SavedSearchData() {
        // 63 sets all six mask bits (1+2+4+8+16+32), so every field ends up null.
        this((String) null, (String) null, (List) null, (String) null, (String) null, (String) null, 63, (DefaultConstructorMarker) null);
    }

    /**
     * Parameter order differs from field order: searchId comes second and detailsList third, so
     * positional callers must follow this signature.
     */
    public SavedSearchData(String createdDate, String searchId, List<String> detailsList, String searchQuery, String vertical, String title) {
        this.createdDate = createdDate;
        this.searchId = searchId;
        this.detailsList = detailsList;
        this.searchQuery = searchQuery;
        this.vertical = vertical;
        this.title = title;
    }

    // Default-argument constructor: every bit set in the mask replaces that argument with null
    public SavedSearchData(String createdDate, String searchId, List detailsList, String searchQuery, String vertical, String title, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : createdDate, (mask & 2) != 0 ? null : searchId, (mask & 4) != 0 ? null : detailsList, (mask & 8) != 0 ? null : searchQuery, (mask & 16) != 0 ? null : vertical, (mask & 32) != 0 ? null : title);
    }

    @Override
    public boolean equals(Object other) {
        // Identity is checked first. Otherwise only another SavedSearchData with all six fields
        // equal counts, and two nulls in the same field match.
        if (this != other) {
            if (other instanceof SavedSearchData) {
                SavedSearchData savedSearchData = (SavedSearchData) other;
                if (Intrinsics.areEqual(this.createdDate, savedSearchData.createdDate) && Intrinsics.areEqual(this.searchId, savedSearchData.searchId) && Intrinsics.areEqual(this.detailsList, savedSearchData.detailsList) && Intrinsics.areEqual(this.searchQuery, savedSearchData.searchQuery) && Intrinsics.areEqual(this.vertical, savedSearchData.vertical) && Intrinsics.areEqual(this.title, savedSearchData.title)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String createdDate = this.createdDate;
        int titleHash = 0;
        // Fields fold in constructor-parameter order, each step multiplying by 31 with null
        // counted as 0, and int overflow wraps silently. For example, all fields null gives 0, and
        // only title set to "a" gives 97.
        int afterCreatedDate = (createdDate != null ? createdDate.hashCode() : 0) * 31;
        String searchId = this.searchId;
        int afterSearchId = (afterCreatedDate + (searchId != null ? searchId.hashCode() : 0)) * 31;
        List<String> detailsList = this.detailsList;
        int afterDetailsList = (afterSearchId + (detailsList != null ? detailsList.hashCode() : 0)) * 31;
        String searchQuery = this.searchQuery;
        int afterSearchQuery = (afterDetailsList + (searchQuery != null ? searchQuery.hashCode() : 0)) * 31;
        String vertical = this.vertical;
        int afterVertical = (afterSearchQuery + (vertical != null ? vertical.hashCode() : 0)) * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        }
        return afterVertical + titleHash;
    }

    @Override
    public String toString() {
        // The printed label is PostSavedSearchDataView rather than the class name, and null fields
        // print as "null".
        return "PostSavedSearchDataView(createdDate=" + this.createdDate + ", searchId=" + this.searchId + ", detailsList=" + this.detailsList + ", searchQuery=" + this.searchQuery + ", vertical=" + this.vertical + ", title=" + this.title + ")";
    }
}
