package au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * Holds the fully qualified name of the account view model class.
 */
@Instrumented
public final class MyAccountViewModelNameRef {

    /**
     * This field is not final, so readers see its current value at run time. It holds the same
     * string as MyAccountViewModelName.
     */
    public static String viewModelClassName = "au.com.sollatra.myaccountmodule.ui.myaccount.viewmodel.MyAccountViewModel";
}
