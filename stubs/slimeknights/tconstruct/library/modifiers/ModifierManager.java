// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.modifiers;

import java.util.*;
import slimeknights.tconstruct.library.modifiers.impl.*;

public final class ModifierManager {
  static final Map<ModifierId, NoLevelsModifier> MODIFIERS = new HashMap<>();

  public static class ModifierRegistrationEvent {
    public void registerStatic(ModifierId id, NoLevelsModifier modifier) {
      modifier.setId(id);
      MODIFIERS.put(id, modifier);
    }
  }
}
