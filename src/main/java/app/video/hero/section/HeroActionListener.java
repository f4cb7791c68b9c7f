/*
 * Receives each HeroAction the hero section adapter emits.
 */
package app.video.hero.section;

public interface HeroActionListener {

    public abstract void onAction(HeroAction heroAction);
}
