package app.buying;

/**
 * The data-binding variable ids of the buying layouts (the module's BR): ALL (0) stands for every
 * property, the variables follow in name order from 1, as the data-binding compiler numbers them.
 */
public final class BindingVariables {
    public static final int ALL = 0;
    public static final int backgroundListener = 1;
    public static final int detailTabData = 2;
    public static final int headerData = 3;
    public static final int isSelected = 4;
    public static final int item = 5;
    public static final int memberCenterListener = 6;
    public static final int position = 7;
    public static final int selected = 8;
    public static final int stockItem = 9;
    public static final int tabListData = 10;
    public static final int value = 11;
    public static final int viewModel = 12;

    private BindingVariables() {
    }
}
