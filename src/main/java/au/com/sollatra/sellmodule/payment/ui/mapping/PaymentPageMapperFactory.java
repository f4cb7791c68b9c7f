/*
 * Builds PaymentPageMapper instances for Dagger dependency injection. The factory keeps one
 * javax.inject Provider per PaymentPageMapper constructor argument and resolves them only when get
 * is called. Each get call asks every provider for a value and passes the eleven results, in
 * constructor order, to a new mapper. The static create method builds a factory from the eleven
 * providers and does nothing beyond calling the constructor.
 */
package au.com.sollatra.sellmodule.payment.ui.mapping;

import au.com.sollatra.sellmodule.payment.ui.page.mapping.action.ActionMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.adpackage.AdPackageItemMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.button.ButtonControlMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.dropdown.DropdownMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.FieldsItemMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.ItemsItemDataMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.PageMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.form.PropItemDataMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.promocode.PromocodeMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.validation.ValidationMessagesDataMapper;
import au.com.sollatra.sellmodule.payment.ui.page.mapping.validation.ValidatorsItemMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends Provider, so the injection graph can ask it
 * for a PaymentPageMapper like any other provider.
 */
public final class PaymentPageMapperFactory implements Factory<PaymentPageMapper> {
    /**
     * Providers are stored unresolved, and nothing is fetched at construction time. Building the
     * factory therefore never touches a sub-mapper; any failure to create one surfaces only when
     * get runs.
     */
    private final Provider<ActionMapper> actionMapperProvider;

    private final Provider<AdPackageItemMapper> adPackageItemMapperProvider;

    private final Provider<ButtonControlMapper> buttonControlMapperProvider;

    private final Provider<FieldsItemMapper> fieldsItemMapperProvider;

    private final Provider<ItemsItemDataMapper> itemsItemMapperProvider;

    private final Provider<PageMapper> pageMapperProvider;

    private final Provider<PropItemDataMapper> propItemMapperProvider;

    private final Provider<PromocodeMapper> promocodeMapperProvider;

    private final Provider<DropdownMapper> dropdownMapperProvider;

    private final Provider<ValidatorsItemMapper> validatorsItemMapperProvider;

    private final Provider<ValidationMessagesDataMapper> validationMessagesDataMapperProvider;

    /**
     * Argument order mirrors the PaymentPageMapper constructor. Each of the eleven providers has a
     * distinct type parameter, so passing them in the wrong order would not compile.
     */
    public PaymentPageMapperFactory(Provider<ActionMapper> actionMapperProvider,
                                    Provider<AdPackageItemMapper> adPackageItemMapperProvider,
                                    Provider<ButtonControlMapper> buttonControlMapperProvider,
                                    Provider<FieldsItemMapper> fieldsItemMapperProvider,
                                    Provider<ItemsItemDataMapper> itemsItemMapperProvider,
                                    Provider<PageMapper> pageMapperProvider,
                                    Provider<PropItemDataMapper> propItemMapperProvider,
                                    Provider<PromocodeMapper> promocodeMapperProvider,
                                    Provider<DropdownMapper> dropdownMapperProvider,
                                    Provider<ValidatorsItemMapper> validatorsItemMapperProvider,
                                    Provider<ValidationMessagesDataMapper> validationMessagesDataMapperProvider) {
        this.actionMapperProvider = actionMapperProvider;
        this.adPackageItemMapperProvider = adPackageItemMapperProvider;
        this.buttonControlMapperProvider = buttonControlMapperProvider;
        this.fieldsItemMapperProvider = fieldsItemMapperProvider;
        this.itemsItemMapperProvider = itemsItemMapperProvider;
        this.pageMapperProvider = pageMapperProvider;
        this.propItemMapperProvider = propItemMapperProvider;
        this.promocodeMapperProvider = promocodeMapperProvider;
        this.dropdownMapperProvider = dropdownMapperProvider;
        this.validatorsItemMapperProvider = validatorsItemMapperProvider;
        this.validationMessagesDataMapperProvider = validationMessagesDataMapperProvider;
    }

    /**
     * Creates a new mapper on every call and calls get on every provider again. Whether two
     * mappers share sub-mapper instances therefore depends on each provider's own scoping. Because
     * PaymentPageMapper binds itself into its sub-mappers during map, mappers that do receive the
     * same sub-mapper instances overwrite each other's back-reference.
     */
    @Override
    public PaymentPageMapper get() {
        return new PaymentPageMapper(actionMapperProvider.get(),
                adPackageItemMapperProvider.get(),
                buttonControlMapperProvider.get(),
                fieldsItemMapperProvider.get(),
                itemsItemMapperProvider.get(),
                pageMapperProvider.get(),
                propItemMapperProvider.get(),
                promocodeMapperProvider.get(),
                dropdownMapperProvider.get(),
                validatorsItemMapperProvider.get(),
                validationMessagesDataMapperProvider.get());
    }

    /**
     * Static entry point that only wraps the constructor. It stores the providers as given and
     * performs no null checks, so a null provider causes a NullPointerException only later, when
     * get dereferences it.
     */
    public static PaymentPageMapperFactory create(Provider<ActionMapper> actionMapperProvider,
                                                  Provider<AdPackageItemMapper> adPackageItemMapperProvider,
                                                  Provider<ButtonControlMapper> buttonControlMapperProvider,
                                                  Provider<FieldsItemMapper> fieldsItemMapperProvider,
                                                  Provider<ItemsItemDataMapper> itemsItemMapperProvider,
                                                  Provider<PageMapper> pageMapperProvider,
                                                  Provider<PropItemDataMapper> propItemMapperProvider,
                                                  Provider<PromocodeMapper> promocodeMapperProvider,
                                                  Provider<DropdownMapper> dropdownMapperProvider,
                                                  Provider<ValidatorsItemMapper> validatorsItemMapperProvider,
                                                  Provider<ValidationMessagesDataMapper> validationMessagesDataMapperProvider) {
        return new PaymentPageMapperFactory(actionMapperProvider,
                adPackageItemMapperProvider,
                buttonControlMapperProvider,
                fieldsItemMapperProvider,
                itemsItemMapperProvider,
                pageMapperProvider,
                propItemMapperProvider,
                promocodeMapperProvider,
                dropdownMapperProvider,
                validatorsItemMapperProvider,
                validationMessagesDataMapperProvider);
    }
}
