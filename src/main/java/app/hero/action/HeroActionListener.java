/*
 * Callback through which hero section events, as HeroAction values, reach a receiver.
 */
package app.hero.action;

public interface HeroActionListener {
    void onHeroAction(HeroAction action);
}
