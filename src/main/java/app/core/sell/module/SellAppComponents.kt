package app.core.sell.module

import android.app.Activity
import androidx.fragment.app.Fragment
import au.com.sollatra.sellmodule.SellPagesComponent

/** The legacy sell gallery's injector, as its pages ask for it from their context or application. */
fun getAppComponentForContext(fragment: Fragment): SellPagesComponent = SellPagesComponent

fun getAppComponentForApplication(activity: Activity): SellPagesComponent = SellPagesComponent
