package au.com.sollatra.globalapp

import android.content.Context
import au.com.sollatra.globalapp.di.component.GlobalAppComponent
import au.com.sollatra.globalapp.di.component.GlobalAppComponentImpl
import au.com.sollatra.globalapp.di.module.AppModule

/**
 * The application context is always passed on, so the cast to GlobalRetailApplication in
 * buildAppComponent holds for any caller's context.
 */
fun getAppComponent(context: Context): GlobalAppComponent {
    return buildAppComponent(context.applicationContext)
}

private fun buildAppComponent(context: Context): GlobalAppComponent {
    // a single instance of the component is built on first use and
    // resolves the dependencies of the injectable classes.
    if (GlobalRetailApplication.getAppComponent() == null) {
        GlobalRetailApplication.setAppComponent(GlobalAppComponentImpl.builder()
                .appModule(AppModule(context as GlobalRetailApplication))
                .build())
    }

    // Non-null here, because the branch above sets the component whenever it is absent.
    return GlobalRetailApplication.getAppComponent()!!
}

/**
 * Read by GlobalRetailApplication's init block and mapped to an AppBrand through
 * AppBrand.fromName.
 */
fun getBrandName(): String {
    return "sollatra"
}
