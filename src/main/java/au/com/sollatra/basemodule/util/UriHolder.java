/*
 * Mutable pair of Uri slots, primary and secondary, both null until set; the class puts no rule on
 * how they relate.
 */
package au.com.sollatra.basemodule.util;

import android.net.Uri;

public final class UriHolder {
	private Uri primaryUri;
	private Uri secondaryUri;

	public final Uri getSecondaryUri() {
		return this.secondaryUri;
	}

	public final Uri getPrimaryUri() {
		return this.primaryUri;
	}

	public final void setSecondaryUri(Uri uri) {
		this.secondaryUri = uri;
	}

	public final void setPrimaryUri(Uri uri) {
		this.primaryUri = uri;
	}
}
