/*
 * Creates shared factory holders when the class loads; the static block registers an
 * IndexedFactory with index 19 through Assertions and keeps index 20 wrapped as the deferred
 * cache.
 */
package ru.caldezo.chat.internal;

public abstract class Factories {
   public static final ValueHolder primaryFactory = new ValueHolder(PrimaryDefaults.INSTANCE);
   public static final StaticValueHolder secondaryFactory = new StaticValueHolder(SecondaryDefaults.INSTANCE);
   public static final DeferredValue cache;

   static {
      Assertions.register(new IndexedFactory(19));
      IndexedFactory factory = new IndexedFactory(20);
      cache = new DeferredValue(factory);
   }
}
