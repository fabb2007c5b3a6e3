// Mantle stand-in; no JSON is read here.
package slimeknights.mantle.data.loadable.record;

public record RecordLoadable<T>() {
  public interface Constructor9<A, B, C, D, E, F, G, H, I, R> {
    R apply(A a, B b, C c, D d, E e, F f, G g, H h, I i);
  }

  public static <A, B, C, D, E, F, G, H, I, R> RecordLoadable<R> create(String a, String b, String c, String d, String e, String f, String g, String h, String i,
      Constructor9<A, B, C, D, E, F, G, H, I, R> constructor) {
    // Ignores every argument here, while Mantle's loader uses the fields and constructor to build
    // the record from JSON.
    return new RecordLoadable<>();
  }
}
