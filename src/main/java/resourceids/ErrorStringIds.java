package resourceids;

import au.com.sollatra.R;

/** The messages the enquiry form dialog shows when its form can't be read or its enquiry can't be sent. */
public final class ErrorStringIds {
    public static final int FORM_LOAD_ERROR = R.string.enquiry_form_load_error;
    public static final int POST_ERROR = R.string.enquiry_post_error;

    private ErrorStringIds() {
    }
}
