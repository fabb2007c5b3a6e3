// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.module;

import java.util.*;

public final class ModuleHookMap {
  public static final class Builder extends HashMap<Class<?>, Object> {
    public Builder addHook(Object hook, Class<?>... keys) {
      Arrays.stream(keys).forEach(key -> put(key, hook));
      return this;
    }
  }
}
