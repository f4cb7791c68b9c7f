package app.di;

// The sell screens' Dagger component, typed by SellActivityInjector, which names screens of another sell module
// that stand nowhere. This file is not built and nothing calls these members.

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
