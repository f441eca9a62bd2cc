package com.ralmedor.core.component;

import androidx.annotation.Nullable;

import com.ralmedor.core.util.optional.Optional;

import java.util.HashMap;
import java.util.Map;

/**
 * Component result buffer, keyed by the hash code of the id.
 */
public class ResultPublisher {

  public final Map<Integer, Object> results = new HashMap<>();

  public ResultPublisher() {
  }

  /**
   * Consumes result for the specified id and type if any.
   *
   * <p>Returns {@code null} if not yet published.</p>
   */
  public <T> Optional<T> consume(Object id, Class<T> klass) {
    // Ids with equal hash codes share one slot. null means nothing was published, and an empty
    // Optional means a null result was published. Consuming removes the entry.
    Integer key = id.hashCode();
    //noinspection unchecked
    return !results.containsKey(key) ? null : Optional.fromNullable((T) results.remove(key));
  }

  public boolean hasResult(Object id) {
    return results.containsKey(id.hashCode());
  }

  public void publish(Object id, @Nullable Object result) {
    // Replaces any result already published under the same hash code.
    results.put(id.hashCode(), result);
  }
}
