package app.di;

// Moved aside from SellAppState.java; stays out of the build (app-a-l.txt): the sell screens' Dagger component, typed
// by app-m-z's SellActivityInjector, which names ~20 screens of another sell module that stand nowhere. Nothing calls
// these members.

import app.sell.di.injector.SellActivityInjector;

public final class SellAppStateComponent {

    private static SellActivityInjector sellComponent;

    public static final class SellAppStateAccessor {

        public final SellActivityInjector getSellComponent() {
            return SellAppStateComponent.getSellComponent();
        }

        public final void setSellComponent(SellActivityInjector value) {
            SellAppStateComponent.setSellComponent(value);
        }

    }

    public static final void setSellComponent(SellActivityInjector value) {
        sellComponent = value;
    }

    public final static SellActivityInjector getSellComponent() {
        return sellComponent;
    }

}
