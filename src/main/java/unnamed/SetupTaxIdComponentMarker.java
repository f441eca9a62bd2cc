package unnamed;

/**
 * Parameter type that keeps a generated component's private constructor apart from its others;
 * callers pass null.
 */
public final class SetupTaxIdComponentMarker {
  private SetupTaxIdComponentMarker() {}
}
