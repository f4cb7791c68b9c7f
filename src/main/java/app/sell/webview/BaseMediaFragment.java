/*
 * Abstract fragment base that makes every media fragment supply a title.
 */
package app.sell.webview;

import androidx.fragment.app.Fragment;

public abstract class BaseMediaFragment extends Fragment {
    public abstract String getTitle();
}
