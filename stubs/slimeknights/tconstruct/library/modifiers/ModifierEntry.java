// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.modifiers;

import slimeknights.tconstruct.library.modifiers.impl.*;

public record ModifierEntry(ModifierId getId, int level) {
  public NoLevelsModifier get() { return ModifierManager.MODIFIERS.get(getId); }
}
