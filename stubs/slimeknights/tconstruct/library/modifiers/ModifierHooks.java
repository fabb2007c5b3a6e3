// Tinkers' Construct stand-in; a key is the hook's type.
package slimeknights.tconstruct.library.modifiers;

import slimeknights.tconstruct.library.modifiers.hook.interaction.*;

public final class ModifierHooks {
  public static final Class<GeneralInteractionModifierHook> GENERAL_INTERACT = GeneralInteractionModifierHook.class;
}
