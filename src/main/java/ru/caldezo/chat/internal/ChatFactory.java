/*
 * Factory contract, extending FactoryBase, that builds a FactoryProduct from an ActionPair.
 */
package ru.caldezo.chat.internal;

public interface ChatFactory extends FactoryBase {

    FactoryProduct create(ActionPair returnPair);
}
