/*
 * Callback that hands over a finished File.
 */
package au.com.sollatra.basemodule.util;

import java.io.File;

public interface FileCallback {
	void onFileReady(File file);
}
