// Stand-in for Koin's addDefinition: adds the definition, replacing an equal one only when it may
// override.
package org.koin.core.module

import org.koin.core.definition.BeanDefinition

fun HashSet<BeanDefinition<*>>.addDefinition(definition: BeanDefinition<*>) {
    if (!add(definition)) {
        if (!definition.options.override) {
            throw IllegalStateException("Definition '$definition' try to override existing definition. Please use override option")
        }
        remove(definition)
        add(definition)
    }
}
