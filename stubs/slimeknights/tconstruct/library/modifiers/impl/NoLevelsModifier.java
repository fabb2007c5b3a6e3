// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.modifiers.impl;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import slimeknights.tconstruct.library.modifiers.*;
import slimeknights.tconstruct.library.module.*;
import slimeknights.tconstruct.library.tools.nbt.*;

public class NoLevelsModifier {
  private final ModuleHookMap.Builder hooks = new ModuleHookMap.Builder();
  private String translationKey;

  public NoLevelsModifier() { registerHooks(hooks); }
  protected void registerHooks(ModuleHookMap.Builder hookBuilder) {}
  /**
   * A hook with no registered module gives null here, while Tinkers' Construct gives the hook's
   * default instance.
   */
  public <H> H getHook(Class<H> key) { return key.cast(hooks.get(key)); }
  public void setId(ModifierId id) { translationKey = "modifier." + id.toString().replace(':', '.'); }
  public Component getDisplayName() { return Component.translatable(translationKey); }
  public Component getDisplayName(IToolStackView tool, ModifierEntry entry, RegistryAccess access) { return getDisplayName(); }
  public List<Component> getDescriptionList(IToolStackView tool, ModifierEntry entry) { return List.of(Component.translatable(translationKey + ".description")); }
}
