package unnamed;

import androidx.annotation.Nullable;

public final class NullDefaults {
  private NullDefaults() {}

  /** The value, or the fallback where the value is null. */
  public static <T> T valueOrDefault(@Nullable T value, T fallback) {
    return value != null ? value : fallback;
  }
}
