/*
 * Defines what a card view implementation does for a CardViewHost: set up the background, radius
 * and elevations, report minimum sizes, and react when the host's compat-padding or corner-overlap
 * settings change. Every method except initStatic takes the host it acts on as a parameter. This
 * lets one delegate serve several hosts.
 */
package au.com.sollatra.basemodule.widget.cardview;

import android.content.Context;
import android.content.res.ColorStateList;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
interface CardViewDelegate {
    void setBackgroundColor(CardViewHost cardView, ColorStateList color);

    ColorStateList getBackgroundColor(CardViewHost cardView);

    float getMinWidth(CardViewHost cardView);

    float getMinHeight(CardViewHost cardView);

    void initialize(CardViewHost cardView, Context context, ColorStateList backgroundColor,
                    float radius, float elevation, float maxElevation, int innerPadding);

    void setRadius(CardViewHost cardView, float radius);

    float getRadius(CardViewHost cardView);

    void onCompatPaddingChanged(CardViewHost cardView);

    void setMaxElevation(CardViewHost cardView, float maxElevation);

    float getMaxElevation(CardViewHost cardView);

    float getElevation2(CardViewHost cardView);

    void setElevation2(CardViewHost cardView, float elevation);

    void initStatic();

    void onPreventCornerOverlapChanged(CardViewHost cardView);

}
