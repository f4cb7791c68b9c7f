@file:JvmName("KoinDefinitionOptions")

package koin.definition

import koindefinitions.KoinFactoryDefinition
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory

/**
 * Applies optional overrides for a [KoinFactoryDefinition] and updates its
 * module to reflect any changes.
 *
 * @param options Function used to override the bean definition's fields.
 */
fun <T> applyOptions(
    factoryDefinition: KoinFactoryDefinition<T>,
    options: (BeanDefinition<T>.() -> Unit)?
): KoinFactoryDefinition<T> {
    // When options is null, the definition is returned unchanged and its module is not touched.
    options?.let {
        val beanDefinition = factoryDefinition.factory().c()
        // Captured before options run, so a change that options make to this value can be detected
        // afterwards.
        val currentKind = beanDefinition.d()
        it.invoke(beanDefinition)

        if (beanDefinition.d() != currentKind) {
            factoryDefinition.module().f(factoryDefinition.factory())
        }

        if (beanDefinition.f().isNotEmpty()) {
            factoryDefinition.module().g(factoryDefinition.factory())
        }

        // The cast below is reached only after this type check has passed.
        if (beanDefinition.g() && factoryDefinition.factory() is SingleInstanceFactory<*>) {
            factoryDefinition.module().h(factoryDefinition.factory() as SingleInstanceFactory<*>)
        }
    }
    return factoryDefinition
}
