// Minecraft stand-in; a registry key is its id.
package net.minecraft.core.registries;

public final class Registries {
  public static final String ITEM = "minecraft:item";
}
