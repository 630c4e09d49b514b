package org.apache.hadoop.hdds.function;

import com.google.protobuf.ServiceException;

/**
 * Functional interface like java.util.function.Function but with
 * checked exception.
 */
@FunctionalInterface
public interface FunctionWithServiceException<T, R> {

  /**
   * Applies this function to the given argument.
   *
   * @param t the function argument
   * @return the function result
   */
  R apply(T t) throws ServiceException;
}
