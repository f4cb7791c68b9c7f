/*
 * Two layout orientations, stored in PlayerLayoutState's orientation field.
 */
package au.com.sollatra.ugvmodule.util.file.metadata;

public enum Orientation {
    PORTRAIT, LANDSCAPE
}
