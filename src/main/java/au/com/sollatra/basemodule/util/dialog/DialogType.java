/*
 * Enumerates seven dialog kinds; Java enums are already serializable by constant name.
 */
package au.com.sollatra.basemodule.util.dialog;

import java.io.Serializable;

public enum DialogType implements Serializable {
    SINGLE_OPTION,
    TWO_OPTION,
    INPUT,
    CAMERA,
    LIST_OPTIONS_SINGLE_SELECTION,
    LIST_OPTIONS_SINGLE_SELECTION_WITHOUT_RADIO_BUTTON,
    LIST_OPTIONS_SINGLE_SELECTION_WITH_MAP_OPTIONS;
}
