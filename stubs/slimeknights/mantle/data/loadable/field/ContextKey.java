// Mantle stand-in; a field here is its name.
package slimeknights.mantle.data.loadable.field;

public record ContextKey(String requiredField) {
  public static final ContextKey ID = new ContextKey("id");
}
