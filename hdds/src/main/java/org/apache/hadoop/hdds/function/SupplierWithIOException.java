package org.apache.hadoop.hdds.function;

import java.io.IOException;

/**
 * Functional interface like java.util.function.Supplier but with
 * checked exception.
 */
@FunctionalInterface
public interface SupplierWithIOException<T> {

  /**
   * Returns the supplied value, or throws IOException if it cannot be produced.
   */
  T get() throws IOException;
}
