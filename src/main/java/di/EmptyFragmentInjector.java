package di;

import au.com.sollatra.basemodule.empty.EmptyFragment;

/**
 * Fills the injected members of the empty fragment (Hilt's fragment component implements it).
 */
public interface EmptyFragmentInjector {
    void injectEmptyFragment(EmptyFragment emptyFragment);
}
