// Tinkers' Construct stand-in.
package slimeknights.tconstruct.library.modifiers;

public class ModifierId extends net.minecraft.resources.ResourceLocation {
  public ModifierId(String namespace, String path) { super(namespace, path); }
}
